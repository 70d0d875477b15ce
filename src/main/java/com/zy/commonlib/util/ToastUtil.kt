/*
 * Shows toasts through one shared Toast created with BaseApp.instance, so a new message replaces
 * the current text instead of queuing another toast. Each method returns early for a null message
 * or when the isShow flag is off. It then either creates the toast or updates its duration and
 * text before showing it. Custom views and gravity are applied to the shared instance.
 */
package com.zy.commonlib.util

import android.view.View
import android.widget.Toast

import com.zy.commonlib.BaseApp

/**
 * Toast工具类
 *
 */
object ToastUtil {

    /**
     * The toast is created on first show and reused afterwards; showCustomView resets it to null
     * after using a custom view.
     */
    private var toast: Toast? = null
    /**
     * Every method reads this switch, and nothing is shown when it is false.
     */
    private val isShow = true

    /**
     * 短时间显示Toast
     */
    fun showShort(message: CharSequence?) {
        if (!isShow) return
        if (null == message) return
        // On first use the duration goes into makeText. Later calls set it explicitly, because the
        // reused toast keeps the previous duration.
        if (toast == null) {
            toast = Toast.makeText(BaseApp.instance, message, Toast.LENGTH_SHORT)
        } else {
            toast?.setDuration(Toast.LENGTH_SHORT)
            toast?.setText(message)
        }
        toast?.show()
    }

    /**
     * 长时间显示Toast
     */
    fun showLong(message: CharSequence?) {
        if (!isShow) return
        if (null == message) return
        if (toast == null) {
            toast = Toast.makeText(BaseApp.instance, message, Toast.LENGTH_LONG)
        } else {
            toast?.setDuration(Toast.LENGTH_LONG)
            toast?.setText(message)
        }
        toast?.show()
    }

    /**
     * 自定义显示Toast时间
     *
     * @param duration
     */
    fun show(message: CharSequence?, duration: Int) {
        if (!isShow) return
        if (null == message) return
        if (toast == null) {
            toast = Toast.makeText(BaseApp.instance, message, duration)
        } else {
            toast?.setDuration(duration)
            toast?.setText(message)
        }
        toast?.show()
    }

    /**
     * 自定义view时间
     */
    fun showCustomView(message: CharSequence?, duration: Int, view: View? = null) {
        if (isShow.not()) return
        if (null == message) return
        if (toast == null) {
            toast = Toast.makeText(BaseApp.instance, message, duration)
        } else {
            toast?.duration = duration
            toast?.setText(message)
        }

        view?.let {
            // The custom view is used for this toast only; the next call builds a fresh shared
            // toast.
            toast?.view = view
        }

        toast?.show()
        if (view != null) toast = null
    }

    /**
     *自定义位置
     *
     * Gravity; 调整显示位置
     *Gravity.CENTER：    表示居中对齐
     *Gravity.BOTTOM：    表示底部对齐
     *Gravity.LEFT：        坐对齐
     *Gravity.RIGHT：    右对齐
     *Gravity.TOP：        顶部对齐
     *Gravity.CLIP_HORIZONTAL    使子对象的左右充满显示
     *Gravity.CLIP_VERTICAL    使子对象的上下充满显示
     *Gravity.CENTER_HORIZONTAL    水平居中
     *Gravity.CENTER_VERTICAL    垂直居中
     *Gravity.DISPLAY_CLIP_HORIZONTAL    出现在这种时候就会造成布局移除画面（溢出），具体请查看官方API
     *Gravity.DISPLAY_CLIP_VERTICAL    出现在这种时候就会造成布局移除画面（右溢出），具体请查看官方API
     *Gravity.FILL    填充
     * *Gravity.FILL_HORIZONTAL 水平填满
     *Gravity.FILL_VERTICAL    垂直填满
     *Gravity.NO_GRAVITY    默认不设置显示位置
     *
     */
    fun showToastGravity(message: CharSequence?, duration: Int
                         , gravity: Int, xOffset: Int, yOffset: Int) {
        if (isShow.not()) return
        if (null == message) return
        if (toast == null) {
            toast = Toast.makeText(BaseApp.instance, message, duration)
        } else {
            toast?.duration = duration
            toast?.setText(message)
        }

        // Gravity is stored on the shared toast, so later showShort or showLong calls that reuse
        // it appear at the same position.
        toast?.setGravity(gravity, xOffset, yOffset)

        toast?.show()
    }
}
