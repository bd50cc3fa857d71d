/*
 * Drives WebViewActivity under Robolectric against a local backend that TestBackend starts before
 * each test and stops after it. Each test opens a page by routing a link through ArouterUtils,
 * takes the intent that routing started and builds the activity from it. The tests then check the
 * loaded URL, back navigation through the WebView history and the JavaScript interface registered
 * as "native". That interface is an H5toNative, and it is present only while the page is on the
 * backend's host.
 */
package com.jy.jingying.account

import com.brivelix.wangeqiu.main.H5toNative
import com.jy.jingying.TestBackend
import com.jy.jingying.common.arouter.ArouterUtils
import com.jy.jingying.logInDemo
import com.jy.jingying.main.UserManager
import com.jy.jingying.ui.activity.WebViewActivity
import com.jy.jingying.view.SharePopDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J13: the web page that web links open, with the page's "native" bridge. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    /**
     * The Robolectric application; its shadow records every activity start, which is how the tests
     * see what a link opened.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Base URL that TestBackend.start() returns; pages are addressed by appending a file name
     * directly, as in "${host}help.html".
     */
    private lateinit var host: String

    @Before fun setUp() { host = TestBackend.start() }

    @After fun tearDown() = TestBackend.stop()

    /**
     * Opens a page the way the app does. The link is routed first, and the intent it produced
     * becomes the launch intent. The assertion fails the test before any activity is built if the
     * route led anywhere other than WebViewActivity.
     */
    private fun open(url: String) = Robolectric.buildActivity(WebViewActivity::class.java, run {
        ArouterUtils.toUrlPraseJump(app, url)
        nextStart().also { assertEquals(WebViewActivity::class.java.name, it.component!!.className) }
    }).setup().get()

    @Test
    fun webLinksOpenThePageAndBackWalksItsHistoryFirst() {
        ArouterUtils.toUrlPraseJump(app, "")   // an empty link opens nothing
        ArouterUtils.toUrlPraseJump(app, null)
        TestBackend.waitFor { true }
        // Neither the empty link nor the null link may start any activity.
        assertNull(shadowOf(app).nextStartedActivity)

        val page = open("${host}help.html")
        val web = shadowOf(page.binding.webview)
        assertEquals("${host}help.html", web.lastLoadedUrl)
        // The app's own page gets the bridge under the name "native".
        assertTrue(web.getJavascriptInterface("native") is H5toNative)

        // a link followed in the page: back returns to the first page, the next back closes
        web.pushEntryToHistory("${host}help.html")
        web.pushEntryToHistory("${host}help.html#faq")
        // The history holds [help.html, help.html#faq], so the first back moves to help.html
        // inside the WebView and the activity stays open.
        page.onBackPressed()
        assertFalse(page.isFinishing)
        assertEquals("${host}help.html", page.binding.webview.url)
        // Only the first entry is left, so there is nothing to go back to and the activity
        // finishes.
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theBridgeGoesBackFinishesAndGivesTheUserToken() {
        val page = open("${host}help.html")
        val bridge = shadowOf(page.binding.webview).getJavascriptInterface("native") as H5toNative
        // Before login the bridge gives an empty token, not null.
        assertEquals("", bridge.getUserToken())
        logInDemo()
        UserManager.saveUserInfo()
        // The token is read only after the user info has arrived, shown by the name becoming
        // "demo".
        TestBackend.waitFor("user info") { UserManager.name == "demo" }
        assertEquals("1", bridge.getUserToken())

        shadowOf(page.binding.webview).pushEntryToHistory("${host}help.html")
        shadowOf(page.binding.webview).pushEntryToHistory("${host}help.html#faq")
        // The bridge's effects are awaited rather than asserted at once, so the test does not
        // depend on them happening synchronously.
        bridge.goBack()
        TestBackend.waitFor("back in the page") { page.binding.webview.url == "${host}help.html" }
        assertFalse(page.isFinishing)
        bridge.goBack()
        TestBackend.waitFor("closed") { page.isFinishing }

        // A fresh page is needed, since the first one is already finishing.
        val second = open("${host}help.html")
        (shadowOf(second.binding.webview).getJavascriptInterface("native") as H5toNative).finishPage()
        assertTrue(second.isFinishing)
    }

    @Test
    fun onlyTheAppsOwnPagesGetTheBridge() {
        // A page off the backend's host gets no "native" interface.
        val outside = open("http://example.com/offer.html")
        assertNull(shadowOf(outside.binding.webview).getJavascriptInterface("native"))

        val page = open("${host}help.html")
        val web = shadowOf(page.binding.webview)
        // Following a link on the same host through the page's client keeps the bridge.
        @Suppress("DEPRECATION") web.webViewClient.shouldOverrideUrlLoading(page.binding.webview, "${host}help.html#faq")
        assertTrue(web.getJavascriptInterface("native") is H5toNative)
        // Following a link to another host removes the bridge from the same WebView.
        @Suppress("DEPRECATION") web.webViewClient.shouldOverrideUrlLoading(page.binding.webview, "http://example.com/offer.html")
        assertNull(web.getJavascriptInterface("native"))
    }

    @Test
    fun theShareBridgeShowsTheDialogWhenThePageCallsItFromItsThread() {
        val page = open("${host}help.html")
        val bridge = shadowOf(page.binding.webview).getJavascriptInterface("native") as H5toNative
        var failure: Throwable? = null
        // The call comes from a plain thread, as page script calls do. Any exception is stored in
        // failure, because an exception thrown on another thread would not fail the test; join
        // waits for the call to end.
        Thread { runCatching { bridge.showShareDialog("${host}help.html", "使用帮助", "常见问题", "") }.onFailure { failure = it } }
            .apply { start(); join() }
        assertNull(failure)
        // The dialog is only looked for after the call returns; the check passes once the latest
        // dialog is a showing SharePopDialog.
        TestBackend.waitFor("the share dialog") { (ShadowDialog.getLatestDialog() as? SharePopDialog)?.isShowing == true }
    }
}
