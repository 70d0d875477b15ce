/*
 * A personal account page that shows the user's avatar, nickname, diamond balance, a banner
 * carousel and at most one order, and sends taps to other screens. initData registers with
 * EventBus, builds the list and the banner, then asks the view model for data. observe() binds
 * each LiveData to the views as results arrive. The balance result serves two paths chosen by
 * viewModel.balanceType: onResume requests type 0, which only shows the diamond count, and a
 * pending order's second button requests type 1, which either pays or opens a recharge dialog.
 * Payment, cancellation and EventBus events lead to navigation or a new order list fetch.
 */
package com.zy.zhuyu.ui.acy.account

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zhpan.bannerview.utils.BannerUtils
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.store.UserInfoStore
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.config.Constants
import com.zy.zhuyu.databinding.ActivityPersonalPageViewBinding
import com.zy.zhuyu.ui.acy.order.ExchangeDiamondActivity
import com.zy.zhuyu.ui.acy.order.MyCouponListActivity
import com.zy.zhuyu.ui.acy.order.MyOrderListActivity
import com.zy.zhuyu.ui.acy.order.OrderDetailActivity
import com.zy.zhuyu.ui.acy.order.PayCompleteActivity
import com.zy.zhuyu.ui.acy.order.RechargeActivity
import com.zy.zhuyu.ui.acy.order.invioce.InvoiceRuleActivity
import com.zy.zhuyu.ui.acy.recomm.RecommendActivity
import com.zy.zhuyu.ui.acy.video.OrderVideoDetailActivity
import com.zy.zhuyu.ui.acy.web.AboutWebActivity
import com.zy.zhuyu.ui.acy.web.ActivityWebActivity
import com.zy.zhuyu.ui.adapter.BannerAdapter
import com.zy.zhuyu.ui.adapter.MineOrderListAdapter
import com.zy.zhuyu.ui.bean.OrderInfoBean
import com.zy.zhuyu.ui.bean.event.CancelOrderEvent
import com.zy.zhuyu.ui.bean.event.EvaluateSuccessEvent
import com.zy.zhuyu.ui.bean.event.UserInfoUpdateEvent
import com.zy.zhuyu.ui.dialog.PublishDialog
import com.zy.zhuyu.ui.dialog.Recharge2Dialog
import com.zy.zhuyu.utils.JumpActivityUtil
import com.zy.zhuyu.viewmodel.PersonalPageViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalPageActivity : BaseVMActivity<ActivityPersonalPageViewBinding, PersonalPageViewModel>() {
    /**
     * Assigned in initRecyclerView; orderItemClick and the EventBus handlers use it, so it must be
     * assigned before they run.
     */
    private lateinit var  adapter:MineOrderListAdapter
    override fun initData() {
        // Paired with unregister in onDestroy, so the three @Subscribe handlers below only receive
        // events while the page exists.
        EventBus.getDefault().register(this)
        initRecyclerView()
        initBanner()
        // These calls only start the loads; the results reach the views through the observers set
        // up in observe().
        viewModel.getUserInfo_2()
        viewModel.getOrderList_2()
        viewModel.getBanner()
    }

    private fun initBanner(){
        // Both sizes come from dimension resources, and the height value is also passed as the
        // first slider width.
        val height = resources.getDimensionPixelOffset(R.dimen.qb_px_4)
        val width = resources.getDimensionPixelOffset(R.dimen.qb_px_10)
        // The page click indexes bannerList.value by position, which relies on the banner being
        // filled from that same list in the bannerList observer.
        mBinding.banner.setIndicatorSliderGap(BannerUtils.dp2px(6f))
            .setIndicatorSliderWidth(height,width)
            .setIndicatorHeight(height)
            .setScrollDuration(800)
            .setIndicatorGravity(0)
            .setOnPageClickListener { _, position ->

                JumpActivityUtil.bannerGoActivity(viewModel.bannerList.value!![position] )
            }
            .registerLifecycleObserver(lifecycle)
            .setAdapter(BannerAdapter(this)).create()
    }
    /**
     * Runs every time the page returns to the foreground, so the diamond count is fetched again
     * after recharge or exchange screens close.
     */
    override fun onResume() {
        super.onResume()
        //获取钻石
        viewModel.getBalance(0)
    }

    /**
     * Change animations are turned off, so notifyDataSetChanged redraws rows without the default
     * change animation.
     */
    private fun initRecyclerView(){
        adapter = MineOrderListAdapter().apply {
        }
        mBinding.firstOrderRecyclerview.layoutManager = LinearLayoutManager(this)
        mBinding.firstOrderRecyclerview.adapter = adapter
        (mBinding.firstOrderRecyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun getModel() : Class<PersonalPageViewModel> {
        return PersonalPageViewModel::class.java
    }

    override fun observe() {
        viewModel.bannerList.observe(this){
            // A null or empty list hides the banner; this branch only sets GONE and never makes
            // the banner visible again.
            if (it == null || it.size == 0){
                mBinding.banner.visibility = View.GONE
                return@observe
            }
            mBinding.banner.refreshData(it)
        }

        // Any emission closes the page; the emitted value is not checked.
        viewModel.isLogout().observe(this){
            finish()
        }
        viewModel.userInfo.observe(this){
            it?.let {
                ImageLoadUtil.loadCircleImg(
                    this,
                    mBinding.ivHeader,
                    it.avatar
                )
                mBinding.tvNickname.text = it.username
                // The distribution entry is shown only when is_sale equals 1; any other value
                // hides it.
                mBinding.llDistrbution.visibility = if (it.is_sale == 1) View.VISIBLE else View.GONE
            }
        }
        // No orders: the list is hidden, the custom entry is shown and the link reads "查看".
        // Otherwise only the first order is shown; with three orders the adapter holds just the
        // first.
        viewModel.orderList.observe(this){ it ->
            if(it == null || it.size == 0){
                mBinding.firstOrderRecyclerview.visibility = View.GONE
                mBinding.tvOrderRightTxt.text = "查看"
                mBinding.llCustom.visibility = View.VISIBLE
            }else{
                mBinding.llCustom.visibility = View.GONE
                mBinding.tvOrderRightTxt.text = "查看全部"
                mBinding.firstOrderRecyclerview.visibility = View.VISIBLE
                // subList(0,1) is a view over the view model's list, so adapter.data[0] is the
                // same object as orderList.value[0].
                adapter.data = it.subList(0,1) //只显示第一个
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.balance.observe(this){ bean ->
            val list = viewModel.orderList.value
            list?.let {
                //类型0：只显示钻石数量
                if (viewModel.balanceType == 0){
                    mBinding.tvDiamondNum.text = bean.diamond
                }else{
                    //判断是否可以支付
                    val orderInfo = it[0]
                    // Both amounts are parsed from strings. For example, pay_amount "120" with
                    // diamond "80" opens the recharge dialog with (120, 80); with diamond "150"
                    // the order is paid directly.
                    if (orderInfo.pay_amount!!.toFloat() > bean.diamond.toFloat()){
                        showRechargeDialog(orderInfo.pay_amount!!.toFloat(),bean.diamond.toFloat())
                    }else{
                        viewModel.orderPay(orderInfo.order_no.toString())
                    }
                }
            }
        }

        viewModel.orderPayStatus.observe(this){
            // On success, the first order's number is passed to PayCompleteActivity under the key
            // "order_no".
            if (it){//支付成功
                ActivityHelper.startActivityFinish(
                    PayCompleteActivity::class.java, mapOf("order_no" to viewModel.orderList.value?.get(0)?.order_no)
                )

            }
        }


        // A successful cancel fetches the orders again, which reruns the orderList observer and
        // can switch the page to the empty state.
        viewModel.cancelOrderStatus.observe(this){
            if (it){//成功
                //取消成功后，刷新订单列表
                viewModel.getOrderList_2()
            }
        }
    }

    /**
     * After a successful recharge, payment is tried again for the first order; declining does
     * nothing.
     */
    private fun showRechargeDialog(orderPayAmount :Float,diamondAmount:Float){
        Recharge2Dialog(orderPayAmount, diamondAmount,object :Recharge2Dialog.OnRecharListener{
            override fun rechargeSuccess() {
                viewModel.orderPay(viewModel.orderList.value!![0].order_no!!)
            }

            override fun noRecharge() {

            }

        }).show(supportFragmentManager,"1")
    }

    override fun initClick() {
        mBinding.titleView.setRightClick {
            finish()
        }
        // The nickname and the avatar both open MyInfoActivity with the loaded user under
        // "userinfo"; before user info loads, the map is empty.
        mBinding.tvNickname.setOnClickListener {
            val map = HashMap<String,Any>()
            viewModel.userInfo.value?.let {
                map["userinfo"] = it
            }
            ActivityHelper.startActivity(MyInfoActivity::class.java,map)
        }
        mBinding.ivHeader.setOnClickListener {
            val map = HashMap<String,Any>()
            viewModel.userInfo.value?.let {
                map["userinfo"] = it
            }
            ActivityHelper.startActivity(MyInfoActivity::class.java,map)
        }
        mBinding.llAboutMe.setOnClickListener {
            ActivityHelper.startActivity(AboutWebActivity::class.java)
        }
        mBinding.llCoupon.setOnClickListener {
            //我的优惠券
            ActivityHelper.startActivity(MyCouponListActivity::class.java)
        }
        mBinding.llDiamondInfo.setOnClickListener {
            //开票规则
            ActivityHelper.startActivity(InvoiceRuleActivity::class.java)
        }
        //更多订单
        mBinding.llMoreOrder.setOnClickListener {
            //点击跳转到订单列表
            ActivityHelper.startActivity(MyOrderListActivity::class.java)
        }
        mBinding.llAccount.setOnClickListener {
            var map = HashMap<String,Any>()
            ActivityHelper.startActivity(AccountSecurityActivity::class.java,map)
        }

        mBinding.tvRecharge.setOnClickListener {
            //充值钻石
            ActivityHelper.startActivity(RechargeActivity::class.java)
        }

        // The request code is 1, but this class does not override onActivityResult; the balance
        // refresh comes from onResume instead.
        mBinding.tvExchangeDiamon.setOnClickListener {
            //兑换钻石
            ActivityHelper.startActivityForResult(ExchangeDiamondActivity::class.java,HashMap<String,Any>(),1)
        }

        mBinding.llCustom.setOnClickListener {
           //去定制
            ActivityHelper.startActivity(RecommendActivity::class.java)
        }

        // Opens the service link in whatever app handles ACTION_VIEW for that URI, outside this
        // app.
        mBinding.llService.setOnClickListener {
            //跳转客服界面
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(Constants.linkServiceUrl)
            }
            startActivity(intent)
        }
        mBinding.llDistrbution.setOnClickListener {
            var map = HashMap<String,Any>()
            // The current token is appended directly to the end of distrbuteUrl to form the page
            // URL.
            map.put("url",Constants.distrbuteUrl + UserInfoStore.getToken())
            ActivityHelper.startActivity(ActivityWebActivity::class.java,map)
        }



        // Wires the list clicks once the adapter exists.
        orderItemClick()
    }

    private fun orderItemClick(){
        adapter.setOnItemClickListener { adapter, view, position ->
            val orderInfo = adapter.data[position] as OrderInfoBean
            val map = HashMap<String,Any>()
            map.put("order_no",orderInfo.order_no!!)
            ActivityHelper.startActivity(OrderDetailActivity::class.java,map)
        }
        adapter.addChildClickViewIds(R.id.tv_btn_1,R.id.tv_btn_2)
        // Only tv_btn_1 and tv_btn_2 were registered above, so this listener only sees those two
        // ids.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val orderInfo = adapter.data[position] as OrderInfoBean
            when(view.id){
                R.id.tv_btn_1 -> {
                    // tv_btn_1 by status: 1 asks to cancel, 2, 3, 5 and 6 open the detail, and 4
                    // opens evaluation using code rather than order_no. Other statuses do nothing.
                    when(orderInfo.status){
                        1 -> {//待支付
                            showCanOrderDialog(orderInfo.order_no!!)
                        }

                        2,3,5,6 -> {//跳转订单详情
                            val map = HashMap<String,Any>()
                            map.put("order_no",orderInfo.order_no!!)
                            ActivityHelper.startActivity(OrderDetailActivity::class.java,map)
                        }

                        4 -> {
                            //评论
                            val map = HashMap<String,Any>()
                            map.put("order_code",orderInfo.code!!)
                            ActivityHelper.startActivity(EvaluateActivity::class.java,map)
                        }

                    }
                }
                R.id.tv_btn_2 -> {
                    // tv_btn_2 by status: 1 requests the balance as type 1, and the balance
                    // observer then pays or opens the recharge dialog. 4 opens the video, and
                    // other statuses do nothing.
                    when(orderInfo.status){
                        1 -> //待支付
                            viewModel.getBalance(1)
                        4 -> {
                            //查看作品
                            toVideoDetailActivity(orderInfo)
                        }
                    }

                }
            }
        }
    }

    /**
     * Confirming calls cancelOrder; its result comes back through cancelOrderStatus, not here.
     */
    private fun showCanOrderDialog(orderNo:String){
        val builder =
            PublishDialog.Builder()
                .isShowClose(false)
                .setTitle("温馨提示")
                .setContent("确认取消订单吗？")
                .setRightClick {
                    //点击确认
                    viewModel.cancelOrder(orderNo)
                } .setLeftClick {
                    //点击取消
                }
        PublishDialog(builder).show(supportFragmentManager,"1")
    }

    private fun toVideoDetailActivity(orderInfo: OrderInfoBean){
        val map = HashMap<String,Any>()
        map.put("type",2)//订单视频
        map.put("video_code",orderInfo.video_code!!)
        // The "order_code" key carries order_no here, while the evaluation screen gets code under
        // the same key.
        map.put("order_code",orderInfo.order_no!!)
        ActivityHelper.startActivity(
            OrderVideoDetailActivity::class.java,map)
    }

    override fun isDialogStyle(): Boolean {
        return true
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(user: UserInfoUpdateEvent) {
        // Setting the LiveData directly reruns the userInfo observer, so the avatar, nickname and
        // distribution entry update without a fetch.
        viewModel.userInfo.value = user.userDetailInfo
    }

    /**
     * Marks the adapter's first item as commented and redraws it; this relies on the list holding
     * the evaluated order at index 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EvaluateSuccessEvent) {
        (adapter.data[0] as OrderInfoBean).set_comment(1)
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CancelOrderEvent) {
        // Any cancel event fetches the orders again, the same refresh as a successful in-page
        // cancel.
        viewModel.getOrderList_2()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Detaching the adapter on destroy lets the RecyclerView drop its reference to it.
        mBinding.firstOrderRecyclerview.adapter = null
    }
}
