/*
 * Shows the user's coupons in a dialog-style screen and handles a tapped coupon in one of two
 * modes chosen by the "entry_type" extra. initData reads the extras, builds the adapter with the
 * preselected coupon code and asks MyCouponViewModel to load the list. Each list the view model
 * publishes makes observe resize the content container and re-sort the coupons, usable ones first.
 * In order-page mode (entry_type 1) the chosen coupon goes back to the caller through setResult.
 * Otherwise the coupon is stored in CreateOrderCache and the user moves on to a template, star
 * home page or recommendation screen.
 */
package com.zy.zhuyu.ui.acy.order

import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.view.EmptyView
import com.zy.zhuyu.R
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.databinding.ActivityMyCouponListViewBinding
import com.zy.zhuyu.ui.acy.recomm.RecommendActivity
import com.zy.zhuyu.ui.acy.recomm.StarHomePageActivity
import com.zy.zhuyu.ui.acy.wish.WishTemplateActivity2
import com.zy.zhuyu.ui.adapter.CouponListAdapter
import com.zy.zhuyu.ui.bean.CouponBean
import com.zy.zhuyu.viewmodel.MyCouponViewModel

class MyCouponListActivity: BaseVMActivity<ActivityMyCouponListViewBinding, MyCouponViewModel>() {
    private lateinit var adapter: CouponListAdapter
    /**
     * Stays 0 unless entry_type is 1, so in coupon-center mode any coupon with a level above 0
     * fails the orderAmount >= level test in sortCouponList and is listed as unusable.
     */
    private var orderAmount = 0f
    private var selectCoupon: CouponBean? = null
    private var starCode: String? = ""
    private var categoryCode: String? = ""
    private var entryType: Int = 0  //入口：1：订单页（选择优惠券） 其他：优惠券中心（使用）

    override fun initData() {
        mBinding.list.emptyView.setEmptyView(R.mipmap.ic_no_coupon, "暂无优惠券")
        entryType = intent.getIntExtra("entry_type", 0)
        if (entryType == 1) {
            selectCoupon = intent.getParcelableExtra("coupon")
            orderAmount = intent.getFloatExtra("order_amount", 0f)
            starCode = intent.getStringExtra("star_code")
            categoryCode = intent.getStringExtra("category_code")
        }
        initRecyclerView()
        // The adapter is created just above because sortCouponList writes to it when the list
        // arrives.
        viewModel.getCouponList(mBinding.list.refreshLayout)
    }

