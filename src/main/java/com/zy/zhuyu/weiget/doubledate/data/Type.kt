package com.zy.zhuyu.weiget.doubledate.data

/**
 * desc: DateScrollerDialog 显示哪些滚轮
 */
enum class Type {
    /** Year, month and day, for both the start and the finish date. */
    YEAR_MONTH_DAY
}
