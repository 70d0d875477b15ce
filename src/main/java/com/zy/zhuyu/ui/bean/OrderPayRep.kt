package com.zy.zhuyu.ui.bean

/**
 * 第三方支付下单结果
 */
data class OrderPayRep(
    var app_body: AppBody? = null,//微信支付参数
    var ali_body: String? = null//支付宝 orderString
) {
    /**
     * 微信支付 PayReq 参数
     */
    data class AppBody(
        var appId: String? = "",
        var partnerId: String? = "",
        var prepayId: String? = "",
        var packageValue: String? = "",
        var nonceStr: String? = "",
        var timeStamp: String? = "",
        var sign: String? = ""
    )
}
