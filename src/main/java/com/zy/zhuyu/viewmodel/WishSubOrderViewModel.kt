/*
 * Keeps the pricing, coupon, balance, recharge and order state for an order screen as LiveData,
 * filled by network calls run through launch. complePricel works out the total, discount and
 * payable amounts from the cached SKU price, isPublish and couponInfo, and wraps that work in
 * compleEnd. Most failed calls show the server message as a toast, but the coupon and banner loads
 * ignore errors.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.api.request.ImplMapParams
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.ui.bean.BannerBean
import com.zy.zhuyu.ui.bean.CouponBean
import com.zy.zhuyu.ui.bean.CreateOrderRep
import com.zy.zhuyu.ui.bean.DiamondItemBean
import com.zy.zhuyu.ui.bean.OrderPayRep
import com.zy.zhuyu.ui.bean.event.DiamondBalanceBean
import kotlin.math.ceil

class WishSubOrderViewModel : BaseViewModel() {

    /**
     * This is the chosen coupon. complePricel clears it to null when the order total is below the
     * coupon's threshold.
     */
    var couponInfo = MutableLiveData<CouponBean>()
    var userCouponInfo = MutableLiveData<CouponBean>()//用户优惠券信息
    var compleEnd = MutableLiveData<Boolean>()//支付信息准备完毕
    var totalAmount = MutableLiveData<Float>(0f)//总金额
    var couponAmount = MutableLiveData<Float>(0f)//折扣金额
    var payAmount = MutableLiveData<Float>(0f)//实际金额
    var isPublish = MutableLiveData<Int>(0)//为1时不加收200

    //获取余额
    var balance = MutableLiveData<DiamondBalanceBean>()

    //获取充值列表
    var configList = MutableLiveData<List<DiamondItemBean>>()
    var orderRep = MutableLiveData<CreateOrderRep>()
    var orderPayStatus = MutableLiveData<Boolean>(false)

    var rechargeRep = MutableLiveData<OrderPayRep>()

    //优惠券
    var couponList = MutableLiveData<List<CouponBean>>()

    //Banner
    var bannerList = MutableLiveData<List<BannerBean>>()

    fun complePricel() {
        compleEnd.value = false
        // The total is the SKU price plus 200, unless isPublish is 1. The !! throws if the cache
        // has no SKU or price. For example, a price of 100 with isPublish 0 gives 300.
        totalAmount.value = CreateOrderCache.skuBean?.price!!.toFloat() + if (isPublish.value == 1) {
            0
        } else {
            200
        }
        if (couponInfo.value == null) {
            couponAmount.value = 0f
            couponInfo.value = null
        } else {
            // The coupon applies only when its level is no more than the total. Otherwise the
            // discount is zero.
            if (couponInfo.value!!.level <= totalAmount.value!!)//有效
                if (couponInfo.value?.type == 1) {//折扣
                    // For type 1, amount is the number of tenths paid. With amount 8 on a total of
                    // 300, the discount is ceil(300 × 0.2) = 60, so 240 is paid.
                    couponAmount.value = ceil(totalAmount.value!! *(1f - couponInfo.value?.amount?.toFloat()!! / 10f))
                } else {//满减
                    couponAmount.value = couponInfo.value?.amount?.toFloat()!!
                }
            else {

                couponAmount.value = 0f
                couponInfo.value = null
            }

        }

        // The payable amount is clamped at zero. For example, a coupon worth 50 on a total of 30
        // gives 0.
        payAmount.value = if (totalAmount.value!! - couponAmount.value!! <= 0) 0f else totalAmount.value!! - couponAmount.value!!

        // This is set true only after all three amounts are written.
        compleEnd.value = true

    }

    //创建订单
    fun createOrder(map: Map<String, Any?>) {
        // Only the error path turns showProcess back off.
        showProcess.value = true
        val tmpMap = ImplMapParams()
        tmpMap.putAll(map)
        launch(block = {
            orderRep.value = ApiHelper.api.createOrder(tmpMap.params).apiData()
        }, error = {
            ToastUtils.showShort(it.msg)
            showProcess.value = false
        }, showLoading = false)
    }

    //订单支付
    fun orderPay(orderNo: String) {
        // This is reset first so that true marks this call's success. It becomes true only if
        // orderPay2 returns without error.
        orderPayStatus.value = false
        launch(block = {
            ApiHelper.api.orderPay2(orderNo).apiData()
            orderPayStatus.value = true
        }, error = {
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }

    //获取余额
    fun getBalance_2() {
        launch(block = {
            balance.value = ApiHelper.api.getBalance().apiData()
        }, error = {
            ToastUtils.showShort(it.msg)
        }, showLoading = false)
    }

    //获取充值列表
    fun getDiamondConfig() {
        launch(block = {
            configList.value = ApiHelper.api.getDiamondConfig().apiData()
        }, error = {
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }

    //充值
    fun recharge(diamond: String, money: String, payType: Int) {
        launch(block = {
            val map = ImplMapParams()
            map.put("diamond", diamond)
            map.put("money", money)
            map.put("pay_type", payType)
            rechargeRep.value =
                ApiHelper.api.recharge(map.params).apiData()
        }, error = {
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }

    //获取优惠券列表
    fun getCouponList_2() {
        val map = HashMap<String, String>()
        // Sends empty parameters. On failure, couponList keeps its old value.
        launch(block = {
            couponList.value = ApiHelper.api.couponList(map).apiData()?.items
        }, error = {

        }, showLoading = true)
    }

    //banner
    fun getBanner() {

        launch(block = {
            val map = HashMap<String, String>()
            map.put("model", "order")
            bannerList.value = ApiHelper.api.getBanner(map).apiData()
        }, error = {

        }, showLoading = false)

    }
}
