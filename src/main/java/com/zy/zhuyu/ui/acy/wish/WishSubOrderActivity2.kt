/*
 * Shows a wish order summary built from CreateOrderCache and drives coupon choice, order creation
 * and payment through WishSubOrderViewModel. On start it fills the views and asks the view model
 * for the price, the balance and the banners. When the balance arrives it decides isUserCoupon and
 * loads the coupon list. When that list arrives, matchCoupon either validates the chosen coupon or
 * lets sortUseCoupon pick one, and then reprices. tvNext sends the order map to createOrder; the
 * orderRep observer either opens order detail when the balance is short or pays, and a true
 * orderPayStatus opens the completion screen.
 */
package com.zy.zhuyu.ui.acy.wish

import android.content.Intent
import android.text.TextUtils
import androidx.core.view.isVisible
import com.zhpan.bannerview.utils.BannerUtils
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.store.UserInfoStore
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.config.Constants
import com.zy.zhuyu.databinding.ActivityWishSubOrderViewBinding
import com.zy.zhuyu.ui.acy.order.MyCouponListActivity
import com.zy.zhuyu.ui.acy.order.OrderDetailActivity
import com.zy.zhuyu.ui.acy.order.PayCompleteActivity
import com.zy.zhuyu.ui.acy.web.ActivityWebActivity
import com.zy.zhuyu.ui.adapter.BannerAdapter
import com.zy.zhuyu.ui.bean.CouponBean
import com.zy.zhuyu.ui.dialog.BottomPublishDialog
import com.zy.zhuyu.ui.dialog.VideoTemplateDialog
import com.zy.zhuyu.utils.CalculationUtil
import com.zy.zhuyu.utils.JumpActivityUtil
import com.zy.zhuyu.utils.KeywordUtil
import com.zy.zhuyu.utils.WishTagUtil
import com.zy.zhuyu.viewmodel.WishSubOrderViewModel
import org.greenrobot.eventbus.EventBus

class WishSubOrderActivity2 : BaseVMActivity<ActivityWishSubOrderViewBinding, WishSubOrderViewModel>() {

    override fun initData() {
        // The balance requested here is what later starts the coupon-list load in observe, so
        // coupons are only matched after the balance has arrived.
        initUI()
        viewModel.complePricel()
        viewModel.getBalance_2()
        initBanner()
    }


    private fun initUI() {
        // The plain wish text is replaced by the tag template span whenever starInfo is cached,
        // and wishTagMap must then be non-null or the !! throws.
        mBinding.tvWishContent.setText(CreateOrderCache.wishContent)
        CreateOrderCache.starInfo?.let { starInfo ->
            mBinding.tvWishContent.setText(WishTagUtil.getWishTemplaeSpan(this, CreateOrderCache.wishTagMap!!))
            // The star name and wish type views get identical text.
            mBinding.tvStarName.setText("${starInfo.username}送出的${CreateOrderCache.templateBean?.category_name}祝福")
            mBinding.tvWishType.setText("${starInfo.username}送出的${CreateOrderCache.templateBean?.category_name}祝福")
            ImageLoadUtil.loadImg(this, mBinding.ivStarHeader, CreateOrderCache.videoTemplateInfo?.picture)
            mBinding.tvVideoContent.setText(CreateOrderCache.videoTemplateInfo?.title.toString())
        }
        CreateOrderCache.skuBean?.let {
            // The price line is only filled when a skuBean is cached.
            mBinding.tvGoodsAmount.setText("${it.price}引力币")
        }

    }

    private fun initBanner() {
        // The page click reads bannerList at the clicked position, so the pages are expected to
        // mirror that list, which the bannerList observer passes in through refreshData.
        mBinding.banner
            .setIndicatorSliderGap(BannerUtils.dp2px(6f))
            .setScrollDuration(800)
            .setOnPageClickListener { convertView, position ->
                JumpActivityUtil.bannerGoActivity(viewModel.bannerList.value!![position])
            }
            .registerLifecycleObserver(lifecycle)
            .setAdapter(BannerAdapter(this))
            .create()
        // The banner view is configured and created before any data is requested; the data arrives
        // through the bannerList observer.
        viewModel.getBanner()
    }

