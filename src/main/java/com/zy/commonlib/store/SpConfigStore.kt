/*
 * Reads and writes typed values in one named preferences file by passing its name to the shared
 * getSpValue and putSpValue helpers, and exposes one key constant for callers.
 */
package com.zy.commonlib.store

import android.content.Context
import com.zy.commonlib.core.getSpValue
import com.zy.commonlib.core.putSpValue

object SpConfigStore {
    private const val SP_PUBLISH_CONFIG = "sp_publish_config"
    const val KEY_IS_FIRST_OPEBN = "key_is_first_opebn"
    fun <T : Any> getValue(context: Context, key: String, defValue: T): T {
        return getSpValue(SP_PUBLISH_CONFIG, context, key, defValue)
    }

    fun <T : Any> putValue(context: Context, key: String, value: T) {
        return putSpValue(SP_PUBLISH_CONFIG, context, key, value)
    }
}
