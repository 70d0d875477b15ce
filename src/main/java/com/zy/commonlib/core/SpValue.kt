/*
 * Reads, writes and clears named SharedPreferences files in private mode. The typed getter or
 * putter is chosen from the runtime class of the default or value: String, Int, Long, Float and
 * Boolean are handled, and any other type throws IllegalArgumentException. Writes go through
 * apply, so later reads see them at once while the disk write happens in the background.
 */
package com.zy.commonlib.core

import android.content.Context

/**
 * SharedPreferences access by file name; the value's type follows the default given.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> getSpValue(spName: String, context: Context, key: String, defValue: T): T {
    val sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE)
    // The cast back to T holds because the branch follows defValue's own type; for example, a
    // default of 0 reads with getInt and returns an Int.
    return when (defValue) {
        is String -> sp.getString(key, defValue)
        is Int -> sp.getInt(key, defValue)
        is Long -> sp.getLong(key, defValue)
        is Float -> sp.getFloat(key, defValue)
        is Boolean -> sp.getBoolean(key, defValue)
        else -> throw IllegalArgumentException("unsupported type ${defValue.javaClass}")
    } as T
}

fun <T : Any> putSpValue(spName: String, context: Context, key: String, value: T) {
    val editor = context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit()
    when (value) {
        is String -> editor.putString(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        is Boolean -> editor.putBoolean(key, value)
        else -> throw IllegalArgumentException("unsupported type ${value.javaClass}")
    }
    editor.apply()
}

fun clearSpValue(spName: String, context: Context) {
    context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().clear().apply()
}