    override fun observe() {
        viewModel.compleEnd.observe(this) {
            // The amount views only change on a true emission; a false one leaves the old text in
            // place.
            if (it) {
                mBinding.tvBottomOrderAmount.setText("${CalculationUtil.floatToString(viewModel.payAmount.value)}")
                mBinding.tvTotalAmount.setText("${CalculationUtil.floatToString(viewModel.payAmount.value)}引力币")
                mBinding.tvCouponAmount.setText("-${CalculationUtil.floatToString( viewModel.couponAmount.value)}引力币")
                // The coupon row is hidden when couponAmount is zero; couponAmount must be
                // non-null here.
                mBinding.llCouponAmountLayout.isVisible = viewModel.couponAmount.value!! > 0
            }
        }
        viewModel.balance.observe(this) {
            // isUserCoupon becomes true only when the cached star carries a couponBean, which is
            // preloaded as couponInfo; getCouponList_2 runs on every balance emission.
            CreateOrderCache.starInfo?.let { starInfo ->
                starInfo.couponBean?.let { couponBean ->
                    isUserCoupon = true
                    viewModel.couponInfo.value = couponBean
                } ?: run {
                    isUserCoupon = false
                }
            } ?: run {
                isUserCoupon = false
            }
            viewModel.getCouponList_2()
        }
        viewModel.orderRep.observe(this) {
            // A missing balance or diamond counts as 0. For example, payAmount 300 against diamond
            // 200 goes to order detail with type 1, while payAmount 0 with no balance gives 0 > 0,
            // which is false, so the order is paid directly.
            if (viewModel.payAmount.value!! > (viewModel.balance.value?.diamond?.toFloat() ?: 0f)) {
                val extra = HashMap<String, Any>()
                extra["order_no"] = it.order_no!!
                extra["type"] = 1
                ActivityHelper.finsihOtherActivity(this)
                ActivityHelper.startActivityFinish(OrderDetailActivity::class.java, extra)
            } else {
                it?.let {
                    viewModel.orderPay(it.order_no!!)
                }
            }
        }
        viewModel.orderPayStatus.observe(this) {
            if (it) {
                // The order number passed on is taken from the latest orderRep value.
                ActivityHelper.startActivityFinish(PayCompleteActivity::class.java, mapOf("order_no" to viewModel.orderRep.value?.order_no))
            }
        }
        viewModel.couponList.observe(this) {
            matchCoupon()
        }
        viewModel.bannerList.observe(this) {
            // A null or empty list hides the whole activity area.
            if (it.isNullOrEmpty()) {
                mBinding.clActivity.isVisible = false
            } else {
                mBinding.clActivity.isVisible = true
                mBinding.banner.refreshData(it)
            }

        }
    }

    override fun initClick() {
        mBinding.titleView.setRightClick {
            finish()
        }
        // The request code 1 here must match the check in onActivityResult. starInfo.code and
        // templateBean.category_code must be cached or the !! throws, and the current coupon is
        // only passed when one is set.
        mBinding.tvCoupon.setOnClickListener {
            val extra = HashMap<String, Any>()
            if (viewModel.couponInfo.value != null) {
                extra["coupon"] = viewModel.couponInfo.value!!
            }
            extra["entry_type"] = 1
            extra["order_amount"] = viewModel.totalAmount.value!!
            extra["star_code"] = CreateOrderCache.starInfo!!.code!!
            extra["category_code"] = CreateOrderCache.templateBean!!.category_code!!
            ActivityHelper.startActivityForResult(MyCouponListActivity::class.java, extra, 1)
        }

        mBinding.sbTextState.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.isPublish.value = if (isChecked) 0 else 1
            mBinding.tvPublishAmount.setText("${if (viewModel.isPublish.value == 1) 0 else 200}引力币")
            mBinding.llPublishAmountLayout.isVisible = (viewModel.isPublish.value != 1)
            // Coupon eligibility compares totalAmount with each coupon's level, so after the flag
            // changes the price is recomputed and the coupons are matched again; matchCoupon also
            // calls complePricel itself.
            viewModel.complePricel()
            matchCoupon()
        }

