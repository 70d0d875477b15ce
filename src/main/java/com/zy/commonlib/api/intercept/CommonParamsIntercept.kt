/*
 * Declares an OkHttp Interceptor whose intercept receives the chain and must return a Response.
 */
package com.zy.commonlib.api.intercept

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 公共参数拦截器（尚未实现）
 */
class CommonParamsIntercept : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        TODO("Not yet implemented")
    }

}
