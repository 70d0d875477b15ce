/*
 * Holds the recharge screen's state as LiveData and fills it from three API calls: balance,
 * diamond configuration and order creation. Each call runs through BaseViewModel's launch with a
 * success block and an error block that toasts the error message. recharge reads payType at call
 * time, so the chosen pay type must be set first.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.api.request.ImplMapParams
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.bean.DiamondItemBean
import com.zy.zhuyu.ui.bean.OrderPayRep
import com.zy.zhuyu.ui.bean.event.DiamondBalanceBean

class RechargeViewModel : BaseViewModel() {

    //选择的支付类型
    var payType: MutableLiveData<Int> = MutableLiveData(1)

    //订单生成状态
    var orderPayStatus: MutableLiveData<Boolean> = MutableLiveData(false)

    //订单生成响应
    var rechargeRep: MutableLiveData<OrderPayRep> = MutableLiveData()

    //当前余额
    var balance: MutableLiveData<DiamondBalanceBean> = MutableLiveData()

    //充值配置
    var configList:MutableLiveData<MutableList<DiamondItemBean>> = MutableLiveData()

    fun getBalance_2(){
        launch(
            {
                balance.value = ApiHelper.api.getBalance().apiData()
            },
            {
                ToastUtils.showShort(it.msg)
            },
            showLoading = false
        )
    }

    //充值配置
    fun getDiamondConfig(){
        launch(
            {
                configList.value = ApiHelper.api.getDiamondConfig().apiData()
            },
            {
                ToastUtils.showShort(it.msg)
            },
            showLoading = true
        )
    }

    /**
     * 提交充值
     */
    fun recharge(diamond: String, money: String) {
        // Reset first so every submission goes from false to true again on success.
        orderPayStatus.value = false
        launch(
            {
                val p = ImplMapParams()
                p.put("diamond", diamond)
                p.put("money", money)
                // Throws if payType was set to null.
                p.put("pay_type", payType.value!!)
                rechargeRep.value = ApiHelper.api.recharge(p.params).apiData()
                // Set after rechargeRep, so an observer reacting to true already sees the new
                // response.
                orderPayStatus.value = true
            }, {
                ToastUtils.showShort(it.msg)
            }, showLoading = true
        )
    }

}