        mBinding.tvNext.setOnClickListener {
            val extra = HashMap<String, Any?>()
            extra["template_code"] = CreateOrderCache.templateBean?.code
            extra["wish"] = CreateOrderCache.wishContent
            // toInt truncates fractions, so 199.9 is sent as 199; coupon_code is null when no
            // coupon is selected.
            extra["total_amount"] = viewModel.totalAmount.value!!.toInt()
            CalculationUtil.floatToString(viewModel.totalAmount.value)
            extra["coupon_amount"] = viewModel.couponAmount.value!!.toInt()
            extra["pay_amount"] = viewModel.payAmount.value!!.toInt()
            extra["is_public"] = viewModel.isPublish.value
            extra["coupon_code"] = viewModel.couponInfo.value?.code
            // Calling toString on a null code yields the text "null" rather than null, and the
            // same holds for the two fields below.
            extra["star_code"] = CreateOrderCache.starInfo?.code.toString()
            extra["video_tpl_code"] = CreateOrderCache.videoTemplateInfo?.code.toString()
            extra["sku_code"] = CreateOrderCache.skuBean?.code.toString()
            viewModel.createOrder(extra)
        }
        mBinding.tvEdit.setOnClickListener {
            finish()
        }
        mBinding.ivStarHeader.setOnClickListener {
            VideoTemplateDialog(CreateOrderCache.videoTemplateInfo).show(supportFragmentManager, "video")
        }

