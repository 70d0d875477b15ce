/*
 * Runs the phone-verification, code-sending, mobile-binding and account-cancel requests and
 * reports each outcome through LiveData for a screen to observe. Every public method first resets
 * its status flag to false. Phone and code are then checked locally, and a bad value sets errorMsg
 * and returns before any request is made. Otherwise the method builds an ImplMapParams, runs the
 * call inside launch with a loading indicator, sets the flag to true on success, and copies the
 * failure's msg into errorMsg.
 */
package com.zy.zhuyu.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zy.commonlib.api.request.ImplMapParams
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper

class OldPhoneVerViewModel : BaseViewModel() {

    /**
     * Both validateCode and bindMobile reset and set this flag, so an observer sees one flag for
     * the two flows.
     */
    var verStatus = MutableLiveData<Boolean>()

    /**
     * Starts as false, while the other flags start with no value until a call sets them.
     */
    var sendCodeStatus = MutableLiveData(false)

    var cancelStatus = MutableLiveData<Boolean>()

    var errorMsg = MutableLiveData<String>()
    // Getter forms the screens call.
    @JvmName("cancelStatusValue") fun getCancelStatus() = cancelStatus
    @JvmName("errorMsgValue") fun getErrorMsg() = errorMsg

    fun validateCode(phone: String, code: String) {
        verStatus.postValue(false)

        // Only the length is checked. For example, a 10-character phone is rejected here and no
        // request is made.
        if (TextUtils.isEmpty(phone) || phone.length != 11) {
            errorMsg.value = "您的手机号输入有误"
            return
        }

        if (TextUtils.isEmpty(code)) {
            errorMsg.value = "验证码错误"
            return
        }

        val params = ImplMapParams()
        params.put("phone", phone)
        params.put("code", code)

        launch({
            ApiHelper.api.validateCode(params.params).api()
            verStatus.postValue(true)
        }, {
            errorMsg.value = it.msg
        }, showLoading = true)
    }

    fun cancelAccount() {
        cancelStatus.postValue(false)

        launch({
            ApiHelper.api.cancel().api()
            cancelStatus.postValue(true)
        }, {
            errorMsg.value = it.msg
        }, showLoading = true)
    }

    fun sendCode(phone: String, entryType: Int) {
        // Assigning value directly requires a main-thread call, unlike the postValue reset used by
        // the other methods.
        sendCodeStatus.value = false

        if (TextUtils.isEmpty(phone) || phone.length != 11) {
            errorMsg.value = "您的手机号输入有误"
            return
        }

        val params = ImplMapParams()
        params.put("phone", phone)
        params.put("key", "flowArt")

        launch({
            // entry type 1 requests a code for binding, anything else a plain code
            val result = when(entryType) {
                1 -> {
                    ApiHelper.api.sendBindCode(params.params).api()
                }
                else -> {
                    ApiHelper.api.sendCode(params.params).api()
                }
            }
            // A response with a nonzero code that raises no error leaves sendCodeStatus false and
            // sets no errorMsg.
            if (result.code == 0) {
                sendCodeStatus.value = true
            }
        }, {
            errorMsg.value = it.msg
        }, showLoading = true)
    }

    fun bindMobile(phone: String, code: String) {
        verStatus.postValue(false)

        if (TextUtils.isEmpty(phone) || phone.length != 11) {
            errorMsg.value = "您的手机号输入有误"
            return
        }

        if (TextUtils.isEmpty(code)) {
            errorMsg.value = "验证码错误"
            return
        }

        val params = ImplMapParams()
        params.put("phone", phone)
        params.put("code", code)

        launch({
            ApiHelper.api.bindMobile(params.params).api()
            verStatus.postValue(true)
        }, {
            errorMsg.value = it.msg
        }, showLoading = true)
    }

}
