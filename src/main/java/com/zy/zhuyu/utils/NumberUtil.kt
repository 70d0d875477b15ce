/*
 * Returns a random Int from min to max, both inclusive; min greater than max throws.
 */
package com.zy.zhuyu.utils

/**
 * desc: 随机数
 */
object NumberUtil {
    fun getRandomNum(min: Int, max: Int): Int {
        return (min..max).random()
    }
}
