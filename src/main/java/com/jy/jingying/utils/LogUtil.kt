/*
 * Thin wrapper over android.util.Log; @JvmStatic lets Java callers call it without INSTANCE.
 */
package com.jy.jingying.utils

import android.util.Log

object LogUtil {
    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
