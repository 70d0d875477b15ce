package com.zy.zhuyu.ui.bean.event

/**
 * 登录状态切换事件
 */
data class LoginStatusEvent(
    var isLogin: Boolean
)
