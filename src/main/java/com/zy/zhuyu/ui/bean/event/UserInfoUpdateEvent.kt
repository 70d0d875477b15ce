package com.zy.zhuyu.ui.bean.event

import com.zy.zhuyu.ui.bean.UserDetailInfo

/**
 * 引起用户详细信息更新的事件
 */
data class UserInfoUpdateEvent(
    var userDetailInfo: UserDetailInfo
)
