/*
 * Shows a full-width, centered confirmation dialog whose title, content text and up to three
 * buttons are configured through the nested Builder. Builder setters record text and listeners,
 * and each click setter also switches its button on. The init block copies these values once, so
 * changing the Builder after construction has no effect on the dialog. When initView runs, the
 * stored values are applied to the inflated layout, and every button is wired to dismiss the
 * dialog before calling its listener.
 */
package com.zy.zhuyu.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zy.commonlib.dialog.BaseDialogFragment
import com.zy.commonlib.view.TitleSimpleView
import com.zy.zhuyu.R

class PublishDialog(builder: Builder) : BaseDialogFragment(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    Gravity.CENTER
) {
    private lateinit var titleView: TitleSimpleView
    private lateinit var tvContent: TextView
    private lateinit var btnCancel: TextView
    private lateinit var btnOk: TextView
    private var isShowClose = true;//右上角关闭按钮是否显示
    private var titleName: String? = null

    private var contentName: String? = null

    private var leftClickListener: View.OnClickListener? = null
    private var rightClickListener: View.OnClickListener? = null
    private var centerClickListener: View.OnClickListener? = null
    /**
     * These flags stay false unless the matching Builder click setter ran, so a button with no
     * listener is left GONE.
     */
    private var leftBtnIsShow: Boolean = false
    private var rightBtnIsShow: Boolean = false
    private var centerBtnIsShow: Boolean = false
    private var centerBtnText: String? = null
    private lateinit var btnCenter: TextView

    init {
        titleName = builder.titleName
        contentName = builder.contentName
        leftClickListener = builder.leftClickListener
        rightClickListener = builder.rightClickListener
        centerClickListener = builder.centerClickListener
        isShowClose = builder.isShowClose
        leftBtnIsShow = builder.leftBtnIsShow
        rightBtnIsShow = builder.rightBtnIsShow
        centerBtnIsShow = builder.centerBtnIsShow
        centerBtnText = builder.centerBtnText
    }


    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated with a null parent, so the root element's XML layout_* attributes are not
        // applied at this point.
        val view = inflater.inflate(R.layout.dialog_publish_view, null)
        return view
    }

    override fun initView() {
        // The !! makes initView throw NullPointerException if the fragment's view does not exist
        // yet or an id is missing from the layout, so this must only run once the view from
        // getLayoutView has become the fragment's view.
        titleView = view?.findViewById<TitleSimpleView>(R.id.title_view)!!
        tvContent = view?.findViewById<TextView>(R.id.tv_content)!!
        btnCancel = view?.findViewById<TextView>(R.id.btn_cancel)!!
        btnOk = view?.findViewById<TextView>(R.id.btn_ok)!!
        btnCenter = view?.findViewById<TextView>(R.id.btn_center)!!

        // A null title or content is shown as an empty string rather than the text "null".
        titleView.setTitle(titleName ?: "")
        tvContent.text = contentName ?: ""
        btnCancel.visibility = if (leftBtnIsShow) View.VISIBLE else View.GONE
        btnOk.visibility = if (rightBtnIsShow) View.VISIBLE else View.GONE
        btnCenter.visibility = if (centerBtnIsShow) View.VISIBLE else View.GONE
        btnCenter.text = centerBtnText ?: ""
        // Each button dismisses first and then passes itself to its optional listener, so any
        // listener code runs while this dialog is already closing.
        btnCancel.setOnClickListener {
            dismiss()
            leftClickListener?.onClick(btnCancel)
        }
        btnOk.setOnClickListener {
            dismiss()
            rightClickListener?.onClick(btnOk)
        }
        btnCenter.setOnClickListener {
            dismiss()
            centerClickListener?.onClick(btnCenter)
        }

        // The title bar's right close control only dismisses and calls none of the caller's
        // listeners, so the caller is not told when the dialog is closed this way.
        titleView.setRightIsShow(isShowClose)
        titleView.setRightClick(View.OnClickListener {
            dismiss()
        })
    }

    override fun isBackgroundTran(): Boolean {
        return false
    }

    /**
     * 构建者
     */
    class Builder {
        var titleName: String? = null//标题

        var contentName: String? = null//内容

        var leftClickListener: View.OnClickListener? = null //左边按钮
        var rightClickListener: View.OnClickListener? = null //右边按钮
        var leftBtnText: String? = null
        var rightBtnText: String? = null
        var leftBtnIsShow: Boolean = false
        var rightBtnIsShow: Boolean = false

        var isShowClose = true;//右上角关闭按钮是否显示

        var centerBtnText: String? = null
        var centerClickListener: View.OnClickListener? = null //中间按钮
        var centerBtnIsShow: Boolean = false


        fun setTitle(title: String): Builder {
            this.titleName = title
            return this
        }

        fun setContent(content: String): Builder {
            this.contentName = content
            return this
        }

        fun isShowClose(isShow: Boolean): Builder {
            this.isShowClose = isShow
            return this
        }

        /**
         * Setting a listener is the only way to make the left button visible; for example,
         * Builder().setTitle("t").setRightClick(l) gives a dialog that shows only the right
         * button.
         */
        fun setLeftClick(clickListener: View.OnClickListener): Builder {
            this.leftClickListener = clickListener
            this.leftBtnIsShow = true
            return this
        }

        fun setRightClick(clickListener: View.OnClickListener): Builder {
            this.rightClickListener = clickListener
            this.rightBtnIsShow = true
            return this
        }

        /**
         * Unlike the left and right setters, this one also takes the label, because no other
         * setter fills centerBtnText.
         */
        fun setCenterClick(text: String, clickListener: View.OnClickListener): Builder {
            this.centerBtnText = text
            this.centerClickListener = clickListener
            this.centerBtnIsShow = true
            return this
        }
    }

}
