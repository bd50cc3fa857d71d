/*
 * Reports the active connection as one of four int codes, read from the active NetworkInfo of
 * ConnectivityManager.
 */
package com.kotlin.basiclib.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    const val NETWORK_NONE = 0
    const val NETWORK_WIFI = 1
    const val NETWORK_MOBILE = 2
    const val NETWORK_OTHER = 3

    /** 0 without a connected network, else wifi 1, mobile 2, any other 3. */
    @JvmStatic
    fun getNetworkType(context: Context): Int {
        // A missing service, or one that is not a ConnectivityManager, counts as no network.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NETWORK_NONE
        val info = cm.activeNetworkInfo
        // A network that exists but is not connected also gives NETWORK_NONE.
        if (info == null || !info.isConnected) return NETWORK_NONE
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> NETWORK_WIFI
            ConnectivityManager.TYPE_MOBILE -> NETWORK_MOBILE
            else -> NETWORK_OTHER
        }
    }
}
