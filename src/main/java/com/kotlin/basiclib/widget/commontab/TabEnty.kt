/*
 * Holds a tab's title and its selected and unselected icon resource ids, and hands them to the tab
 * widget through the CustomTabEntity getters.
 */
package com.kotlin.basiclib.widget.commontab

import com.kotlin.basiclib.widget.commontab.listener.CustomTabEntity

class TabEnty : CustomTabEntity {
    var title: String
    var selected: Int
    var unSelect: Int
    /**
     * Starts as false and is not a constructor argument, so it must be set after construction.
     */
    var singleImg: Boolean = false

    constructor(
        title: String,
        selected: Int,
        unSelect: Int
    ) {
        this.title = title
        this.selected = selected
        this.unSelect = unSelect
    }

    override fun singleIcon(): Boolean? {
        return singleImg
    }

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selected
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelect
    }
}
