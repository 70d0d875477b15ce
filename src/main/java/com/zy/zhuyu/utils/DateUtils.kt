package com.zy.zhuyu.utils

import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * desc: 日期、倒计时文字
 */
object DateUtils {
    private const val MINUTE = 60 * 1000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR
    private const val MONTH = 31 * DAY
    private const val YEAR = 12 * MONTH

    // A null date means now.
    private fun calendar(date: Date?): Calendar {
        val calendar = Calendar.getInstance()
        if (date != null) calendar.time = date
        return calendar
    }

    fun getYear(date: Date?): Int = calendar(date)[Calendar.YEAR]

    /** Calendar month, 0-based, so it can go straight back into Calendar.set. */
    fun getMonth(date: Date?): Int = calendar(date)[Calendar.MONTH]

    fun getDay(date: Date?): Int = calendar(date)[Calendar.DAY_OF_MONTH]

    /** Hour of the day, 0-23. */
    fun getHDay(date: Date?): Int = calendar(date)[Calendar.HOUR_OF_DAY]

    /** Today at hour:00:00.000, in milliseconds. */
    fun getTodayTimeplate(hour: Int): Long {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /** Milliseconds as HH:mm:ss; a negative time shows as 00:00:00. */
    fun getHourSecondMinutes(time: Long): String {
        val second = time.coerceAtLeast(0) / 1000
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", second / 3600, second / 60 % 60, second % 60)
    }

    /** Milliseconds as mm:ss (minutes are not wrapped at an hour). */
    fun getHourSecondMinutes2(time: Long): String {
        val second = time.coerceAtLeast(0) / 1000
        return String.format(Locale.getDefault(), "%02d:%02d", second / 60, second % 60)
    }

    fun getHourSecondMinutes2(time: Int): String = getHourSecondMinutes2(time.toLong())

    /** How long ago the date was: 刚刚, n分钟前, n小时前, n天前, n个月前, n年前. */
    fun getTimeFormatText(date: Date?): String? {
        if (date == null) return null
        val diff = System.currentTimeMillis() - date.time
        return when {
            diff > YEAR -> "${diff / YEAR}年前"
            diff > MONTH -> "${diff / MONTH}个月前"
            diff > DAY -> "${diff / DAY}天前"
            diff > HOUR -> "${diff / HOUR}小时前"
            diff > MINUTE -> "${diff / MINUTE}分钟前"
            else -> "刚刚"
        }
    }
}
