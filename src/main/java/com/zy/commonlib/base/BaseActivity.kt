/*
 * Base activity that sets its content from the view layoutRes returns and keeps the navigation bar
 * styled after each layout pass. Dialog-style screens fill the window and get a transparent status
 * bar; other screens use setStatusBar. One loading dialog is shown and dismissed through a weak
 * reference.
 */
package com.zy.commonlib.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zy.commonlib.dialog.LoadingDialog
import com.zy.commonlib.util.StatusBarUtil
import java.lang.ref.WeakReference

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Weakly held, so showLoading builds a new dialog when the old one was collected.
     */
    private var dialog :WeakReference<LoadingDialog> ?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutRes()?.let { setContentView(it)}


        // Runs on every global layout, so the navigation bar colour is applied again whenever the
        // layout changes.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            if (StatusBarUtil.checkDeviceHasNavigationBar(this)) {
                StatusBarUtil.setNavigationBar(this, true, Color.BLACK)
            } else {
                StatusBarUtil.setNavigationBar(this, false, Color.TRANSPARENT)
            }
        }
        if (isDialogStyle()){
            // -1 is MATCH_PARENT for both width and height.
            window.setLayout(-1,-1)
            StatusBarUtil.setStatusBar(this,false, Color.TRANSPARENT,false)
        }else{
            setStatusBar()
        }

    }

    abstract fun layoutRes(): View?

    protected open fun isDialogStyle():Boolean{
        return false
    }

    protected fun showLoading() {
        if (dialog==null || dialog?.get()==null) dialog = WeakReference(LoadingDialog())
        // Skips show while the dialog is already added; showNow adds it at once.
        if (!dialog!!.get()!!.isAdded) dialog?.get()?.showNow(supportFragmentManager, "1")
    }
    protected fun dismissLoading() {
        // Does nothing if no dialog exists or it was collected.
        dialog?.get()?.dismiss()
    }
    protected open fun setStatusBar(){
        StatusBarUtil.setStatusBar(this)
    }
    fun getContext():BaseActivity = this

}
