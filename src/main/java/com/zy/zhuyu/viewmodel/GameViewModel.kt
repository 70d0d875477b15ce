/*
 * Loads and updates the "meteor" campaign's data through `LiveData`: `updateLimit` and
 * `getLimitNum` both write `limitRep`, `gameRecord` fills `recordList`, and `getMeteor` sends
 * `number` as diamond. `updateSuccess` and `getMeteorStatus` are reset to false before their
 * requests and set true only on success.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zy.commonlib.api.request.ImplMapParams
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.commonlib.util.ToastUtil
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.bean.GameRecordBean
import com.zy.zhuyu.ui.bean.LimitRep

class GameViewModel : BaseViewModel() {

    var limitRep = MutableLiveData<LimitRep>()
    var updateSuccess = MutableLiveData<Boolean>()
    var recordList = MutableLiveData<MutableList<GameRecordBean>>()
    var getMeteorStatus = MutableLiveData<Boolean>()

    fun updateLimit() {
        updateSuccess.value = false

        launch({
            val params = ImplMapParams()
            params.put("campaign_name", "meteor")
            // `limitRep` is set before `updateSuccess` turns true, so an observer of
            // `updateSuccess` can read the new limit.
            limitRep.value = ApiHelper.api.limit(params.params).apiData()

            updateSuccess.value = true
        }, {
        }, showLoading = true
        )
    }

    fun getLimitNum() {
        launch({
            limitRep.value = ApiHelper.api.getLimitNum("meteor").apiData()
        }, {
        })
    }

    fun gameRecord() {
        launch({
            recordList.value = ApiHelper.api.gameRecord("meteor").apiData()
        }, {
        })
    }

    fun getMeteor(number: Int) {
        getMeteorStatus.value = false

        val params = ImplMapParams()
        params.put("diamond",number)
        launch({
            val result = ApiHelper.api.getMeteor(params.params).api()
            // Any code other than 0 is shown as a toast and leaves `getMeteorStatus` false.
            if(result.code == 0){
                getMeteorStatus.value = true
            }else{
                ToastUtil.showShort(result.message)
            }
        }, {
        }, showLoading = false
        )
    }
}
