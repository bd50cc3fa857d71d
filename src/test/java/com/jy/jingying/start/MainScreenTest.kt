/*
 * Builds MainActivity against TestBackend and drives it the way a user would: it taps the bottom
 * tabs, posts a page-switch event, returns a scan result, presses back, lets an update dialog
 * appear and toggles night mode. tapTab finds a tab by its text and climbs to the nearest
 * clickable ancestor, then idles the main looper. The update test first fetches the config into
 * the shared GlobeAppData and raises its version. The night-mode test follows each restart intent
 * into a new MainActivity to check the configuration and the colours.
 */
package com.jy.jingying.start

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jy.jingying.MainActivity
import com.jy.jingying.R
import com.jy.jingying.TestBackend
import com.jy.jingying.api.ApiManager
import com.jy.jingying.common.cache.CacheKey
import com.jy.jingying.model.EventSwitchPage
import com.jy.jingying.model.GlobeAppData
import com.jy.jingying.pass
import com.jy.jingying.ui.HomeFragment
import com.jy.jingying.ui.activity.WebViewActivity
import com.jy.jingying.ui.frag.MineFragment
import com.jy.jingying.ui.frag.PianKuFragment
import com.jy.jingying.ui.frag.TopicListsFragment
import com.kotlin.basiclib.utils.EventBusUtil
import com.kotlin.basiclib.utils.SpUtil
import com.uuzuche.lib_zxing.activity.CaptureActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** J2 and J5: the main screen's tabs, page switch event, scan result, back, the update, and the night-mode toggle. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun setUp() {
        TestBackend.start()
        // Granting CAMERA lets the scan entry open the scanner directly instead of asking for the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        // adData is shared static state, so it is cleared to keep the next test from seeing this
        // config.
        GlobeAppData.adData = null
        TestBackend.stop()
    }

    /**
     * Depth-first search that returns the first matching view in pre-order, or null.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /** Taps the bottom tab that reads [title], as a finger does. */
    private fun tapTab(main: Activity, title: String) {
        var tab = find(main.findViewById(R.id.tabLayout)) { it is TextView && it.text == title }
        // The text view itself may have no click listener, so the search walks up to the nearest
        // ancestor that has one. A tab that is not found fails with a NullPointerException.
        while (tab != null && !tab.hasOnClickListeners()) tab = tab.parent as? View
        tab!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tabsEventScanResultAndBack() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.currentFragment is HomeFragment)
        tapTab(main, "片库")
        assertTrue(main.currentFragment is PianKuFragment)
        tapTab(main, "我的")
        assertTrue(main.currentFragment is MineFragment)
        assertTrue(main.currentFragment!!.isVisible)

        // Index 2 is the topics tab, and the event must switch both the fragment and the tab
        // layout's current tab.
        EventBusUtil.post(EventSwitchPage(2))
        assertTrue(main.currentFragment is TopicListsFragment)
        assertEquals(2, main.binding.tabLayout.currentTab)

        // the scan entry on Home opens the scanner; its result with a web link opens the page
        tapTab(main, "首页")
        main.findViewById<View>(R.id.iv_saoyisao).performClick()
        val scan = shadowOf(main).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, scan.intent.component?.className)
        val result = Intent().putExtra("result_type", 1).putExtra("result_string", "http://127.0.0.1/qr")
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, result)
        // The start may be recorded on the application or on the activity, depending on which
        // context started it, so both are checked.
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals("http://127.0.0.1/qr", web.extras!!.getString("url"))

        main.onBackPressed()
        assertFalse("back moves the task to the back instead of closing", main.isFinishing)
    }

    @Test
    fun aNewerVersionInTheConfigShowsTheUpdateWhoseButtonDownloadsTheApk() {
        // Loads the real config from the backend, then raises apk_version to 9.0, which is newer
        // than the app.
        ApiManager.getAppConfig { _, _, data -> GlobeAppData.adData = data }
        TestBackend.waitFor("the config") { GlobeAppData.adData != null }
        GlobeAppData.adData!!.apk_version = "9.0"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets 2600 ms pass before the latest alert dialog is read.
        pass(2600)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(shadowOf(dialog).title.contains("9.0"))
        assertTrue(shadowOf(dialog).message.contains(GlobeAppData.adData!!.apk_down_notify!!))
        assertFalse("a forced update has no cancel", shadowOf(dialog).isCancelable)
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val files = main.getExternalFilesDir(null)!!
        // The download is considered done once any .apk file appears in the app's external files
        // directory.
        TestBackend.waitFor("the apk") { files.list()!!.any { it.endsWith(".apk") } }
    }

    @Test
    fun nightModeToggleSavesTheModeAndRestartsTheMainScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val icon = main.findViewById<TextView>(R.id.tv_night_mode)
        assertEquals(main.getString(R.string.icon_taiyang), icon.text.toString())

        // The toggle stores nightMode 1, finishes this screen and starts MainActivity again.
        main.findViewById<View>(R.id.rl_night).performClick()
        assertEquals(1, SpUtil.getInt(CacheKey.nightMode, 0))
        assertTrue(main.isFinishing)
        val restarted = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restarted.component?.className)
        val again = Robolectric.buildActivity(MainActivity::class.java, restarted).setup().get()
        assertEquals(main.getString(R.string.icon_yueliang), again.findViewById<TextView>(R.id.tv_night_mode).text.toString())
        // The restarted screen must carry the night flag in uiMode and resolve mian_bg_color to
        // its dark value.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, again.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertEquals(0xFF141414.toInt(), again.getColor(R.color.mian_bg_color))

        again.findViewById<View>(R.id.rl_night).performClick()
        // Toggling again stores 0, and the next restart must come back in day mode with the light
        // background.
        assertEquals(0, SpUtil.getInt(CacheKey.nightMode, 0))
        val day = Robolectric.buildActivity(MainActivity::class.java, shadowOf(again).nextStartedActivity).setup().get()
        assertEquals(Configuration.UI_MODE_NIGHT_NO, day.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertEquals(0xFFF4F4F4.toInt(), day.getColor(R.color.mian_bg_color))
    }
}
