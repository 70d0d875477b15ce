/*
 * Wraps a server reply's code, message, payload and metadata; both accessors pass it through on
 * code 0 and otherwise throw ApiException with that code and message.
 */
package com.zy.commonlib.api

import com.zy.commonlib.api.bean.Meta

class ApiResult<T>(val code: Int, val message: String, val data: T?, val meta: Meta?) {

    /***
     * code为0时直接返回data
     *
     * code为非0的情况下抛出ApiException
     */
    fun apiData(): T? {
        return if (code == 0) {
            data
        } else {
            throw ApiException(code, message)
        }
    }

    /**
     * api异常直接抛出
     */
    fun api(): ApiResult<T> {
        return if (code == 0) {
            this
        } else {
            throw ApiException(code, message)
        }
    }
}
