/*
 * Fetches the banners for the order-success screen and publishes them through bannerList; a
 * failure sets the error view state and toasts the message.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.bean.BannerBean

class PayCompleteViewModel : BaseViewModel() {

    /**
     * Stays null until the first successful load.
     */
    var bannerList = MutableLiveData<List<BannerBean>>()

    fun getBanner() {
        launch({
            val map = HashMap<String, String>()
            map["model"] = "orderSuccess"
            bannerList.value = ApiHelper.api.getBanner(map).apiData()
        }, {
            // 2 marks the error view state
            showViewStatus.value = 2
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }

}
