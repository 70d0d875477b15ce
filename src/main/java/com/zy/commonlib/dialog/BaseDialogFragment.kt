/*
 * Builds a dialog's content from the subclass's getLayoutView, then calls initView once that view
 * exists. In onStart it applies the window settings: a transparent background, the constructor's
 * width, height and gravity, and no dimming when isBackgroundTran returns true. The touch-outside
 * flag lives in a field, so it can be set before the dialog exists and is applied once the dialog
 * starts.
 */
package com.zy.commonlib.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * DialogFragment base: the content view comes from getLayoutView, the window gets the given size and
 * gravity, and isBackgroundTran leaves the screen behind it undimmed.
 */
abstract class BaseDialogFragment(
    private val width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    private val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    private val gravity: Int = Gravity.CENTER
) : DialogFragment() {

    /**
     * Before the dialog exists, setting the flag only stores it and onStart applies it; afterwards
     * the setter also updates the live dialog.
     */
    var isCanceledOnTouchOutside = true
        /**
         * The JvmName keeps this generated setter from sharing a JVM signature with
         * setCanceledOnTouchOutside(Boolean) below.
         */
        @JvmName("assignCanceledOnTouchOutside") set(value) {
            field = value
            dialog?.setCanceledOnTouchOutside(value)
        }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        isCanceledOnTouchOutside = cancel
    }

    abstract fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun initView()

    open fun isBackgroundTran(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return getLayoutView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        dialog?.window?.run {
            // A transparent window background replaces the default dialog frame, so only the
            // layout's own background shows.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(width, height)
            setGravity(gravity)
            // A dim amount of 0 leaves the screen behind the dialog undarkened.
            if (isBackgroundTran()) setDimAmount(0f)
        }
    }
}
