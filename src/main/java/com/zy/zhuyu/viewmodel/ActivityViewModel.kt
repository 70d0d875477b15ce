/*
 * Fetches the new-user coupons inside launch and posts them to couponList; the empty second block
 * ignores failures.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.bean.CouponBean

class ActivityViewModel : BaseViewModel() {

    var couponList = MutableLiveData<MutableList<CouponBean>>()

    fun getNewUserCoupon() {
        launch({
            val data = ApiHelper.api.newUserCoupon().api()
            // A null data list leaves couponList unchanged.
            data.data?.apply {
                couponList.value = this
            }
        }, {
        })

    }
}
