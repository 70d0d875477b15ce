/*
 * Removes emoji and their joining or modifying characters from entered text, walking the inserted
 * range by code point and returning a replacement only if something was dropped.
 */
package com.zy.zhuyu.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * desc: 输入过滤，去掉表情符号
 */
class EmojiFilter : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val builder = StringBuilder()
        var changed = false
        var i = start
        while (i < end) {
            val codePoint = Character.codePointAt(source, i)
            if (isEmoji(codePoint)) changed = true else builder.appendCodePoint(codePoint)
            // A code point above 0xFFFF takes two chars, so a surrogate pair is stepped over as
            // one unit.
            i += Character.charCount(codePoint)
        }
        // null keeps the input as typed.
        return if (changed) builder.toString() else null
    }

    private fun isEmoji(codePoint: Int): Boolean =
        codePoint in 0x1F000..0x1FAFF || codePoint in 0x2600..0x27BF || codePoint in 0x2300..0x23FF ||
                codePoint in 0x2B00..0x2BFF || codePoint in 0xFE00..0xFE0F || codePoint in 0xE0020..0xE007F ||
                codePoint == 0x200D || codePoint == 0x20E3
}
