package com.jy.jingying.common

/**
 * Request codes of the app; the image pick code is the one of the base module, which the result
 * check reads.
 */
object Actions {
    /**
     * A getter, so it reads the base module's value on every access.
     */
    val REQUEST_IMAGE: Int get() = com.kotlin.basiclib.common.Actions.REQUEST_IMAGE
}
