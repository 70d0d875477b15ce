/*
 * Collects a star rating and a text for one order and sends them through
 * EvaluateViewModel.comment. The rating bar drives a label and the text box drives a character
 * counter. When commentStatus turns true, the screen toasts, posts EvaluateSuccessEvent on
 * EventBus and closes.
 */
package com.zy.zhuyu.ui.acy.account

import androidx.core.widget.doAfterTextChanged
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.BaseVMActivity
import com.zy.zhuyu.databinding.ActivityEvaluateViewBinding
import com.zy.zhuyu.ui.bean.event.EvaluateSuccessEvent
import com.zy.zhuyu.viewmodel.EvaluateViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Evaluates a finished order, opened with "order_code" (the order's code, not its order_no).
 */
class EvaluateActivity : BaseVMActivity<ActivityEvaluateViewBinding, EvaluateViewModel>() {

    /**
     * Labels for ratings 1 to 5, read at index rating - 1.
     */
    private val rateTexts = arrayOf("非常差", "差", "一般", "满意", "非常满意")

    /**
     * Empty when the extra is missing, and the request is still sent with it.
     */
    private var orderCode = ""

    override fun getModel(): Class<EvaluateViewModel> = EvaluateViewModel::class.java

    override fun initData() {
        orderCode = intent.getStringExtra("order_code") ?: ""
        // Sets the label for the bar's starting rating, since no change event has fired yet.
        showRateText(mBinding.ratingBar.rating)
        // The 200 here is shown only as a limit; this code does not check the length against it.
        mBinding.tvContentNum.text = "0/200"
    }

    override fun observe() {
        // A false status does nothing, so the screen stays open.
        viewModel.commentStatus.observe(this) {
            if (it) {
                ToastUtils.showShort("评价成功")
                EventBus.getDefault().post(EvaluateSuccessEvent(true))
                finish()
            }
        }
    }

    override fun initClick() {
        mBinding.titleView.setRightClick { finish() }
        mBinding.ratingBar.setOnRatingBarChangeListener { _, rating, _ -> showRateText(rating) }
        // For example, "你好" shows 2/200; a null text counts as 0.
        mBinding.etContent.doAfterTextChanged { mBinding.tvContentNum.text = "${it?.length ?: 0}/200" }
        mBinding.tvSubmit.setOnClickListener {
            // The text is trimmed, and the rating is sent as its whole part in text, so 3.5
            // becomes "3".
            viewModel.comment(
                orderCode,
                mBinding.etContent.text.toString().trim(),
                mBinding.ratingBar.rating.toInt().toString()
            )
        }
    }

    private fun showRateText(rating: Float) {
        // The fraction is dropped, so 3.5 shows 一般 at index 2; ratings above 5 clamp to 非常满意, and
        // ratings below 1 show nothing.
        mBinding.tvEvaluateTxt.text = if (rating >= 1) rateTexts[rating.toInt().coerceAtMost(5) - 1] else ""
    }

    override fun isDialogStyle(): Boolean = true
}
