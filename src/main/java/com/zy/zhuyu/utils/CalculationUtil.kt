/*
 * Formats numbers for display. It offers two fixed DecimalFormat patterns for floats, an
 * abbreviation of large counts into 万 and 亿 units with at most one truncated decimal, and a
 * digit-only string check. The object holds no state.
 */
package com.zy.zhuyu.utils

import java.math.BigDecimal
import java.text.DecimalFormat

object CalculationUtil {

    /**
     * Rounds to at most two places with DecimalFormat's default half-even mode and drops trailing
     * zeros, so 3.10 gives "3.1". Null gives an empty string.
     */
    fun floatToString(number: Float?): String {
        if (number == null) return "" ;
        return DecimalFormat("#.##").format(number)
    }

    fun floatToStringTwo(number: Float?): String {
        if (number == null) return "" ;
        // Always prints two decimals, and the integer part is optional, so 0.5 formats as ".50".
        return DecimalFormat("#.00").format(number)
    }

    /**
     * Null counts as 0, while non-numeric text, including an empty string, makes BigDecimal throw.
     * Values below 10000 keep their own digits. Values from 10000 up to below 100000000 are
     * divided by 10000 and get 万. Larger values are divided by 100000000 and get 亿. The fraction
     * is cut to one digit, not rounded, and dropped when that digit is 0. For example, 12345
     * becomes 1.2345 and then "1.2万", and 10500 becomes 1.05 and then "1万".
     */
    fun formatNum(num:String?): String {
        var str1 = ""
        var str2 = ""
        val buffer = StringBuffer()
        val divide100 = BigDecimal("100")
        val divide10000 = BigDecimal("10000")
        val divide100Million = BigDecimal("100000000")
        val number = (BigDecimal(num ?: "0"))
        if (number.compareTo(divide10000)==-1) {
            str1 = number.toString()
        } else if (number.compareTo(divide10000)==0 && number.compareTo(divide10000)==1 || number.compareTo(divide100Million)==-1) {
            str1 = number.divide(divide10000).toString()
            str2 = "万"
        } else if (number.compareTo(divide100Million)==0 || number.compareTo(divide100Million)==1) {
            str1 = number.divide(divide100Million).toString()
            str2 = "亿"
        }
        if ("" != str1) {
            val firstNum = str1.indexOf(".")
            if (firstNum == -1) {
                buffer.append(str1)
                buffer.append(str2)
            } else {
                val firstNumAfter = str1.substring(firstNum + 1, firstNum + 2)
                if ("0" != firstNumAfter) {
                    val newNum = str1.substring(0, firstNum + 2)
                    buffer.append(newNum)
                    buffer.append(str2)
                } else {
                    val newNum = str1.substring(0, firstNum)
                    buffer.append(newNum)
                    buffer.append(str2)
                }
            }
        }
        if (buffer.isEmpty()) {
            buffer.append("0")
        }
        return buffer.toString()
    }

    /**
     * An empty string returns true, and any Unicode digit counts, not only 0 to 9.
     */
    fun isNumeric(str: String): Boolean {
        var i = str.length
        while (--i >= 0) {
            if (!Character.isDigit(str[i])) {
                return false
            }
        }
        return true
    }

}
