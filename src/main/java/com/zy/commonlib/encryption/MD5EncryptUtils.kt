package com.zy.commonlib.encryption

import java.security.MessageDigest

object MD5EncryptUtils {
    /**
     * Lower-case hex MD5 of the UTF-8 text; null when the digest is not available.
     */
    fun signature(text: String): String? {
        return try {
            MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }
    }
}
