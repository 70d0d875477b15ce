/*
 * Sets up the Umeng common SDK, then social sharing and push messaging, from one init call. init
 * sets the app key, channel, device type and push secret, and turns logging on before initShare
 * and initPush run. Push registration delivers a device token asynchronously into PUSH_DEVICE_ID.
 * A tapped notification with a custom action reopens SplashActivity carrying the custom payload.
 * Xiaomi and OPPO vendor channels are registered last, with keys from Constants.
 */
package com.zy.zhuyu.utils

import android.content.Context
import android.content.Intent
import android.util.Log
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import com.umeng.socialize.PlatformConfig
import com.zy.zhuyu.config.Constants
import com.zy.zhuyu.ui.acy.SplashActivity
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.xiaomi.MiPushRegistar

object UmengHelper {
    //设备ID
    var PUSH_DEVICE_ID: String? = ""

    fun init(context: Context) {
        UMConfigure.init(
            context,
            "YOUR_UMENG_APP_KEY",//appkey
            "guanwang",
            UMConfigure.DEVICE_TYPE_PHONE,
            "YOUR_UMENG_PUSH_SECRET")//push_secret
        UMConfigure.setLogEnabled(true)
        initShare(context)
        initPush(context)
    }

    /**
     * 初始化分享
     */
    private fun initShare(context: Context){
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET")
        PlatformConfig.setWXFileProvider("com.zy.zhuyu.fileprovider")
        //QQ appid appkey
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        PlatformConfig.setQQFileProvider("com.zy.zhuyu.fileprovider")
        Tencent.setIsPermissionGranted(true)

        PlatformConfig.setBytedance( "YOUR_BYTEDANCE_CLIENT_KEY","YOUR_BYTEDANCE_CLIENT_KEY", "YOUR_BYTEDANCE_CLIENT_SECRET","com.zy.zhuyu.fileprovider")

        //微博appid
        PlatformConfig.setSinaWeibo(
            "YOUR_WEIBO_APP_KEY",
            "YOUR_WEIBO_APP_SECRET",
            "http://sns.whalecloud.com"
        );
        PlatformConfig.setSinaFileProvider("com.zy.zhuyu.fileprovider")

    }
    /**
     * 初始化消息推送
     */
    private fun initPush(context: Context){
        PushAgent.getInstance(context).setNotificationPlaySound(1)
        PushAgent.getInstance(context).setNotificationPlayLights(1)
        PushAgent.getInstance(context).setNotificationPlayVibrate(1)

        Log.i("test","--------------umeng pre-=")
        // Registration runs asynchronously; the token comes back through this callback, not from
        // register's return.
        PushAgent.getInstance(context).register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String?) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                PUSH_DEVICE_ID = deviceToken
                Log.i("test","umeng deviceid-="+PUSH_DEVICE_ID)

            }

            override fun onFailure(errCode: String?, errDesc: String?) {
                Log.i("test","umeng errCode-="+errCode)
            }
        } )

        PushAgent.getInstance(context).setNotificationClickHandler(
            notificationClickHandler)

        OppoRegister.register(context, Constants.OPPO_APP_KEY, Constants.OPPO_APP_SECRET)

        MiPushRegistar.register(context, Constants.XIAOMI_APP_ID, Constants.XIAOMI_APP_KEY, false)
    }
    /**
     * Initialized when the object is first loaded, before init can run. So initPush gets a
     * non-null handler even though this property is declared below it.
     */
    private val notificationClickHandler: UmengNotificationClickHandler =
        object : UmengNotificationClickHandler() {
            // FLAG_ACTIVITY_NEW_TASK is needed because the given context may not be an Activity.
            // The custom payload is put under "custom_msg" and is null when msg is null. If
            // context is null, nothing starts.
            override fun dealWithCustomAction(context: Context?, msg: UMessage?) {
                super.dealWithCustomAction(context, msg)
                Log.i("test", "dealWithCustomAction msg=" + msg?.custom);
                //打开启动页，并带上自定义消息内容
                val refreshIntent = Intent(context, SplashActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                refreshIntent.putExtra("custom_msg", msg?.custom)
                context?.startActivity(refreshIntent);
            }
        }
}
