package com.kotlin.basiclib

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Draws the content under a coloured status bar and pads the top views so they clear it.
 */
object StatusBarUtil {

    /** Lays the content out under the status bar and colours the bar with [color]. */
    fun immersive(activity: Activity, color: Int) {
        // statusBarColor needs API 21. Older versions return with no change.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
        val window = activity.window
        // The translucent flag would override the colour. It is cleared, and the bar background
        // flag is set, so statusBarColor takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        val decorView = window.decorView
        // OR keeps the flags already set. LAYOUT_FULLSCREEN draws content under the bar; pair it
        // with setPadding on the top views.
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * Adds the status bar height to the top padding of [view], and to its height when that is fixed,
     * so its content stays below the bar.
     */
    fun setPadding(context: Context, view: View) {
        val statusBarHeight = getStatusBarHeight(context)
        val lp = view.layoutParams
        // Only a fixed height grows, e.g. 48 dp plus a 24 dp bar. wrap_content and match_parent
        // are negative and rely on the padding alone.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight
            view.layoutParams = lp
        }
        // Adds on every call, so call it once per view.
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
    }

    /** Dark status bar icons, for a light bar (API 23 on). */
    fun StatusBarLightMode(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    private fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform dimen by name. It gives 0 when the dimen is missing, which leaves
        // height and padding as they are.
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }
}
