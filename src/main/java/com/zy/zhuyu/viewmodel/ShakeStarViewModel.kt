/*
 * Fetches a star record from the shake API inside launch and publishes it to starInfoBean
 * observers, while a failed request shows its message as a short toast.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.bean.StarInfoBean

class ShakeStarViewModel : BaseViewModel() {

    var starInfoBean: MutableLiveData<StarInfoBean> = MutableLiveData()

    fun shake() {
        launch({
            starInfoBean.value = ApiHelper.api.shake().apiData()
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

}
