/*
 * Keeps the current user as a Gson JSON string under one key in its own preferences file. Each
 * read of userInfo, token or isLogin reloads and re-parses that string, so nothing is cached.
 */
package com.zy.commonlib.store

import com.google.gson.Gson
import com.zy.commonlib.BaseApp
import com.zy.commonlib.bean.user.UserInfo
import com.zy.commonlib.core.clearSpValue
import com.zy.commonlib.core.getSpValue
import com.zy.commonlib.core.putSpValue

object UserInfoStore {
    private const val SP_USER_INFO = "sp_user_info"
    private const val KEY_USER_INFO = "key_user_info"

    /**
     * The JvmName annotations keep these accessors from clashing with the getUserInfo, getToken
     * and isLogin functions below, which have the same JVM signatures.
     */
    var userInfo: UserInfo?
        @JvmName("userInfo") get() = getUserInfo()
        /**
         * Assigning null clears the whole preferences file rather than removing only this key.
         */
        @JvmName("userInfo") set(value) = if (value != null) setUserInfo(value) else clearUserInfo()
    val token: String? @JvmName("token") get() = getToken()
    val isLogin: Boolean @JvmName("isLoginValue") get() = isLogin()

    fun setUserInfo(userInfo: UserInfo) {
        putSpValue(SP_USER_INFO, BaseApp.instance, KEY_USER_INFO, Gson().toJson(userInfo))
    }

    fun getUserInfo(): UserInfo? {
        // An empty default stands for no saved user, so that case returns null.
        val userInfo = getSpValue(SP_USER_INFO, BaseApp.instance, KEY_USER_INFO, "")
        if (userInfo.isNotEmpty()) {
            return Gson().fromJson(userInfo, UserInfo::class.java)
        }
        return null
    }

    fun getToken(): String? {
        getUserInfo()?.let {
            return it.token
        }
        return null
    }

    fun clearUserInfo() {
        clearSpValue(SP_USER_INFO, BaseApp.instance)
    }

    fun isLogin(): Boolean {
        getUserInfo()?.let {
            return true
        }
        return false
    }
}
