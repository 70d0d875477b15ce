/*
 * Fetches the star data once and publishes it in zhuyuStarRep, or shows the error message as a
 * toast.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.bean.ZhuyuStarRep

class ZyPlanetViewModel : BaseViewModel() {
    var zhuyuStarRep = MutableLiveData<ZhuyuStarRep>()

    fun getzyStar() {
        launch({
            val zhuyuStar = ApiHelper.api.zhuyuStar()
            zhuyuStarRep.value = zhuyuStar.apiData()
        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }
}
