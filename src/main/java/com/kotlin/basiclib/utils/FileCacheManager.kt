package com.kotlin.basiclib.utils

import com.kotlin.basiclib.base.getApplication
import java.io.File

/**
 * Strings cached in files under the app's cache folder, one per key. The first line of a file holds
 * the time it expires at (ms); an expired file reads as empty and is deleted.
 */
object FileCacheManager {

    private fun cacheFile(key: String): File {
        val dir = File(getApplication().cacheDir, "net_cache")
        if (!dir.exists()) dir.mkdirs()
        return File(dir, MD5EncryptNf.encode(key))
    }

    /** The cached string for [key], or "" when there is none or it has expired. */
    fun readStrFromCache(key: String): String {
        val file = cacheFile(key)
        if (!file.exists()) return ""
        return try {
            val text = file.readText()
            val split = text.indexOf('\n')
            val expiresAt = if (split > 0) text.substring(0, split).toLong() else 0L
            if (System.currentTimeMillis() > expiresAt) {
                file.delete()
                ""
            } else {
                text.substring(split + 1)
            }
        } catch (e: Exception) {
            ""
        }
    }

    /** Caches [str] under [key] for [cacheTime] seconds. */
    fun writeStrToCache(str: String, key: String, cacheTime: Int) {
        try {
            cacheFile(key).writeText("${System.currentTimeMillis() + cacheTime * 1000L}\n$str")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
