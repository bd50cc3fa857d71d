package com.kotlin.basiclib.utils

import java.security.MessageDigest

object MD5EncryptNf {
    /** Lower-case hex MD5 of the UTF-8 bytes of [str]. */
    fun encode(str: String): String =
        MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
            .joinToString("") { String.format("%02x", it) }
}
