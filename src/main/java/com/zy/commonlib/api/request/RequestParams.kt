/*
 * Contract for key-value request parameters that render into an OkHttp RequestBody.
 */
package com.zy.commonlib.api.request

import okhttp3.RequestBody

interface RequestParams {
    fun put(key: String, value: Any)
    operator fun get(key: String): Any?
    val params: RequestBody
}
