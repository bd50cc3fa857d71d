package com.jy.jingying.utils

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Tells on every offset change whether the app bar is fully expanded, fully collapsed or between.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    enum class State { EXPANDED, COLLAPSED, IDLE }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        val state = when {
            i == 0 -> State.EXPANDED
            // The offset is 0 when expanded and -totalScrollRange when collapsed. With a range of
            // 300: 0 is EXPANDED, -300 is COLLAPSED, -120 is IDLE. Called on every change, not
            // only when the state changes.
            abs(i) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        onStateChanged(appBarLayout, state, i)
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?, i: Int)
}
