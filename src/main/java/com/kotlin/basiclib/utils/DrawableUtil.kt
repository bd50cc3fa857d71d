package com.kotlin.basiclib.utils

import android.content.Context

object DrawableUtil {
    /** Id of the mipmap with this name, 0 when there is none. */
    fun getResByNameInMipmap(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "mipmap", context.packageName)
}
