/*
 * Wraps Gson with a new instance for each call; the reified T supplies the target class for
 * parsing.
 */
package com.zy.commonlib.util

import com.google.gson.Gson

object JsonUtil {

    /**
     *  简单把对象转json字符串
     */
    inline fun <reified T> toJson(t : T) : String {
        return Gson().toJson(t)
    }

    /**
     *  简单把json转对象
     */
    inline fun <reified T> fromJson(json : String) : T {
        return Gson().fromJson(json, T::class.java)
    }

}
