/*
 * Starts a WeChat Pay payment through the WeChat SDK. The order's app_body supplies every PayReq
 * field, including the signature, which are copied unchanged and sent via the API object; when
 * app_body is null no request is sent and nothing else happens.
 */
package com.zy.zhuyu.utils.pay

import android.content.Context

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zy.zhuyu.ui.bean.OrderPayRep

class WechatPayImpl : PayInter {

    companion object {
        val WX_APPID = "YOUR_WX_APP_ID"
    }

    override fun pay(context: Context, orderInfo: OrderPayRep) {
        // The third argument asks the SDK to check the app signature.
        val wxapi = WXAPIFactory.createWXAPI(context, WX_APPID, true)
        val appBody = orderInfo.app_body
        if (appBody != null) {
            val request = PayReq()
            request.appId = appBody.appId
            request.partnerId = appBody.partnerId
            request.prepayId = appBody.prepayId
            request.packageValue = appBody.packageValue
            request.nonceStr = appBody.nonceStr
            request.timeStamp = appBody.timeStamp
            request.sign = appBody.sign
            wxapi.sendReq(request)
        }
    }
}
