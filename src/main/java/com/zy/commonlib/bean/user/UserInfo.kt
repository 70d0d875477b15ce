package com.zy.commonlib.bean.user

/**
 * The logged-in user as login returns it; stored as JSON by UserInfoStore.
 */
class UserInfo {
    var token: String? = null
    var code: String? = null
    var phone: String? = null
    var avatar: String? = null
    var username: String? = null
    var is_new: Int = 0
}
