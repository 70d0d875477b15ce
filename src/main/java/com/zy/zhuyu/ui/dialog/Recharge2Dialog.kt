/*
 * Shows a bottom dialog with the amount owed, the balance and the shortfall, loads recharge packs
 * through the view model and lets the user pick a pack and one of two pay methods. The observer in
 * observe() marks which packs cover the shortfall and preselects the first one; item clicks can
 * change that choice. The recharge button asks the view model for an order, and each response is
 * passed to PayUtil. A pay-state 1 event from EventBus closes the dialog and calls the listener.
 * The selectPos and payType fields carry the user's choice between the click handlers and the
 * observers.
 */
package com.zy.zhuyu.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.dialog.BaseVMDialogFragment
import com.zy.zhuyu.R
import com.zy.zhuyu.config.Constants
import com.zy.zhuyu.databinding.DialogRechargeViewBinding
import com.zy.zhuyu.ui.acy.web.PublishWebActivity
import com.zy.zhuyu.ui.adapter.DiamondItemAdapter
import com.zy.zhuyu.ui.bean.DiamondItemBean
import com.zy.zhuyu.ui.bean.event.OrderPayStatusEvent
import com.zy.zhuyu.utils.CalculationUtil
import com.zy.zhuyu.utils.pay.PayUtil
import com.zy.zhuyu.viewmodel.RechargeDialogViewModel
import com.zy.zhuyu.weiget.recycler.GridItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Recharge2Dialog(
    private var totalAmount: Float = 0f,
    private var balance: Float = 0f,
    private var listener: Recharge2Dialog.OnRecharListener? = null
) :
    BaseVMDialogFragment<DialogRechargeViewBinding, RechargeDialogViewModel>(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM
    ) {
    /**
     * Created in initRecyclerView, so it stays null until initData has run.
     */
    private var itemAdapter: DiamondItemAdapter? = null
    /**
     * 1 selects the ll_ali_pay row and 2 selects the ll_wechat_pay row. The same value goes to
     * viewModel.recharge and PayUtil.
     */
    private var payType = 1
    /**
     * -1 means no pack is chosen yet. The observer fills it only while it is still -1, so a later
     * list refresh keeps the user's pick.
     */
    private var selectPos = -1
    /**
     * Only rechargeSuccess is invoked here, after a pay-state 1 event.
     */
    interface OnRecharListener {
        fun noRecharge()
        fun rechargeSuccess()
    }
    override fun isBackgroundTran(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Amounts and listener are not kept across recreation; close the restored copy.
        if (savedInstanceState != null) dismiss()
    }

    override fun getModel(): Class<RechargeDialogViewModel> {
        return RechargeDialogViewModel::class.java
    }


    override fun initData() {
        // Paired with unregister in onDestroyView, so onPayStatusEvent fires only while the view
        // exists.
        EventBus.getDefault().register(this)
        initRecyclerView()
        mBinding.tvStarPrice.text = CalculationUtil.floatToString(totalAmount).toString()
        // Shortfall is totalAmount - balance, for example 100 and 30 give 70. It goes negative
        // when the balance exceeds the total.
        mBinding.tvDiamondBalance.text =
            "${CalculationUtil.floatToString(balance)}引力币 （还差${CalculationUtil.floatToString(totalAmount - balance)}引力币）"
        // The result arrives through configList, which observe() handles.
        viewModel.getDiamondConfig()
    }

    override fun initClick() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mBinding.tvRechargeProtocol.setOnClickListener {
            val map = HashMap<String, Any>()
            map["url"] = Constants.RECHARGE_PROTOCOL
            ActivityHelper.startActivity(
                PublishWebActivity::class.java, map
            )
        }

        mBinding.llAliPay.setOnClickListener {
            payType = 1
            setPayType(payType)
        }
        mBinding.llWechatPay.setOnClickListener {
            payType = 2
            setPayType(payType)
        }
        mBinding.tvRecharge.setOnClickListener {
            // Nothing happens if the list has not loaded or no usable pack is selected.
            viewModel.configList.value?.let {
                // nothing selectable yet
                if (selectPos < 0) return@let
                var bean = it[selectPos]
                viewModel.recharge(bean.diamond!!, bean.money!!, payType)
            }
        }
        // Each recharge response starts payment with the payType in effect when it arrives.
        viewModel.rechargeRep.observe(this) {
            PayUtil().pay(context!!, payType, it);
        }
    }

    override fun observe() {
        viewModel.configList.observe(this) { list ->

            list?.let { list ->
                val size = list.size
                if (size > 0) {
                    for ((index, it) in list.withIndex()) {
                        // a pack is usable only if it covers the missing amount
                        it.isCanUse = it.diamond?.toFloat()!! >= totalAmount - balance
                        // Picks the first usable pack in list order. If none qualifies, selectPos
                        // stays -1 and the button text is not set.
                        if (selectPos == -1 && it.isCanUse) {
                            selectPos = index
                            mBinding.tvRecharge.text = "立即支付${it.money}元"
                        }
                    }
                }
            }
            // The list is handed to the adapter even when it is null or empty.
            itemAdapter?.data = list
            itemAdapter?.setSelectPos(selectPos)
        }
    }

    private fun setPayType(type: Int) {
        // Type 1 or 2 marks exactly one of the two check icons; any other value clears both.
        mBinding.ivAliCheck.setImageResource(if (type == 1) R.mipmap.ic_pay_selecet else R.mipmap.ic_pay_normal)
        mBinding.ivWechatCheck.setImageResource(if (type == 2) R.mipmap.ic_pay_selecet else R.mipmap.ic_pay_normal)
    }

    private fun initRecyclerView() {
        mBinding.recycler.layoutManager = GridLayoutManager(context, 3)
        // The same spacing is used for both gaps of the 3-column grid.
        val space = context!!.resources.getDimension(R.dimen.qb_px_12).toInt()
        mBinding.recycler.addItemDecoration(
            GridItemDecoration(
                space,
                space,
                3,
                false
            )
        )
        itemAdapter = DiamondItemAdapter(0, 1)
        mBinding.recycler.adapter = itemAdapter
        itemAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as DiamondItemBean
            // Clicks on packs that do not cover the shortfall are ignored, so the previous
            // selection and button text stay.
            if (!bean.isCanUse) {
                return@setOnItemClickListener
            }
            selectPos = position
            itemAdapter?.setSelectPos(position)
            mBinding.tvRecharge.text = "立即支付${bean.money}元"
        }
    }

    /**
     * Delivered on the main thread, so it can dismiss and touch views. States other than 1 leave
     * the dialog open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayStatusEvent(event: OrderPayStatusEvent) {
        if (event.payState == 1) {
            dismiss();
            listener?.rechargeSuccess()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Hides the content while the dialog is paused, for example while a payment screen is in
        // front; onResume shows it again.
        mBinding.root.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        mBinding.root.visibility = View.VISIBLE
    }
}
