/*
 * Shows a consent dialog pinned to the top of the screen that has two modes, chosen by type: 0
 * asks the user to accept the user agreement and privacy policy, and any other value shows a
 * privacy reminder. Both modes build the body text with two tappable links, each opening
 * PublishWebActivity with a URL and type 1. The two buttons only forward the tap and the dialog to
 * the listener; the dialog never dismisses itself, so the listener decides what happens next.
 * Because type and listener come from the constructor, a copy restored from saved state closes
 * itself at once.
 */
package com.zy.zhuyu.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.dialog.BaseVMDialogFragment
import com.zy.zhuyu.R
import com.zy.zhuyu.config.Constants
import com.zy.zhuyu.databinding.DialogAgreeProViewBinding
import com.zy.zhuyu.ui.acy.web.PublishWebActivity

class ArgeenProDialog(
    type: Int = 0,
    listener: OnAgreeListener? = null
) : BaseVMDialogFragment<DialogAgreeProViewBinding, BaseViewModel>(
    -1,
    -2,
    Gravity.TOP
) {

    /**
     * 0 ：同意用户协议与隐私政策
     * 1 ：隐私保护提醒
     */
    val type = type

    /**
     * When this is null, taps on either button do nothing, and because the dialog cannot be
     * cancelled it then stays open.
     */
    val listener = listener


    override fun isBackgroundTran(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Type and listener are not kept across recreation; close the restored copy.
        if (savedInstanceState != null) dismiss()
    }

    override fun initData() {
        // The back key and taps outside are both ignored, so the buttons are the only way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Only 0 picks the consent texts; every other value falls through to the reminder texts.
        if (type == 0) {
            mBinding.tvTitle.text = "祝语用户协议与隐私政策"
            mBinding.tvNoAgree.text = "不同意"
            mBinding.tvAgree.text = "同意"
        } else {
            mBinding.tvTitle.text = "隐私保护提示"
            mBinding.tvNoAgree.text = "不同意并退出"
            mBinding.tvAgree.text = "我再想想"
        }
        setSpannString()

        mBinding.tvAgree.setOnClickListener {
            // The right button is always reported as onRightClick, although its meaning differs by
            // mode: it accepts when type is 0 and means stay otherwise. The listener must read it
            // in light of the type it passed.
            listener?.onRightClick(dialog)
        }
        mBinding.tvNoAgree.setOnClickListener {
            listener?.onLeftClick(dialog)
        }
    }

    override fun initClick() {}

    override fun observe() {}

    private fun setSpannString() {
        // Built as a prefix string, the agreement link, the joining character, the policy link and
        // a suffix string; the prefix and suffix resource pair is chosen by type.
        val spannable = SpannableStringBuilder()
        if (type == 0) {
            spannable.append(resources.getString(R.string.agree_protocol_one))
                .append(getUseSpannable())
                .append("与")
                .append(getProSpannable())
                .append(resources.getString(R.string.agree_protocol_two))
        } else {
            spannable.append(resources.getString(R.string.sure_argee_pro_one))
                .append(getUseSpannable())
                .append("与")
                .append(getProSpannable())
                .append(resources.getString(R.string.sure_argee_pro_two))
        }

        //设置可以点击

        mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvContent.text = spannable
        // A transparent highlight keeps a tapped link from showing a colored press background.
        mBinding.tvContent.highlightColor =
            ContextCompat.getColor(requireContext(), R.color.transparent)

    }

    private fun getUseSpannable(): SpannableString {
        val spannable = SpannableString("《祝语用户使用协议》")
        // A tap opens the agreement page in PublishWebActivity, passing its URL under "url" and 1
        // under "type".
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val paramsMap: MutableMap<String, Any> = HashMap()
                paramsMap["url"] = Constants.USER_PROTOCOL
                paramsMap["type"] = 1
                ActivityHelper.startActivity(PublishWebActivity::class.java, paramsMap)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link color replaces the default text color and the underline is removed; the
                // ForegroundColorSpan below also sets a color on the same range.
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE limits the click and the color to this text, so the plain text
        // appended on either side stays unstyled.
        spannable.setSpan(clickable, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#7C49A7")),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Works like getUseSpannable, but the link text and the URL are those of the privacy policy.
     */
    private fun getProSpannable(): SpannableString {
        val spannable = SpannableString("《祝语隐私政策》")
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val paramsMap: MutableMap<String, Any> = HashMap()
                paramsMap["url"] = Constants.PRIVACY_PROTOCOL
                paramsMap["type"] = 1
                ActivityHelper.startActivity(PublishWebActivity::class.java, paramsMap)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }
        spannable.setSpan(clickable, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#7C49A7")),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getModel(): Class<BaseViewModel> = BaseViewModel::class.java

    /**
     * onLeftClick is tied to the left button and onRightClick to the right one; either may receive
     * a null dialog if it has not been created.
     */
    interface OnAgreeListener {
        fun onLeftClick(dialog: Dialog?)

        fun onRightClick(dialog: Dialog?)
    }
}
