/*
 * Reports the soft keyboard's height by showing an invisible zero-width, full-height popup that
 * resizes with the keyboard. On every layout of its view, the visible frame's bottom is compared
 * with the largest bottom seen so far. init() must run for the popup to appear, and
 * removeListener() ends both reporting and the popup.
 */
package com.zy.zhuyu.weiget

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * desc: 软键盘高度。一个宽 0、高满屏、随键盘 resize 的透明 PopupWindow，
 * 其可见区域底部比最大值少的部分就是键盘高度。
 */
class HeightProvider(private val activity: Activity) : PopupWindow(activity),
    ViewTreeObserver.OnGlobalLayoutListener {
    private val rootView = View(activity)
    private var listener: HeightListener? = null
    private var heightMax = 0

    fun interface HeightListener {
        fun onHeightChanged(heightProvider: HeightProvider, height: Int)
    }

    init {
        contentView = rootView
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
        setBackgroundDrawable(ColorDrawable(0))
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
    }

    /** Shows the popup once the activity's window is attached. */
    fun init(): HeightProvider {
        if (!isShowing) {
            val decorView = activity.window.decorView
            decorView.post {
                // Checked again when the post runs, since the activity may be finishing or a
                // second init() may already have shown the popup.
                if (!activity.isFinishing && !isShowing) showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0)
            }
        }
        return this
    }

    fun setHeightListener(listener: HeightListener?): HeightProvider {
        this.listener = listener
        return this
    }

    /** Stops listening and closes the popup. */
    fun removeListener() {
        listener = null
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        dismiss()
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        // heightMax only grows, so the tallest frame counts as keyboard closed: bottoms 2000 then
        // 1200 report 0 then 800.
        if (rect.bottom > heightMax) heightMax = rect.bottom
        listener?.onHeightChanged(this, heightMax - rect.bottom)
    }
}
