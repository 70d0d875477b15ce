/*
 * Runs a phone-and-code login: sendCode checks the number locally, asks ApiHelper for a code and
 * sets sendCodeStatus on success, then login posts phone, code and device token and publishes the
 * returned user. Both calls go through BaseViewModel's launch with a loading indicator and send
 * failures to errorMsg.
 */
package com.zy.zhuyu.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zy.commonlib.api.request.ImplMapParams
import com.zy.commonlib.api.request.RequestParams
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.commonlib.bean.user.UserInfo
import com.zy.commonlib.store.UserInfoStore
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.utils.UmengHelper

class LoginViewModel : BaseViewModel() {
    /**
     * Set only when login returns a non-null user, after that user is saved to UserInfoStore.
     */
    var userInfo = MutableLiveData<UserInfo?>()
    var sendCodeStatus = MutableLiveData(false)
    var errorMsg = MutableLiveData<String>()
    // Getter forms the screens call.
    @JvmName("userInfoValue") fun getUserInfo() = userInfo
    @JvmName("sendCodeStatusValue") fun getSendCodeStatus() = sendCodeStatus
    @JvmName("errorMsgValue") fun getErrorMsg() = errorMsg

    fun login(phone: String, code: String) {
        val params: RequestParams = ImplMapParams()
        params.put("phone", phone)
        params.put("code", code)
        params.put("device_token", UmengHelper.PUSH_DEVICE_ID.toString())
        launch({
            val info = ApiHelper.getApi().login(params.params).apiData()
            if (info != null) {
                // The phone typed here is written onto the response before it is stored.
                info.phone = phone
                UserInfoStore.setUserInfo(info)
                userInfo.value = info
            }
        }, {
            errorMsg.value = it.msg.toString()
        }, showLoading = true)
    }

    fun sendCode(phone: String) {
        // Reset first, so a failed check or request leaves it false.
        sendCodeStatus.value = false
        // Only exactly 11 characters pass; any other length sets the error text and sends no
        // request.
        if (TextUtils.isEmpty(phone) || phone.length != 11) {
            errorMsg.value = "您的手机号输入有误"
            return
        }
        val params: RequestParams = ImplMapParams()
        params.put("phone", phone)
        params.put("key", "flowArt")
        launch({
            val api = ApiHelper.getApi().sendCode(params.params)
            // Only code 0 counts as success; other codes leave both LiveData fields unchanged.
            if (api.api().code == 0) {
                // An empty string clears any earlier error.
                errorMsg.value = ""
                sendCodeStatus.value = true
            }
        }, {
            errorMsg.value = it.msg
        }, showLoading = true)
    }
}
