package com.zy.zhuyu.config

import com.zy.zhuyu.AppApiService

/**
 * Web pages the app opens (served beside the API, on its base URL) and the vendor push keys.
 */
object Constants {
    // 协议
    val USER_PROTOCOL = AppApiService.BASE_URL + "/h5/user-protocol"
    val PRIVACY_PROTOCOL = AppApiService.BASE_URL + "/h5/privacy-protocol"
    val RECHARGE_PROTOCOL = AppApiService.BASE_URL + "/h5/recharge-protocol"

    // 关于我们: callers append the token, then "&version=<version name>"
    val aboutMeUrl = AppApiService.BASE_URL + "/h5/about?tok="

    // 邀请: callers append "?tok=<token>&from=order"
    val inviteUrl = AppApiService.BASE_URL + "/h5/invite"

    // 分销: callers append the token
    val distrbuteUrl = AppApiService.BASE_URL + "/h5/distribution?tok="

    // 联系客服
    val linkServiceUrl = AppApiService.BASE_URL + "/h5/customer-service"

    // 视频分享: callers append the video_code
    val videoShareUrl = AppApiService.BASE_URL + "/h5/video/"

    // 厂商推送
    const val OPPO_APP_KEY = "YOUR_OPPO_APP_KEY"
    const val OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET"
    const val XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID"
    const val XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY"
}
