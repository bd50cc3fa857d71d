/*
 * Screen width and dp-to-px conversion from the display metrics, using the application context
 * where none is given.
 */
package com.kotlin.basiclib.utils

import android.content.Context
import com.kotlin.basiclib.base.getApplication

object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(context: Context = getApplication()): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getDensity(context: Context): Float = context.resources.displayMetrics.density

    @JvmStatic
    fun getWidth(context: Context): Int = getScreenWidth(context)

    /**
     * Adding 0.5 before truncating rounds the result, so 10 dp at density 2.75 gives 27.5 + 0.5 =
     * 28 px.
     */
    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = (dp * getDensity(context) + 0.5f).toInt()

    @JvmStatic
    fun dip2px(dp: Int): Int = dip2px(getApplication(), dp.toFloat())
}
