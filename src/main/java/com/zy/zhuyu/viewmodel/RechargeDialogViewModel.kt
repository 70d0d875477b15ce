/*
 * Holds the recharge dialog's state as LiveData: price fields derived from the cached SKU, the
 * coupon and the publish flag, plus the results of the order, payment, balance, diamond config and
 * recharge requests. Each request method runs its API call through the base class launch, stores
 * the unwrapped result on success, and shows the error message as a toast on failure. complePricel
 * reads CreateOrderCache.skuBean, couponInfo and isPublish, so these must be set before it runs.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.api.request.ImplMapParams
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.ui.bean.CouponBean
import com.zy.zhuyu.ui.bean.CreateOrderRep
import com.zy.zhuyu.ui.bean.DiamondItemBean
import com.zy.zhuyu.ui.bean.OrderPayRep
import com.zy.zhuyu.ui.bean.event.DiamondBalanceBean

/**
 * Describe:充值弹窗
 */
class RechargeDialogViewModel : BaseViewModel() {
    /**
     * 优惠券
     */
    var couponInfo = MutableLiveData<CouponBean?>()

    /**
     * 消费总金额
     */
    var totalAmount = MutableLiveData(0f)

    /**
     * 优惠金额
     */
    var couponAmount = MutableLiveData(0f)

    /**
     * 支付金额
     */
    var payAmount = MutableLiveData(0f)

    /**
     * 是否开通发布
     */
    var isPublish = MutableLiveData(1)

    /**
     * 当前的余额
     */
    var balance = MutableLiveData<DiamondBalanceBean?>()

    /**
     * 充值配置
     */
    var configList = MutableLiveData<MutableList<DiamondItemBean>>()

    /**
     * 创建订单
     */
    var orderRep = MutableLiveData<CreateOrderRep?>(null)

    /**
     * 订单支付回调
     */
    var orderPayStatus = MutableLiveData(false)

    /**
     * 充值
     */
    var rechargeRep = MutableLiveData<OrderPayRep>()


    /***
     * 计算价格
     */
    fun complePricel() {
        var price = CreateOrderCache.skuBean?.price?.toFloat()
        // When isPublish is 1 no surcharge is added; any other value adds 200.
        val publishPrice = if (isPublish.value == 1) 0 else 200

        // couponAmount changes only when a coupon is set; otherwise it keeps its previous value,
        // which starts at 0.
        if (couponInfo.value != null) {
            couponAmount.value = couponInfo.value?.amount?.toFloat()!!
        }

        // Needs a non-null SKU price, because the !! throws otherwise.
        totalAmount.value = price!! + publishPrice

        // Example: price 150 with isPublish 0 gives a total of 350. A 400 coupon clamps the
        // payment to 0, and a 50 coupon gives 300.
        payAmount.value = if (totalAmount.value!! - couponAmount.value!! <= 0f) {
            0f
        } else {
            totalAmount.value!! - couponAmount.value!!
        }

    }


    /**
     * 创建订单
     */
    fun createOrder(map: Map<String, Any?>) {
        // showProcess is cleared here only on failure; on success only orderRep is set.
        showProcess.value = true
        val params = ImplMapParams()
        params.putAll(map)
        launch({
            orderRep.value = ApiHelper.api.createOrder(params.params).apiData()
        }, {
            ToastUtils.showShort(it.msg)
            showProcess.value = false

        }, showLoading = false)
    }


    /**
     * 支付回调
     */
    fun orderPay(orderNo: String) {
        // Reset before each call so observers see a new true on success.
        orderPayStatus.value = false
        launch({
            ApiHelper.api.orderPay2(orderNo).apiData()
            // Set only after orderPay2 returns without error; its response is discarded.
            orderPayStatus.value = true

        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }

    /**
     * 获取余额
     */
    fun getBalance_2() {
        launch({
            balance.value = ApiHelper.api.getBalance().apiData()
        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = false)
    }

    /**
     * 充值配置
     */
    fun getDiamondConfig() {
        launch({
            configList.value = ApiHelper.api.getDiamondConfig().apiData()
        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }


    /**
     * 充值
     */
    fun recharge(diamond: String, money: String, payType: Int) {
        launch({
            val params = ImplMapParams()
            // All three values are sent as given, with no checks.
            params.put("diamond", diamond)
            params.put("money", money)
            params.put("pay_type", payType)
            rechargeRep.value = ApiHelper.api.recharge(params.params).apiData()

        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }
}
