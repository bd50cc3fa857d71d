/*
 * Drives the app from a launcher intent through LoadingActivity against TestBackend, and checks
 * which screen the splash starts next. Each test gets a fresh backend in setUp and stops it in
 * tearDown. launch() builds the splash, and next() pops the class name of the next activity that
 * the splash started. Splash timers are moved on with ShadowLooper.idleMainLooper instead of real
 * waits, so countdown steps are checked by the number of seconds idled.
 */
package com.jy.jingying.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jy.jingying.MainActivity
import com.jy.jingying.R
import com.jy.jingying.TestBackend
import com.jy.jingying.common.cache.CacheKey
import com.jy.jingying.ui.activity.WebViewActivity
import com.jy.jingying.ui.LoadingActivity
import com.kotlin.basiclib.base.AcManage
import com.kotlin.basiclib.base.AppException
import com.kotlin.basiclib.utils.SpUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J1 and J17: the app started from the launcher, through the splash, to the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        // Started before any screen is built, because the splash asks the backend for its config
        // as soon as it is set up.
        TestBackend.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = TestBackend.stop()

    private fun launch(): LoadingActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return Robolectric.buildActivity(LoadingActivity::class.java, intent).setup().get()
    }

    /**
     * Reading the shadow's next started activity removes it from the queue, so each call sees only
     * starts made since the previous call. It returns null when nothing new was started.
     */
    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun firstRunShowsTheStartAdCountdownThenThePermissionDialogThenTheMainScreen() {
        val splash = launch()
        val countdown = splash.findViewById<TextView>(R.id.tv_countdown)
        // The countdown becomes visible only once the backend has answered, so the test waits on
        // that instead of on time.
        TestBackend.waitFor("the start ad") { countdown.visibility == View.VISIBLE }
        assertEquals("跳过 6", countdown.text.toString())
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.iv_small_load).visibility)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // Two idled seconds from 6 give 4, but the first tick can fall on either side of the
        // boundary, so 5 is accepted too.
        assertTrue(countdown.text.toString(), countdown.text.toString() in listOf("跳过 4", "跳过 5"))

        countdown.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // This is read with a default of true, so false proves the first-run flag was written when
        // skip was tapped.
        assertFalse(SpUtil.getBoolean(CacheKey.FIRSTLOADVERSION_1, true))
        assertNull("the main screen waits for the permission dialog", next(splash))

        dialog.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals(MainActivity::class.java.name, next(splash))
        assertTrue(splash.isFinishing)
        // the countdown that goes on does not open the main screen a second time
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        // This is null because next() above already took the MainActivity start, so any further
        // start would show up here.
        assertNull(next(splash))
    }

    @Test
    fun laterRunsGoStraightOnWhenTheCountdownEndsAndTheAdOpensItsLink() {
        // Clearing the first-run flag takes the path without the permission dialog.
        SpUtil.saveValue(CacheKey.FIRSTLOADVERSION_1, false)
        val splash = launch()
        TestBackend.waitFor("the config") { splash.findViewById<View>(R.id.tv_countdown).visibility == View.VISIBLE }
        // Seven seconds outlast a countdown that starts at 6, so it runs out and starts the main
        // screen by itself.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        assertEquals(MainActivity::class.java.name, next(splash))

        val second = launch()
        TestBackend.waitFor("the config") { second.findViewById<View>(R.id.tv_countdown).visibility == View.VISIBLE }
        second.findViewById<View>(R.id.adImg).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The ad's target is looked for among starts recorded on the application, so they are all
        // drained, and the sequence stops at the first null.
        val opened = generateSequence { app.nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(opened.toString(), WebViewActivity::class.java.name in opened)
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        assertNull("after an ad tap the countdown does not open the main screen", next(second))
    }

    @Test
    fun activitiesAreTrackedAndACrashGoesThroughAppException() {
        val controller = Robolectric.buildActivity(LoadingActivity::class.java).setup()
        assertSame(controller.get(), AcManage.getAppManager().currentActivity())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue(handler is AppException)

        // System.exit is turned into a SecurityException so the handler's exit does not end the
        // test JVM. Every other permission check is let through, which also allows the manager to
        // be reset in finally.
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
            override fun checkPermission(perm: java.security.Permission?) {}
        })
        try {
            handler!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        } catch (expected: SecurityException) {
            // The crash handler ends by exiting with status 0.
            assertEquals("exit 0", expected.message)
        } finally {
            @Suppress("DEPRECATION")
            System.setSecurityManager(null)
        }
        // The crash path finished the tracked activity and emptied the activity manager.
        assertTrue(controller.get().isFinishing)
        assertEquals(0, AcManage.getAppManager().activitySize)
    }
}
