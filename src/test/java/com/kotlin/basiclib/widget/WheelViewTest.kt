/*
 * Robolectric tests of WheelView, built in code or from attributes and measured and laid out at
 * fixed sizes before use. The first checks selection by index and by value, and that a new data
 * set keeps the index and reports its item to the listener. The second uses one preview row and no
 * looping. It drives drags and taps with hand-made touch events and lets each scroll settle by
 * stepping the main looper, calling computeScroll and drawing.
 */
package com.kotlin.basiclib.widget

import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.kotlin.basiclib.R
import com.kotlin.basiclib.widget.customview.WheelView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WheelViewTest {
    @Test
    fun positionPicksItemAndWrapsWhenLooping() {
        val wheel = WheelView(RuntimeEnvironment.getApplication())
        wheel.setDataSet(arrayOf("a", "b", "c"))
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        wheel.layout(0, 0, 300, 600)
        wheel.setPosition(1)
        assertEquals("b", wheel.selectData)
        wheel.setPosition("c")
        assertEquals(2, wheel.realPosition)
        // new data keeps the index and tells the listener the new item
        var picked = ""
        wheel.setItemChangListener { _, item -> picked = item }
        wheel.setDataSet(arrayOf("x", "y", "z"))
        // The index stays at 2, so both the listener and selectData give z.
        assertEquals(listOf("z", "z"), listOf(picked, wheel.selectData))
    }

    @Test
    fun styledRowsAndNoLoopSteerDragsAndTaps() {
        // one row above and one below the centre: three rows of 100 px; no wrapping at the ends
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.preview_count, "1").addAttribute(R.attr.loop, "false").build()
        val wheel = WheelView(RuntimeEnvironment.getApplication(), attrs)
        wheel.setDataSet(arrayOf("18", "19", "20"))
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        wheel.layout(0, 0, 300, 300)
        var picked = ""
        wheel.setItemChangListener { _, item -> picked = item }
        val canvas = Canvas()
        wheel.draw(canvas)
        var time = SystemClock.uptimeMillis()
        // Runs 40 steps of 16 ms, 640 ms in all, on the main looper, with computeScroll and a draw
        // after each step.
        fun frames() = repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            wheel.computeScroll()
            wheel.draw(canvas)
        }
        fun touch(action: Int, y: Float) {
            // Each event comes a second after the one before it, so the 60 px drag moves at only
            // 60 px per second.
            time += 1000
            wheel.onTouchEvent(MotionEvent.obtain(time, time, action, 150f, y, 0))
            wheel.draw(canvas)
        }
        fun tap(y: Float) { touch(MotionEvent.ACTION_DOWN, y); touch(MotionEvent.ACTION_UP, y); frames() }

        // dragged up by more than half a row and let go: the wheel settles on the next item
        touch(MotionEvent.ACTION_DOWN, 200f)
        // Moving from 200 to 140 is 60 px up, more than the 50 px that is half of a 100 px row.
        touch(MotionEvent.ACTION_MOVE, 140f)
        touch(MotionEvent.ACTION_UP, 140f)
        frames()
        assertEquals("19", picked)
        assertEquals("19", wheel.selectData)

        tap(190f) // inside the (100 px high) centre row
        assertEquals("19", wheel.selectData)
        // y 50 lies in the row above the centre one (0 to 100 px), so the tap steps back from 19
        // to 18.
        tap(50f)
        assertEquals("18", picked)
        tap(50f) // above the first item, without loop
        assertEquals("18", wheel.selectData)
    }
}
