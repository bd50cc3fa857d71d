package com.kotlin.basiclib.utils

import android.content.Context
import java.io.File

object FileUtils {
    /** Folder for compressed images under the app's cache, created when missing. */
    fun getImageCacheFile(context: Context): String {
        val dir = File(context.cacheDir, "image")
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }
}
