package com.zy.commonlib.api

/**
 * A non-zero code from the server (or -2 for a network error), with its message.
 */
class ApiException(val code: Int, val msg: String) : Exception(msg)
