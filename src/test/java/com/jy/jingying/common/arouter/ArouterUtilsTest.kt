/*
 * Opens one ARouter route through ArouterUtils under the real JingYingApplication. It polls until
 * an activity start is recorded, then checks that the start targets TypeMoreListActivity and
 * carries the type id and name as extras.
 */
package com.jy.jingying.common.arouter

import android.content.Intent
import android.os.Looper
import com.jy.jingying.JingYingApplication
import com.jy.jingying.ui.activity.TypeMoreListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A route of ArouterUtils, registered as the application registers them, opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JingYingApplication::class)
class ArouterUtilsTest {

    @Test
    fun typeMoreRouteOpensTheTypeListWithTheTypeIdAndName() {
        ArouterUtils.toTypeMore("6", "动作片")

        // ARouter hands the start to the main thread after its interceptors, on another thread
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        // Polls for up to 10 seconds. Each round sleeps 10 ms to give the router's thread time,
        // idles the main looper so the posted start can run, and then checks for it. The
        // assertTrue fails the test once the deadline passes with nothing started.
        val end = System.currentTimeMillis() + 10_000
        while (started == null) {
            assertTrue("no activity started", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
            started = app.nextStartedActivity
        }
        assertEquals(TypeMoreListActivity::class.java.name, started!!.component?.className)
        assertEquals("6", started.getStringExtra("id"))
        assertEquals("动作片", started.getStringExtra("name"))
    }
}