    private fun initRecyclerView() {
        // Empty when no coupon was passed in; a passed coupon with a null code throws here.
        val code: String = if (selectCoupon != null) {
            selectCoupon!!.code!!
        } else {
            ""
        }
        adapter = CouponListAdapter(entryType, code)
        mBinding.list.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.list.recyclerView.adapter = adapter

        mBinding.list.refreshLayout.setOnRefreshListener {
            viewModel.getCouponList(mBinding.list.refreshLayout)
        }

        // Only these two child views deliver clicks to the listener below.
        adapter.addChildClickViewIds(R.id.iv_coupon_use, R.id.iv_coupon_check)
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            val info: CouponBean = adapter1.data[position] as CouponBean
            if (view.id === R.id.iv_coupon_use) {
                if (entryType == 1) {
                    // level is the spending threshold: with orderAmount 80 and level 100 the toast
                    // shows and the screen stays open.
                    if (orderAmount < info.level) {
                        ToastUtils.showShort("订单金额不满足满减")
                        return@setOnItemChildClickListener
                    }
                    val intent = Intent()
                    intent.putExtra("coupon", info)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    // A non-empty category_name marks a single-product coupon. The order cache is
                    // cleared before the coupon is stored, and this screen stays open, unlike the
                    // star branches, which use startActivityFinish.
                    if (!TextUtils.isEmpty(info.category_name)) {
                        // 单品
                        CreateOrderCache.clearAllCache()
                        CreateOrderCache.couponBean = info
                        val map = HashMap<String, Any?>()
                        map["category_code"] = info.category_code!!
                        map["category_name"] = info.category_name!!
                        map["entry_type"] = 1
                        ActivityHelper.startActivity(WishTemplateActivity2::class.java, map)
                    } else {
                        // 指定明星
                        val starCodeList = info.star_code
                        // Exactly one star code opens that star's home page directly; a null,
                        // empty or longer list goes to the recommendation screen with the coupon
                        // code.
                        if (starCodeList?.size == 1) {
                            CreateOrderCache.couponBean = info
                            val map = HashMap<String, Any?>()
                            map["type"] = 1
                            map["user_code"] = starCodeList[0]
                            ActivityHelper.startActivityFinish(StarHomePageActivity::class.java, map)
                        } else {
                            CreateOrderCache.couponBean = info
                            val map = HashMap<String, Any?>()
                            map["type"] = 1
                            map["coupon_code"] = info.code!!
                            ActivityHelper.startActivityFinish(RecommendActivity::class.java, map)
                        }
                    }
                }
            } else {
                if (view.id === R.id.iv_coupon_check) {
                    // Returns RESULT_OK with an intent that carries no coupon.
                    setResult(RESULT_OK, Intent())
                    finish()
                }
            }
        }
    }

    override fun observe() {
        // Every published list, including one from pull-to-refresh, resizes the container and
        // rebuilds the sorted list.
        viewModel.couponList.observe(this) {
            reSetHeight()
            sortCouponList()
        }
    }

    private fun reSetHeight() {
        val hasCoupon = viewModel.couponList.value != null && viewModel.couponList.value!!.size > 0
        val width = ScreenUtils.getScreenWidth() - resources.getDimension(R.dimen.qb_px_20)
        // If the screen is 1080 px wide and qb_px_20 is 20 px, width is 1060, and height is 1886
        // with coupons or 1113 without.
        val height = width * if (hasCoupon) 1.78 else 1.05
        val params = mBinding.contentParent.layoutParams
        params.width = width.toInt()
        params.height = height.toInt()
        mBinding.contentParent.layoutParams = params
    }

    /** 1、可用的在前 2、不可用的在后 */
    private fun sortCouponList() {
        val canUse: MutableList<CouponBean> = ArrayList()
        val cannotUse: MutableList<CouponBean> = ArrayList()
        // A null value throws here.
        for (coupon in viewModel.couponList.value!!) {
            // Only status-0 coupons whose threshold is met are candidates. They must still match
            // the cached template's category or the cached star.
            if (coupon.status == 0 && orderAmount >= coupon.level) {
                if (!TextUtils.isEmpty(coupon.category_code)) {
                    if (coupon.category_code == CreateOrderCache.templateBean?.category_code) {
                        coupon.canUse = true
                        canUse.add(coupon)
                    } else {
                        coupon.status_show = "不可用"
                        coupon.canUse = false
                        cannotUse.add(coupon)
                    }
                } else {
                    // A null star_code list throws. is_currency_star 1 makes the coupon usable
                    // whatever star is cached.
                    if (coupon.star_code!!.contains(CreateOrderCache.starInfo?.code) || coupon.is_currency_star == 1) {
                        coupon.canUse = true
                        canUse.add(coupon)
                    } else {
                        coupon.status_show = "不可用"
                        coupon.canUse = false
                        cannotUse.add(coupon)
                    }
                }
            } else {
                // Coupons with any other status keep their own status_show text; only status-0
                // ones that missed the threshold are relabelled.
                if (coupon.status == 0) {
                    coupon.status_show = "不可用"
                }
                coupon.canUse = false
                cannotUse.add(coupon)
            }
        }

        // Each group keeps the order it had in the view model's list.
        val list = ArrayList<CouponBean>()
        list.addAll(canUse)
        list.addAll(cannotUse)

        // The whole list is replaced, so the full list is redrawn.
        adapter.data = list
        adapter.notifyDataSetChanged()
    }

    override fun initClick() {
        // Closes without calling setResult, so the caller receives RESULT_CANCELED.
        mBinding.titleView.setRightClick {
            finish()
        }
    }

    override fun setEmptyView(): EmptyView {
        return mBinding.list.emptyView
    }

    override fun getModel(): Class<MyCouponViewModel> {
        return MyCouponViewModel::class.java
    }

    override fun isDialogStyle(): Boolean {
        return true
    }
}
