/*
 * A bottom-anchored, full-width dialog that asks for an email address, optionally prefilled from
 * content. A text watcher keeps the confirm button disabled and half transparent while the field
 * is empty. On confirm, the text is checked against RegexUtils.checkEmail; a valid address goes to
 * OnSendListener.send and the dialog closes, while an invalid one shows a toast and keeps the
 * dialog open.
 */
package com.zy.zhuyu.ui.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.dialog.BaseDialogFragment
import com.zy.commonlib.util.RegexUtils
import com.zy.zhuyu.R

/**
 * content is only the initial field text and may be null; listener is called at most once per
 * valid confirm.
 */
class SendEmailDialog(
    private val listener: OnSendListener,
    private val content: String?
) : BaseDialogFragment(
    WindowManager.LayoutParams.MATCH_PARENT,
    WindowManager.LayoutParams.WRAP_CONTENT,
    Gravity.BOTTOM
) {

    /**
     * These lateinit views are assigned in initView, so touching them earlier throws.
     */
    private lateinit var etContent: EditText
    private lateinit var iv_close: ImageView
    private lateinit var btn_ok: TextView

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against container.
        return inflater.inflate(R.layout.dialog_send_email_view, null)
    }

    override fun initView() {
        iv_close = requireView().findViewById(R.id.iv_close)
        etContent = requireView().findViewById(R.id.et_email)
        btn_ok = requireView().findViewById(R.id.btn_ok)
        // The watcher is attached before setText so the prefilled content also sets the button's
        // starting enabled state and alpha.
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s?.toString() ?: "")) {
                    btn_ok.alpha = 0.5f
                    btn_ok.isEnabled = false
                } else {
                    btn_ok.alpha = 1f
                    btn_ok.isEnabled = true
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        etContent.setText(content)

        btn_ok.setOnClickListener {
            // The empty check runs first, and the regex check then rejects non-empty text that is
            // not an email address.
            if (TextUtils.isEmpty(etContent.text.toString()) || !RegexUtils.checkEmail(etContent.text.toString())){
                ToastUtils.showShort("请输入有效邮箱")
                return@setOnClickListener
            }
            listener.send(etContent.text.toString())
            dismiss()
        }
        iv_close.setOnClickListener { dismiss() }
    }

    override fun isBackgroundTran(): Boolean {
        return false
    }

    /**
     * send receives the exact field text that passed the checks.
     */
    interface OnSendListener {
        fun send(conent: String)
    }
}
