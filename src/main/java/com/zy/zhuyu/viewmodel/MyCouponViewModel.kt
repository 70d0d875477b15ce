/*
 * Fetches coupons in one request with an empty parameter map and publishes them to couponList,
 * setting view status 0 for data, 1 for none and 2 on error; the refresh layout is finished on
 * every path.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.refresh.BaseRefreshLayout
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.bean.CouponBean
import com.zy.zhuyu.ui.bean.CouponListRep

class MyCouponViewModel : BaseViewModel() {

    var couponList = MutableLiveData<MutableList<CouponBean>>(ArrayList())

    fun getCouponList(refreshLayout: BaseRefreshLayout) {
        val map = HashMap<String, String>()
        launch(block = {
            val repData = ApiHelper.api.couponList(map).apiData()
            val data = repData?.items
            refreshLayout.refreshComple()
            if (data == null || data.size == 0) {
                // A null response or null or empty items shows status 1 and keeps the previous
                // couponList.
                showViewStatus.value = 1
                return@launch
            }
            showViewStatus.value = 0
            couponList.postValue(data)
        }, error = {
            refreshLayout.refreshComple()
            showViewStatus.value = 2
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }
}
