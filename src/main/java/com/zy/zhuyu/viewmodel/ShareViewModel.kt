/*
 * Reports a completed share to the server and stores the returned string in starInfoBean, and any
 * error is shown as a short toast.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.api.request.ImplMapParams
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper

class ShareViewModel : BaseViewModel() {

    var starInfoBean: MutableLiveData<String> = MutableLiveData()

    fun shareSuccess() {
        val params = ImplMapParams()
        // The campaign name is fixed, so every call reports the same campaign.
        params.put("campaign_name", "meteor")
        launch({
            starInfoBean.value = ApiHelper.api.shareSuccess(params.params).apiData()
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

}
