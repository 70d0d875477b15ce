/*
 * Loads an order's details, cancels or pays an order and fetches a balance, each through
 * ApiHelper.api inside launch with an error block that toasts it.msg; results reach the UI only
 * through the four LiveData fields.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.bean.OrderInfoBean
import com.zy.zhuyu.ui.bean.event.DiamondBalanceBean

class OrderDetailViewModel : BaseViewModel() {
    var orderDetailInfo = MutableLiveData<OrderInfoBean>()
    var cancelOrderStatus = MutableLiveData<Boolean>()
     var orderPayStatus = MutableLiveData<Boolean>(false)
    var balance = MutableLiveData<DiamondBalanceBean>()

    fun orderDetail(orderId: String) {
        launch(block = {
            orderDetailInfo.value = ApiHelper.api.orderDetail(orderId).apiData()
        }, error = {
            ToastUtils.showShort( it.msg)
        }, showLoading = true)
    }

    fun cancelOrder(orderId: String) {
        // Reset to false first so observers see a new value; it becomes true only after
        // cancelOrder(...).api() returns, so a failed call leaves it false.
        cancelOrderStatus.value = false
        launch(block = {
            ApiHelper.api.cancelOrder(orderId).api()
            cancelOrderStatus.value = true
        }, error = {
            ToastUtils.showShort( it.msg)
        }, showLoading = true)
    }

    fun orderPay(orderNo: String) {
        // Same reset pattern; the payment response from apiData() is discarded and only success is
        // signalled.
        orderPayStatus.value = false
        launch(block = {
            ApiHelper.api.orderPay2(orderNo).apiData()
            orderPayStatus.value = true
        }, error = {
            ToastUtils.showShort( it.msg)
        }, showLoading = true)

    }


    /**
     * Unlike the other requests, this one passes showLoading = false.
     */
    fun getBalance_2() {
        launch(block = {
            balance.value = ApiHelper.api.getBalance().apiData()
        }, error = {
            ToastUtils.showShort( it.msg)
        }, showLoading = false)
    }

}
