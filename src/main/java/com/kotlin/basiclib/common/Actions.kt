package com.kotlin.basiclib.common

/** Request codes shared with the app. */
object Actions {
    /** Picking an image (the avatar in settings). */
    const val REQUEST_IMAGE = 188
}
