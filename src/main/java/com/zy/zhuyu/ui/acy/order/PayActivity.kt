/*
 * Lets the user pay an existing order. The order number and amount come from the launching intent,
 * the chosen pay type is kept in the view model, and tapping pay asks the view model to pay that
 * order. When the view model's orderPayStatus turns true, the stored pay type and orderPayInfo go
 * to PayUtil. A later OrderPayStatusEvent with payState 1, delivered on the main thread by
 * EventBus, opens PayCompleteActivity and finishes this page. EventBus registration starts in
 * initData and is undone in onDestroy.
 */
package com.zy.zhuyu.ui.acy.order

import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.ActivityPayViewBinding
import com.zy.zhuyu.ui.bean.event.OrderPayStatusEvent
import com.zy.zhuyu.utils.pay.PayUtil
import com.zy.zhuyu.viewmodel.PayViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//支付页面
class PayActivity : BaseVMActivity<ActivityPayViewBinding, PayViewModel>() {

    private var orderNo: String = ""
    private var orderAmount: String = ""

    override fun initData() {
        EventBus.getDefault().register(this)
        // Both extras are required: launching without order_no or order_money throws here.
        orderNo = intent.getStringExtra("order_no")!!
        orderAmount = intent.getStringExtra("order_money")!!

        mBinding.tvTotalMoney.text = orderAmount

    }

    override fun observe() {
        viewModel.orderPayStatus.observe(this) {
            if (it) {
                // payType and orderPayInfo are force-unwrapped, so both must already hold values
                // when the status turns true.
                PayUtil().pay(context = this, payType = viewModel.payType.value!!, payRep = viewModel.orderPayInfo.value!!)
            }
        }
    }

    override fun initClick() {
        mBinding.titleView.rightClick = { finish() }

        mBinding.llAliPay.setOnClickListener {
            // The view model value is what the pay call uses, while setPayType only swaps the
            // check icons, so each row updates both.
            viewModel.payType.value = 1
            setPayType(1)
        }

        mBinding.llWechatPay.setOnClickListener {
            viewModel.payType.value = 2
            setPayType(2)
        }

        mBinding.tvPay.setOnClickListener {
            viewModel.orderPay(orderNo)
        }

    }

    //1：支付宝 2：微信
    private fun setPayType(type: Int) {
        mBinding.ivAliCheck.setImageResource(if (type == 1) R.mipmap.ic_pay_selecet else R.mipmap.ic_pay_normal)
        mBinding.ivWechatCheck.setImageResource(if (type == 2) R.mipmap.ic_pay_selecet else R.mipmap.ic_pay_normal)
    }

    //生命周期结束，解绑
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    //支付成功之后,跳转支付完成页
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayStatusEvent(event: OrderPayStatusEvent) {
        if (event.payState == 1) {
            ActivityHelper.startActivityFinish(PayCompleteActivity::class.java, mapOf("order_no" to orderNo))
        }
    }

    override fun getModel() = PayViewModel::class.java

    override fun isDialogStyle() = true
}
