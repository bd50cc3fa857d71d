package com.kotlin.basiclib.widget.commontab.listener

/**
 * The callback decides whether a tap on another tab switches to it.
 */
interface TabSelectListener {
    /** Called when another tab is tapped; returning false keeps the current tab selected. */
    fun onTabSelect(position: Int): Boolean
}