        mBinding.clActivity.setOnClickListener {
            val extra = HashMap<String, Any>()
            // The web page URL appends the user's token and from=order to inviteUrl.
            extra["url"] = "${Constants.inviteUrl}?tok=${UserInfoStore.token}&from=order"
            ActivityHelper.startActivity(ActivityWebActivity::class.java, extra)
        }
    }

    override fun initDefClick() {
        mBinding.root.setOnClickListener {
            // A root click opens a leave confirmation; the right button has an empty handler, and
            // the left one calls finsihOtherActivity with no argument.
            val dialog = BottomPublishDialog(
                BottomPublishDialog.Builder()
                    .setTitle("确认离开？")
                    .setContent("您填写的信息将不会被保留")
                    .setBtnRightText("取消")
                    .setRightClick {

                    }
                    .setBtnLeftText("确认离开")
                    .setLeftClick {
                        ActivityHelper.finsihOtherActivity()
                    }
            )
            dialog.show(supportFragmentManager, "1")
        }
    }

    /**
     * When true, matchCoupon validates the specific cached coupon instead of auto-picking. It also
     * changes what sortUseCoupon does: it shows a count with no selection rather than selecting
     * the first usable coupon.
     */
    private var isUserCoupon = false
    private fun matchCoupon() {

        if (isUserCoupon) {
            // Working on a copy keeps later edits to couponInfo off the cached bean; the value is
            // null when the picker cleared the cache.
            viewModel.couponInfo.value = CreateOrderCache.starInfo!!.couponBean?.copy()
            viewModel.couponInfo.value?.let {
                // The eligibility rules are: status 0, totalAmount at least level, then a category
                // match if category_code is set, otherwise star_code containing the star's code or
                // is_currency_star 1. For example, level 100 with total 200, no category and
                // is_currency_star 1 keeps the coupon.
                if (it.status == 0) {
                    if (viewModel.totalAmount.value!! >= it.level) {
                        if (!TextUtils.isEmpty(it.category_code)) {
                            if (it.category_code == CreateOrderCache.templateBean?.category_code) {
                                mBinding.tvCoupon.setText(viewModel.couponInfo.value?.title)
                            } else {
                                //选其他满足条件的优惠券
                                sortUseCoupon()
                            }
                        } else {
                            // star_code must be non-null on coupons without a category, or the !!
                            // throws.
                            if (it.star_code!!.contains(CreateOrderCache.starInfo?.code) || it.is_currency_star == 1) {
                                mBinding.tvCoupon.setText(viewModel.couponInfo.value?.title)
                            } else {
                                //选其他满足条件的优惠券
                                sortUseCoupon()
                            }
                        }
                    } else {
                        //选其他满足条件的优惠券
                        sortUseCoupon()
                    }
                } else {
                    sortUseCoupon()
                }
            } ?: run {
                //选其他满足条件的优惠券
                sortUseCoupon()
            }
        } else {
            sortUseCoupon()
        }
        // The price is recomputed once couponInfo has settled, whichever branch ran.
        viewModel.complePricel()
    }

    private fun sortUseCoupon() {
        // A null list shows the dimmed "none available" text; an empty list reaches the same text
        // at the end.
        if (viewModel.couponList.value == null) {
            mBinding.tvCoupon.setText("暂无优惠券可用")
            mBinding.tvCoupon.setTextColor(getColor(R.color.white60))
            return
        }
        viewModel.couponList.value?.let { list ->
            var useList = ArrayList<CouponBean>()
            // These are the same rules as in matchCoupon. canUse is set on the list items in
            // place, and items that fail keep whatever canUse they had before.
            list.forEach { item ->
                item.let {
                    if (it.status == 0) {
                        if (viewModel.totalAmount.value!! >= it.level) {
                            if (!TextUtils.isEmpty(it.category_code)) {
                                if (it.category_code == CreateOrderCache.templateBean?.category_code) {
                                    it.canUse = true
                                    useList.add(it)
                                }
                            } else {
                                if (it.star_code!!.contains(CreateOrderCache.starInfo?.code) || it.is_currency_star == 1) {
                                    it.canUse = true
                                    useList.add(it)
                                }
                            }
                        }
                    }
                }
            }

            if (useList.size > 0) {
                // With isUserCoupon true and 3 usable coupons, the text becomes "您有3张优惠券可用" with
                // "3张" in the theme color and no coupon selected. With it false, the first usable
                // coupon in list order is selected.
                if (isUserCoupon) {
                    mBinding.tvCoupon.setTextColor(getColor(R.color.white))
                    val content = "您有${useList.size}张优惠券可用"
                    val keyList = ArrayList<String>()
                    keyList.add("${useList.size}张")
                    val span = KeywordUtil.matcherSearchTitle(getColor(R.color.color_theme), content, keyList)
                    mBinding.tvCoupon.setText(span)
                    viewModel.couponInfo.value = null
                    return@let
                } else {
                    viewModel.couponInfo.value = useList[0]
                    mBinding.tvCoupon.setText(viewModel.couponInfo.value?.title)
                    mBinding.tvCoupon.setTextColor(getColor(R.color.white))
                    return@let
                }

            }
            viewModel.couponInfo.value = null
            mBinding.tvCoupon.setText("暂无优惠券可用")
            mBinding.tvCoupon.setTextColor(getColor(R.color.white60))
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // isUserCoupon is set true in both branches, so returning without a coupon clears the
        // cache and leaves the usable count shown instead of auto-selecting one; starInfo must be
        // cached or the !! throws.
        if (resultCode == RESULT_OK && requestCode == 1) {
            data?.getParcelableExtra<CouponBean>("coupon")?.let {
                isUserCoupon = true
                CreateOrderCache.starInfo!!.couponBean = it
                viewModel.couponInfo.value = it
                matchCoupon()
            } ?: run {
                isUserCoupon = true
                CreateOrderCache.starInfo!!.couponBean = null
                viewModel.couponInfo.value = null
                matchCoupon()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getModel(): Class<WishSubOrderViewModel> {
        return WishSubOrderViewModel::class.java
    }

    override fun isDialogStyle(): Boolean {
        return true;
    }
}
