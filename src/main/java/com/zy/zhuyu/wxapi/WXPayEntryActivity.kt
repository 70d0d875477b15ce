/*
 * Each intent, whether it creates the activity or is delivered again, goes to IWXAPI.handleIntent,
 * which calls onReq or onResp on this handler. Only payment responses post an event, and any
 * response closes the activity.
 */
package com.zy.zhuyu.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zy.zhuyu.ui.bean.event.OrderPayStatusEvent
import com.zy.zhuyu.utils.pay.WechatPayImpl
import org.greenrobot.eventbus.EventBus

/**
 * WeChat hands the result of a WechatPayImpl payment to this activity; it is posted as
 * OrderPayStatusEvent (payState 1 = paid, 0 = not paid) and the activity closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WechatPayImpl.WX_APPID)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the latest intent when the activity is reused.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any error code other than ERR_OK, a cancel included, is sent as 0.
            EventBus.getDefault().post(OrderPayStatusEvent(if (resp.errCode == BaseResp.ErrCode.ERR_OK) 1 else 0))
        }
        finish()
    }
}
