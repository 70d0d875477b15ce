/*
 * Pays an order with the selected pay type, publishes the returned payment info, then sets
 * orderPayStatus true; resetting the status first means a failed request leaves it false.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.api.request.ImplMapParams
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.bean.OrderPayRep

class PayViewModel : BaseViewModel() {

    var payType = MutableLiveData(1)
    var orderPayInfo = MutableLiveData<OrderPayRep>()
    var orderPayStatus = MutableLiveData(false)

    fun orderPay(orderNo: String) {
        orderPayStatus.value = false
        launch({
            val params = ImplMapParams()
            // payType starts at 1, so this assertion only throws if it is later set to null.
            params.put("pay_type", payType.value!!)

            orderPayInfo.value = ApiHelper.api.orderPay(
                orderNo,
                params.params
            ).apiData()

            // Set after orderPayInfo so status observers find the info already filled.
            orderPayStatus.value = true
        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }

}
