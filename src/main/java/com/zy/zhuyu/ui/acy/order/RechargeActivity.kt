/*
 * Lets the user buy diamonds. A three-column grid lists the packages fetched by getDiamondConfig,
 * and the tapped position is kept in selectPos and reflected in the adapter and the recharge
 * button text. The diamond balance is fetched again on every resume while logged in. Tapping
 * recharge sends the selected package's diamond and money values to the view model, and when
 * orderPayStatus becomes true the pay type and rechargeRep go to PayUtil. A successful
 * OrderPayStatusEvent, received through EventBus between initData and onDestroy, reloads the
 * balance, clears the first-recharge flag in PublishCache and redraws the grid.
 */
package com.zy.zhuyu.ui.acy.order

import androidx.recyclerview.widget.GridLayoutManager
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.store.isLogin
import com.zy.zhuyu.R
import com.zy.zhuyu.cache.PublishCache
import com.zy.zhuyu.config.Constants
import com.zy.zhuyu.databinding.ActivityRechargeViewBinding
import com.zy.zhuyu.ui.acy.web.PublishWebActivity
import com.zy.zhuyu.ui.adapter.DiamondItemAdapter
import com.zy.zhuyu.ui.bean.DiamondItemBean
import com.zy.zhuyu.ui.bean.event.OrderPayStatusEvent
import com.zy.zhuyu.utils.pay.PayUtil
import com.zy.zhuyu.viewmodel.RechargeViewModel
import com.zy.zhuyu.weiget.recycler.GridItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//钻石充值页
class RechargeActivity : BaseVMActivity<ActivityRechargeViewBinding, RechargeViewModel>() {

    private lateinit var itemAdapter: DiamondItemAdapter
    /**
     * Index into configList, starting at 0 so the first package counts as selected before any tap.
     */
    private var selectPos = 0

    override fun initData() {
        EventBus.getDefault().register(this)

        initRecyclerView()

        viewModel.getDiamondConfig()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this page, such as coming back from the exchange page, so the
        // shown count is refreshed each time.
        if (isLogin()) {
            viewModel.getBalance_2()
        }
    }

    //钻石item列表
    private fun initRecyclerView() {
        mBinding.recycler.layoutManager = GridLayoutManager(this, 3)
        val spanDt = resources.getDimension(R.dimen.qb_px_10).toInt()
        mBinding.recycler.addItemDecoration(GridItemDecoration(spanDt, spanDt, 3, false))
        // The adapter must exist before observe can fill it, which is why initRecyclerView runs in
        // initData before the config request.
        itemAdapter = DiamondItemAdapter(0)
        mBinding.recycler.adapter = itemAdapter
        itemAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.data[position].run {
                // The item is cast to DiamondItemBean, then selectPos, the adapter highlight and
                // the price on the button are updated together so they stay in step.
                this as DiamondItemBean
                selectPos = position
                itemAdapter.setSelectPos(position)
                mBinding.tvRecharge.text = "立即充值${this.money}元"
            }
        }
    }

    override fun observe() {
        viewModel.balance.observe(this) {
            mBinding.tvDiamondNum.text = it.diamond.toString()
        }

        viewModel.configList.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                mBinding.tvRecharge.text = "立即充值${list[0].money}元"
                itemAdapter.data = list
                itemAdapter.setSelectPos(selectPos)
            }
        }

        viewModel.orderPayStatus.observe(this) {
            if (it) {
                // Both values are force-unwrapped, so a pay type and rechargeRep must be set
                // before the status turns true.
                PayUtil().pay(context = this, payType = viewModel.payType.value!!, payRep = viewModel.rechargeRep.value!!)
            }
        }
    }

    override fun initClick() {

        mBinding.titleView.rightClick = { finish() }

        mBinding.llAliPay.setOnClickListener {
            viewModel.payType.value = 1
            setPayType(1)
        }

        mBinding.llWechatPay.setOnClickListener {
            viewModel.payType.value = 2
            setPayType(2)
        }

        mBinding.tvRecharge.setOnClickListener {
            // Returns silently when the list is missing or selectPos is out of range, for example
            // selectPos 4 with three packages; diamond and money are force-unwrapped after that.
            val selectBean = viewModel.configList.value?.getOrNull(selectPos) ?: return@setOnClickListener
            viewModel.recharge(selectBean.diamond!!, selectBean.money!!)
        }

        mBinding.tvDiamondInfo.setOnClickListener {
            ActivityHelper.startActivity(DiamondInfoActivity::class.java)
        }

        mBinding.tvRechargeProtocol.setOnClickListener {
            val bundle = HashMap<String, String>().apply {
                put("url", Constants.RECHARGE_PROTOCOL)
            }
            ActivityHelper.startActivity(PublishWebActivity::class.java, bundle)
        }

        mBinding.tvExchangeDiamon.setOnClickListener {
            ActivityHelper.startActivityForResult(ExchangeDiamondActivity::class.java, HashMap(), 1)
        }

    }

    //1：支付宝 2：微信
    private fun setPayType(type: Int) {
        mBinding.ivAliCheck.setImageResource(if (type == 1) R.mipmap.ic_pay_selecet else R.mipmap.ic_pay_normal)
        mBinding.ivWechatCheck.setImageResource(if (type == 2) R.mipmap.ic_pay_selecet else R.mipmap.ic_pay_normal)
    }

    //支付成功之后刷新钻石账户金额
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayStatusEvent(event: OrderPayStatusEvent) {
        if (event.payState == 1) {
            viewModel.getBalance_2()

            // notifyDataSetChanged rebinds every grid item after the first-recharge flag changes.
            PublishCache.set_first_recharge(false)
            itemAdapter.notifyDataSetChanged()
        }
    }

    //生命周期结束，解绑
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getModel() = RechargeViewModel::class.java

    override fun isDialogStyle() = true
}
