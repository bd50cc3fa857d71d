package com.kotlin.basiclib.utils

import android.os.SystemClock

object ClickUtils {
    private const val MIN_CLICK_DELAY_TIME = 500L
    private var lastClickTime: Long? = null

    /** True when this click follows the last accepted one within 500 ms; such clicks are dropped. */
    fun isDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < MIN_CLICK_DELAY_TIME) {
            return true
        }
        lastClickTime = now
        return false
    }
}
