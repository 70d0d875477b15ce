/*
 * Copies each outgoing request, adding Authorization from the stored token plus fixed Source and
 * App-type headers, then passes it down the chain.
 */
package com.zy.commonlib.api.intercept

import com.zy.commonlib.store.UserInfoStore
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 公共请求头拦截器
 */
class HeaderIntercept : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = UserInfoStore.token
        val newRequest: Request =
            chain.request().newBuilder()
                .addHeader("Authorization", token ?: "")
                .addHeader("Source", "1")
                .addHeader("App-type", "Wish")
                .build()

        return chain.proceed(newRequest)
    }

}
