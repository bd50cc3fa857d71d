package com.kotlin.basiclib.widget.commontab.listener

/**
 * One tab of CommonTabLayout. The icons are drawable ids for an ImageView icon, or string ids of
 * icon-font glyphs for a TextView icon (layout_tab_top with setIconTypeTff).
 */
interface CustomTabEntity {
    /**
     * Shown beside the icon unless singleIcon() returns true.
     */
    fun getTabTitle(): String

    /**
     * Same kind of id as getTabUnselectedIcon, drawable or glyph string, as described above.
     */
    fun getTabSelectedIcon(): Int

    fun getTabUnselectedIcon(): Int

    /** True for a tab that shows its icon alone, without the title. */
    fun singleIcon(): Boolean?
}
