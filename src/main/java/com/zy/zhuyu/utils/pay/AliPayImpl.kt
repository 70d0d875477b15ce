package com.zy.zhuyu.utils.pay

import android.app.Activity
import android.content.Context

import com.alipay.sdk.app.PayTask
import com.zy.zhuyu.ui.bean.OrderPayRep
import com.zy.zhuyu.ui.bean.event.OrderPayStatusEvent
import org.greenrobot.eventbus.EventBus

class AliPayImpl : PayInter {

    override fun pay(context: Context, orderInfo: OrderPayRep) {
        val payInfo = orderInfo.ali_body
        // Without the order string no request is sent, as on the WeChat path without app_body.
        if (payInfo != null) {
            // context must be an Activity: PayTask opens Alipay's cashier over it.
            val payTask = PayTask(context as Activity)
            // payV2 blocks until Alipay answers, so it runs off the main thread. The subscribers
            // take the event on the main thread.
            Thread {
                val result = payTask.payV2(payInfo, true)
                // Only resultStatus 9000 means paid (1). Every other answer (6001 cancelled, 4000
                // failed, 8000 still processing) is posted as unpaid (0).
                val payState = if (result["resultStatus"] == "9000") 1 else 0
                EventBus.getDefault().post(OrderPayStatusEvent(payState))
            }.start()
        }
    }
}
