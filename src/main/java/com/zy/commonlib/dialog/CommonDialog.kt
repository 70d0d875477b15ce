/*
 * Confirmation dialog with a title and two buttons, configured through the shared Builder object
 * before it is shown. Setters store text and listeners in fields of a pending instance, and
 * initView later finds the views and copies those values in. create() returns the pending instance
 * and starts a new one, so each dialog gets only the settings made since the previous create().
 */
package com.zy.commonlib.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zy.commonlib.R

/**
 * 通用弹框
 */
class CommonDialog : BaseDialogFragment(
    gravity = Gravity.CENTER
) {

    private var titleTxt = ""
    private var leftTxt: String = ""
    private var rightTxt: String = ""
    private var rightClickListener: View.OnClickListener? = null
    private var leftClickListener: View.OnClickListener? = null

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without a parent, so the root's XML layout params are not applied.
        return inflater.inflate(R.layout.dialog_common, null)
    }

    private lateinit var tvTitle: TextView
    private lateinit var leftView: TextView
    private lateinit var rightView: TextView
    override fun initView() {
        isCanceledOnTouchOutside = false
        // Needs the fragment's view to exist; !! throws if the view or an id is missing.
        tvTitle = view?.findViewById<TextView>(R.id.tvTitle)!!
        leftView = view?.findViewById<TextView>(R.id.tvCancel)!!
        rightView = view?.findViewById<TextView>(R.id.tvOk)!!

        tvTitle.text = titleTxt
        leftView.text = leftTxt
        rightView.text = rightTxt

        // A button with no listener gets no handler from this code.
        leftClickListener?.let { leftView.setOnClickListener(it) }
        rightClickListener?.let { rightView.setOnClickListener(it) }
    }

    override fun isBackgroundTran(): Boolean = false

    //配置
    object Builder {

        /**
         * Builder is an object; create() hands out the configured CommonDialog and starts a
         * fresh instance for the next caller.
         */
        private var dialog: CommonDialog? = CommonDialog()

        //设置title 必传
        fun setTitle(title: String) = apply {
            // Writes to the pending dialog before its view exists; initView moves the text to the
            // view.
            dialog?.titleTxt = title
        }

        /**
         * 左按钮
         */
        fun setLeftButtonText(text: String) = apply {
            dialog?.leftTxt = text
        }

        fun setRightButtonText(text: String) = apply {
            dialog?.rightTxt = text
        }

        fun setRightButtonClick(click: View.OnClickListener) = apply {
            dialog?.rightClickListener = click
        }

        fun setLeftButtonClick(click: View.OnClickListener) = apply {
            dialog?.leftClickListener = click
        }

        /**
         * Because Builder is a single object, every caller between two create() calls configures
         * the same pending dialog.
         */
        fun create() = dialog.also { dialog = CommonDialog() }

    }

}
