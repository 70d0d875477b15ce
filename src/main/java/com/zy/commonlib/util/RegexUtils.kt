/*
 * Checks whether a whole text has the shape of an email address.
 */
package com.zy.commonlib.util

object RegexUtils {
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    fun checkEmail(email: String): Boolean = EMAIL.matches(email)
}
