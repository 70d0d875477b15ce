/*
 * Backs a personal page by running each server request through the base class's launch helper,
 * which takes a success block, an error block and a showLoading flag. Results and outcome flags
 * are posted to LiveData fields for the page to observe. Action methods set their flag to false
 * before the request and to true only after it succeeds.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.bean.BannerBean
import com.zy.zhuyu.ui.bean.OrderInfoBean
import com.zy.zhuyu.ui.bean.UserDetailInfo
import com.zy.zhuyu.ui.bean.event.DiamondBalanceBean

class PersonalPageViewModel: BaseViewModel(){
    var orderList = MutableLiveData<MutableList<OrderInfoBean>>(arrayListOf())
    var isLogout = MutableLiveData<Boolean>()
    /**
     * Renamed on the JVM because the property getter for isLogout already has the name isLogout().
     */
    @JvmName("isLogoutValue") fun isLogout() = isLogout
    var userInfo = MutableLiveData<UserDetailInfo>()
    var delOrderStatus = MutableLiveData<Boolean>()
    var cancelOrderStatus = MutableLiveData<Boolean>()
    var orderPayStatus = MutableLiveData<Boolean>(false)
    var balance = MutableLiveData<DiamondBalanceBean>()
    var bannerList = MutableLiveData<List<BannerBean>>()
    /**
     * Records the type passed to the latest getBalance call; the request itself does not send it.
     */
    var balanceType = 0


    fun logout() {
        isLogout.value = false
        launch(
            {
                ApiHelper.api.logout(HashMap()).apiData()
                isLogout.value = true
            }, {
                isLogout.value = true
                ToastUtils.showShort(it.msg)
            }, showLoading = true)
    }

    fun getUserInfo_2() {
        launch(
            {
                userInfo.value = ApiHelper.api.userInfo(HashMap()).apiData()
            }, {
                ToastUtils.showShort(it.msg)
            }, showLoading = true)
    }

    fun getOrderList_2() {
        // Asks for page 1 with a page size of 1; the empty error block leaves orderList unchanged
        // on failure.
        val map = HashMap<String,String>().apply {
            put("current_page","1")
            put("page_size","1")
        }
        launch(
            {
                val list = ApiHelper.api.orderList(map).apiData()
                orderList.value = list
            }, {
            }, showLoading = false)
    }

    fun delOrder(orderId:String) {
        delOrderStatus.value = false
        launch(
            {
                ApiHelper.api.delOrder(orderId).api()
                delOrderStatus.value = true
            }, {
                ToastUtils.showShort(it.msg)
            }, showLoading = true)
    }

    fun cancelOrder(orderId:String) {
        cancelOrderStatus.value = false
        launch(
            {
                ApiHelper.api.cancelOrder(orderId).api()
                cancelOrderStatus.value = true
            }, {
                ToastUtils.showShort(it.msg)
            }, showLoading = true)
    }

    fun orderPay(orderNo: String) {
        orderPayStatus.value = false
        launch(
            {
                // The returned data is discarded; only orderPayStatus tells observers the payment
                // request succeeded.
                ApiHelper.api.orderPay2(orderNo).apiData()
                orderPayStatus.value = true
            }, {
                ToastUtils.showShort(it.msg)
            }, showLoading = true)
    }

    fun getBalance(type:Int = 0) {
        balanceType = type
        launch(
            {
                balance.value = ApiHelper.api.getBalance().apiData()
            }, {
                ToastUtils.showShort(it.msg)
            }, showLoading = false)
    }

    fun getBanner() {
        launch(
            block = {
                val map = HashMap<String, String>()
                map["model"] = "user"
                bannerList.value = ApiHelper.api.getBanner(map).apiData()
            },
            error = {
                showViewStatus.value = 2
                ToastUtils.showShort(it.msg)
            },
            showLoading = true
        )
    }

}
