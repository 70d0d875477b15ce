/*
 * Copies a string to the system clipboard as a plain-text clip, and does nothing if the clipboard
 * service is unavailable.
 */
package com.zy.zhuyu.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object LocStringUtil {
    fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Label", text)
        clipboard?.setPrimaryClip(clip)
    }
}
