/*
 * Shows a bottom sheet whose title, content and two buttons are set through a Builder. The
 * constructor copies the builder's values into private fields, and initView later binds them to
 * the inflated views. A button is shown only if a click handler was given for it. Each tap first
 * dismisses the sheet and then calls the handler.
 */
package com.zy.zhuyu.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zy.commonlib.dialog.BaseDialogFragment
import com.zy.zhuyu.R

/**
 * Builder values are read once, here, so changing the builder after the dialog is created has no
 * effect.
 */
class BottomPublishDialog(builder: Builder) : BaseDialogFragment(
    width = -1,
    height = -2,
    gravity = Gravity.BOTTOM
) {

    private lateinit var btnLeft: TextView
    private lateinit var btnRight: TextView
    private lateinit var titleView: TextView
    private lateinit var tvContent: TextView

    private var titleName: String? = null
    private var contentName: String? = null
    private var isShowClose: Boolean = true
    private var leftBtnIsShow: Boolean = false
    private var rightBtnIsShow: Boolean = false
    private var leftText: String? = null
    private var rightText: String? = null

    private var leftClickListener: View.OnClickListener? = null
    private var rightClickListener: View.OnClickListener? = null

    init {
        titleName = builder.titleName
        contentName = builder.contentName
        leftClickListener = builder.leftClickListener
        rightClickListener = builder.rightClickListener
        isShowClose = builder.isShowClose
        leftBtnIsShow = builder.leftBtnIsShow
        rightBtnIsShow = builder.rightBtnIsShow
        leftText = builder.leftText
        rightText = builder.rightText
    }

    override fun isBackgroundTran(): Boolean = false

    /**
     * Inflating with a null parent means the root layout's own width and height attributes are not
     * applied by the inflater.
     */
    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.dialog_bottom_publish_view, null)

    /**
     * Uses requireView, so it must run only after the layout view has been created.
     */
    override fun initView() {
        titleView = requireView().findViewById(R.id.tv_title)
        tvContent = requireView().findViewById(R.id.tv_content)
        btnLeft = requireView().findViewById(R.id.btn_cancel)
        btnRight = requireView().findViewById(R.id.btn_ok)

        // Null title, content or button texts show as empty strings rather than failing.
        titleView.text = titleName.orEmpty()
        tvContent.text = contentName.orEmpty()
        btnLeft.text = leftText.orEmpty()
        btnRight.text = rightText.orEmpty()

        // The visibility flags are set only by setLeftClick and setRightClick, so a button text
        // set without a listener stays hidden; for example, setBtnLeftText alone leaves the left
        // button gone.
        btnLeft.visibility = if (leftBtnIsShow) View.VISIBLE else View.GONE
        btnRight.visibility = if (rightBtnIsShow) View.VISIBLE else View.GONE


        btnLeft.setOnClickListener {
            // Dismissal starts before the handler runs, and the handler receives the button that
            // was tapped.
            dismiss()
            leftClickListener?.onClick(btnLeft)
        }
        btnRight.setOnClickListener {
            dismiss()
            rightClickListener?.onClick(btnRight)
        }
    }

    /**
     * Each setter returns the same Builder so calls can be chained; writing the public fields
     * directly skips the visibility change that the click setters make.
     */
    class Builder {
        var isShowClose: Boolean = true

        var titleName: String? = null

        var contentName: String? = null

        var rightText: String? = null
        var leftText: String? = null

        var leftBtnIsShow: Boolean = false
        var rightBtnIsShow: Boolean = false

        var leftClickListener: View.OnClickListener? = null
        var rightClickListener: View.OnClickListener? = null


        fun isShowClose(isShow: Boolean): Builder {
            isShowClose = isShow
            return this
        }

        fun setTitle(title: String): Builder {
            titleName = title
            return this
        }

        fun setContent(content: String): Builder {
            contentName = content
            return this
        }

        fun setBtnLeftText(text: String): Builder {
            leftText = text
            return this
        }

        fun setBtnRightText(text: String): Builder {
            rightText = text
            return this
        }

        fun setLeftClick(clickListener: View.OnClickListener): Builder {
            leftClickListener = clickListener
            // Giving a listener is what makes the left button visible.
            leftBtnIsShow = true
            return this
        }

        fun setRightClick(clickListener: View.OnClickListener): Builder {
            rightClickListener = clickListener
            // Giving a listener is what makes the right button visible.
            rightBtnIsShow = true
            return this
        }
    }
}
