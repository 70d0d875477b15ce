/*
 * Gives fragments a content view built by the subclass's layoutResView, plus one loading dialog
 * per fragment. showLoading creates that dialog lazily and reuses it afterwards, and
 * dismissLoading hides it only while it is attached.
 */
package com.zy.commonlib.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zy.commonlib.dialog.LoadingDialog

/**
 * Fragment base: the content view comes from layoutResView, and a loading dialog can be shown over it.
 */
abstract class BaseFragment : Fragment() {
    /**
     * Created on the first showLoading and kept for later calls.
     */
    private var dialog: LoadingDialog? = null
    private var showPending = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutResView(inflater, container, savedInstanceState)
    }

    abstract fun layoutResView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    protected fun showLoading() {
        if (dialog == null) dialog = LoadingDialog()
        // The show transaction is committed asynchronously, so isAdded stays false for a moment
        // after show. showPending blocks a second show in that window, and the posted reset clears
        // it on the next main-loop turn. With no activity attached, nothing is shown.
        if (dialog?.isAdded == false && !showPending) activity?.supportFragmentManager?.let {
            dialog?.show(it, "1")
            showPending = true
            Handler(Looper.getMainLooper()).post { showPending = false }
        }
    }

    protected fun dismissLoading() {
        if (dialog?.isAdded == true) dialog?.dismiss()
    }
}
