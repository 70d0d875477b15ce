/*
 * Shows the user's orders in a dialog-styled list with pull-to-refresh and load-more, and routes
 * each row's buttons to cancel, pay, evaluate or video screens. MyOrderListViewModel holds the
 * list and the results of each request, and observe reacts to them. A child click first stores the
 * row index in curentPos, and the later balance, pay and evaluation callbacks read that index
 * back. The activity listens on EventBus between initData and onDestroy, so it can refresh after a
 * cancel or update one row after an evaluation.
 */
package com.zy.zhuyu.ui.acy.order

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ScreenUtils
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.view.EmptyView
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.ActivityMyOrderListViewBinding
import com.zy.zhuyu.ui.acy.account.EvaluateActivity
import com.zy.zhuyu.ui.acy.video.OrderVideoDetailActivity
import com.zy.zhuyu.ui.adapter.OrderListAdapter
import com.zy.zhuyu.ui.bean.OrderInfoBean
import com.zy.zhuyu.ui.bean.event.CancelOrderEvent
import com.zy.zhuyu.ui.bean.event.EvaluateSuccessEvent
import com.zy.zhuyu.ui.dialog.PublishDialog
import com.zy.zhuyu.ui.dialog.Recharge2Dialog
import com.zy.zhuyu.viewmodel.MyOrderListViewModel
import com.zy.zhuyu.weiget.recycler.SpacesItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyOrderListActivity : BaseVMActivity<ActivityMyOrderListViewBinding, MyOrderListViewModel>() {

    /**
     * Created in initData, so initClick and observe can only use it after initData has run.
     */
    private lateinit var adapter: OrderListAdapter

    /**
     * 记录 当前notify条
     */
    private var curentPos = 0

    override fun getModel(): Class<MyOrderListViewModel> {
        return MyOrderListViewModel::class.java
    }

    override fun initData() {
        // Registered here and unregistered in onDestroy, so the two subscriber methods below only
        // receive events while the activity exists.
        EventBus.getDefault().register(this)
        mBinding.list.emptyView.setEmptyView(R.mipmap.ic_no_order, "暂无订单")
        adapter = OrderListAdapter()
        mBinding.list.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.list.recyclerView.adapter = adapter
        (mBinding.list.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        mBinding.list.recyclerView.addItemDecoration(
            SpacesItemDecoration(
                this,
                1,
                20,
                R.color.transparent
            )
        )

        // 下拉刷新
        mBinding.list.refreshLayout.setOnRefreshListener {
            refreshList()
        }

        // Load-more does not reset the page, so getOrderList fetches the page after the one last
        // loaded; only refreshList goes back to page 1.
        adapter.setLoadMoreListener {
            viewModel.getOrderList(mBinding.list.refreshLayout, adapter)
        }
        refreshList()
    }

    override fun observe() {
        viewModel.orderList.observe(this) {
            // The container is resized before the adapter data is swapped, so it fits the list
            // whether or not the list is empty.
            reSetHeight()
            adapter.data = it
            adapter.notifyDataSetChanged()
        }

        viewModel.cancelOrderStatus.observe(this) {
            if (it) refreshList()
        }

        viewModel.delOrderStatus.observe(this) {
            if (it) refreshList()
        }

        viewModel.balance.observe(this) {
            // curentPos is the row whose second button was tapped, because that tap starts the
            // balance request. Example: pay_amount "50" and diamond "30" give 50 > 30, so the
            // recharge dialog opens; at 30 or more the order is paid at once.
            val orderInfo = viewModel.orderList.value?.get(curentPos)
            if (orderInfo != null) {
                if (orderInfo.pay_amount!!.toFloat() > it.diamond.toFloat()) {
                    showRechargeDialog(orderInfo.pay_amount!!.toFloat(), it.diamond.toFloat())
                } else {
                    viewModel.orderPay(orderInfo.order_no.toString())
                }
            }
        }

        viewModel.orderPayStatus.observe(this) {
            // A successful payment opens the completion screen for the same order and closes this
            // list.
            if (it) ActivityHelper.startActivityFinish(PayCompleteActivity::class.java, mapOf("order_no" to viewModel.orderList.value?.get(curentPos)?.order_no))
        }
        // This is a second observer on the same LiveData, so a successful cancel also posts
        // CancelOrderEvent. Every registered subscriber receives it, including this activity's own
        // handler.
        viewModel.cancelOrderStatus.observe(this) {
            if (it) {
                refreshList()
                EventBus.getDefault().post(CancelOrderEvent(true))
            }
        }
    }

    private fun reSetHeight() {
        val isHasData = viewModel.orderList.value != null && viewModel.orderList.value!!.size > 0
        // The width is the screen width minus the qb_px_20 dimension. Example: a result of 1000 px
        // gives a height of 1780 px with orders and 1050 px with none.
        val width = ScreenUtils.getScreenWidth() - resources.getDimension(R.dimen.qb_px_20)
        val height = width * (if (isHasData) {
            1.78
        } else {
            1.05
        })
        val params = mBinding.contentParent.layoutParams
        params.width = width.toInt()
        params.height = height.toInt()
        mBinding.contentParent.layoutParams = params
    }

    private fun showRechargeDialog(orderPayAmount: Float, diamondAmount: Float) {
        val dialog = Recharge2Dialog(orderPayAmount, diamondAmount, object :
            Recharge2Dialog.OnRecharListener {
            // After a recharge succeeds, the order at curentPos is paid without checking the
            // balance again.
            override fun rechargeSuccess() {
                var orderInfo = viewModel.orderList.value?.get(curentPos)
                viewModel.orderPay(orderInfo?.order_no!!)
            }

            override fun noRecharge() {

            }

        })
        dialog.show(supportFragmentManager, "1")
    }

    override fun isDialogStyle(): Boolean {
        return true
    }

    private fun refreshList() {
        // Resetting to page 1 makes the next fetch reload the list from its start instead of
        // appending to it.
        viewModel.setPage(1)
        viewModel.getOrderList(mBinding.list.refreshLayout, adapter)
    }

    override fun initClick() {
        mBinding.titleView.setRightClick {
            finish()
        }

        // Tapping a row anywhere outside its child buttons opens the order detail by order_no.
        adapter.setOnItemClickListener { _, _, i ->
            val order = adapter.data[i] as OrderInfoBean
            val map = HashMap<String, Any>()
            map["order_no"] = order.order_no!!
            ActivityHelper.startActivity(OrderDetailActivity::class.java, map)
        }
        adapter.addChildClickViewIds(R.id.tv_btn_1, R.id.tv_btn_2, R.id.fl_video_layout)
        adapter.setOnItemChildClickListener { _, view, pos ->
            val bean = adapter.data[pos] as OrderInfoBean
            // This index is stored before any branch runs, because the balance, pay and evaluation
            // callbacks look the order up by it later.
            curentPos = pos
            when (view.id) {
                R.id.tv_btn_1 -> {
                    // Status 1 cancels the order; statuses 2, 3, 5 and 6 open its detail; status 4
                    // opens the evaluation screen by code, not order_no. Any other status does
                    // nothing.
                    when (bean.status) {
                        1 -> {// 待支付
                            showCanOrderDialog(bean.order_no!!)
                        }
                        2, 3, 5, 6 -> {
                            val map = HashMap<String, Any>()
                            map["order_no"] = bean.order_no!!
                            ActivityHelper.startActivity(OrderDetailActivity::class.java, map)
                        }
                        4 -> { // 评价
                            val map = HashMap<String, Any>()
                            map["order_code"] = bean.code!!
                            ActivityHelper.startActivity(EvaluateActivity::class.java, map)
                        }
                    }
                }
                R.id.tv_btn_2 -> {
                    when (bean.status) {
                        1 -> {
                            // Only the request is sent here; the balance observer compares the
                            // balance with the price and then pays or offers a recharge.
                            viewModel.getBalance_2()
                        }
                        4 -> {
                            toVideoDetailActivity(bean)
                        }
                    }
                }
                R.id.fl_video_layout -> {
                    toVideoDetailActivity(bean)
                }

            }
        }
    }

    /**
     * 取消订单弹窗
     */
    private fun showCanOrderDialog(order_no: String) {
        val dialog = PublishDialog(PublishDialog.Builder()
            .isShowClose(false)
            .setTitle("温馨提示")
            .setContent("确认取消订单吗？")
            .setRightClick {
                // The result comes back through cancelOrderStatus, whose observers refresh the
                // list.
                viewModel.cancelOrder(order_no)
            }
            .setLeftClick { }
        )
        dialog.show(supportFragmentManager, "1")
    }

    /**
     * 跳转视频详情
     */
    private fun toVideoDetailActivity(orderInfo: OrderInfoBean) {
        val map = HashMap<String, Any>()
        // The order is passed under the key order_code but holds order_no.
        map["type"] = 2
        map["video_code"] = orderInfo.video_code!!
        map["order_code"] = orderInfo.order_no!!
        ActivityHelper.startActivity(OrderVideoDetailActivity::class.java, map)
    }

    override fun setEmptyView(): EmptyView = mBinding.list.emptyView

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Detaching the adapter lets the RecyclerView drop its references to the adapter once the
        // activity is gone.
        mBinding.list.recyclerView.adapter = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EvaluateSuccessEvent) {
        // This assumes curentPos still points at the row whose evaluate button was tapped. Only
        // that row is marked as commented and redrawn.
        viewModel.orderList.value!![curentPos].is_comment = 1
        adapter.data = viewModel.orderList.value!!
        adapter.notifyItemChanged(curentPos)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CancelOrderEvent) {
        // Any CancelOrderEvent reloads from page 1, including the one this activity posts itself.
        refreshList()
    }

}
