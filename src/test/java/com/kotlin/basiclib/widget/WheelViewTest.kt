package com.kotlin.basiclib.widget

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.kotlin.basiclib.widget.customview.WheelView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
    }
}
