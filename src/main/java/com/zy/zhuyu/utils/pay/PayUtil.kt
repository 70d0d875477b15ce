/*
 * Chooses a payment channel by type code (1 Alipay, 2 WeChat Pay) and forwards the order to it.
 */
package com.zy.zhuyu.utils.pay

import android.content.Context

import com.zy.zhuyu.ui.bean.OrderPayRep

class PayUtil {

    var payInter: PayInter? = null

    fun pay(context: Context, payType: Int, payRep: OrderPayRep) {
        when (payType) {
            1 -> {
                payInter = AliPayImpl()
            }
            2 -> {
                payInter = WechatPayImpl()
            }
        }
        // Any other code reuses the channel from an earlier call, or does nothing if none was set.
        payInter?.pay(context, payRep)

    }
}
