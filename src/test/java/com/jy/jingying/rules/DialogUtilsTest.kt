/*
 * Shows each DialogUtils dialog on an AppCompatActivity and drives it through its inflated views:
 * it reads texts by id, taps buttons, and calls the link span in the notify dialog. ShadowDialog
 * records the newest dialog shown, so latest() right after a show call returns that dialog. The
 * update test serves a 50,000-byte file from a local HttpServer, so the optional and the forced
 * download both really run. checkNeedUpgrade is checked directly on pairs of version strings.
 */
package com.jy.jingying.rules

import android.app.Dialog
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jy.jingying.R
import com.jy.jingying.TestBackend
import com.jy.jingying.ui.activity.WebViewActivity
import com.jy.jingying.utils.DialogUtils
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J18: the DialogUtils dialogs and the version rule behind the update dialog (the app is 1.1.9). */
@RunWith(RobolectricTestRunner::class)
class DialogUtilsTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Declared as a non-null Dialog, so it throws when no dialog has been shown yet. The no-dialog
     * case therefore calls ShadowDialog directly.
     */
    private fun latest(): Dialog = ShadowDialog.getLatestDialog()
    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Dialog.tap(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun simpleAndSureDialogsCallBackTheButtonTapped() {
        // Trace: the first dialog's cancel adds "cancel". The second dialog has no cancel
        // callback, so its cancel adds nothing. The third dialog's ok adds "ok", and the sure
        // dialog adds "sure". Three entries therefore prove a missing cancel callback is skipped.
        val said = ArrayList<String>()
        DialogUtils.showSimpleDialog(activity, "清空全部记录？", { said += "ok" }, { said += "cancel" })
        assertEquals("清空全部记录？", latest().text(R.id.content))
        latest().tap(R.id.cancel)
        assertFalse(latest().isShowing)
        DialogUtils.showSimpleDialog(activity, "删除？", { said += "ok" })
        latest().tap(R.id.cancel)
        DialogUtils.showSimpleDialog(activity, "删除？", { said += "ok" })
        latest().tap(R.id.ok)
        DialogUtils.showSureDialog(activity, "已提交") { said += "sure" }
        latest().tap(R.id.ok)
        assertEquals(listOf("cancel", "ok", "sure"), said)
        assertFalse(latest().isShowing)
    }

    @Test
    fun notifyDialogShowsOnceAndItsLinkOpensTheWebPage() {
        var read = false
        DialogUtils.showNotifyDialog(activity, """新片上线，<a href="https://example.org/notice">详情</a>""") { read = true }
        val dialog = latest()
        val content = dialog.findViewById<TextView>(R.id.content)
        assertEquals("新片上线，详情", content.text.toString())
        // Picks the span whose class is in the app's package, not any other ClickableSpan on the
        // same text.
        val link = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
            .first { it.javaClass.name.startsWith("com.jy.jingying") }
        link.onClick(content)
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.org/notice", web.getStringExtra("url"))
        dialog.tap(R.id.ok)
        assertTrue(read)

        // A second notify call must show no new dialog, so the latest dialog is still the first
        // one.
        DialogUtils.showNotifyDialog(activity, "第二条") { }
        assertSame(dialog, latest())
    }

    @Test
    fun aTapOnTheNotifyLinkFindsTheInAppLinkFirst() {
        // Resets the shared flag that would otherwise stop this notify dialog from showing after
        // an earlier test.
        DialogUtils.isNotify = 0
        DialogUtils.showNotifyDialog(activity, """<a href="https://example.org/notice">详情</a>""") { }
        val content = latest().findViewById<TextView>(R.id.content)
        // as LinkMovementMethod does: the first clickable span at the tapped offset gets the tap
        (content.text as Spanned).getSpans(1, 1, ClickableSpan::class.java)[0].onClick(content)
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun versionsCompareNumberByNumber() {
        // The asserted rule compares part by part as numbers: 9 < 10, so 1.1.10 is newer. 1.2 and
        // 1.2.0 count as equal, a shorter remote such as 1.2 is not newer than 1.2.1, and an empty
        // remote version never asks for an upgrade.
        assertTrue(DialogUtils.checkNeedUpgrade("1.1.9", "1.1.10"))
        assertFalse(DialogUtils.checkNeedUpgrade("1.2.0", "1.1.99"))
        assertTrue(DialogUtils.checkNeedUpgrade("1.2", "1.2.1"))
        assertFalse(DialogUtils.checkNeedUpgrade("1.2", "1.2.0"))
        assertFalse(DialogUtils.checkNeedUpgrade("1.2.1", "1.2"))
        assertFalse(DialogUtils.checkNeedUpgrade("1.1.9", ""))
    }

    @Test
    fun updateDialogOptionalOrForcedDownloadsTheApk() {
        val apk = ByteArray(50_000) { it.toByte() }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Answers any path with the whole byte array and its exact length.
            createContext("/") { ex -> ex.sendResponseHeaders(200, apk.size.toLong()); ex.responseBody.use { it.write(apk) } }
            start()
        }
        val url = "http://127.0.0.1:${server.address.port}/app.apk"
        val app = shadowOf(RuntimeEnvironment.getApplication())
        try {
            // A remote version equal to the app's 1.1.9 only shows the given toast and opens no
            // dialog.
            DialogUtils.checkForUpdate(activity, url, "1.1.9", "", "0", "已是最新版本")
            assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
            assertEquals(null, ShadowDialog.getLatestDialog())

            // optional: can be put off, or downloads in the background
            DialogUtils.checkForUpdate(activity, url, "1.2.0", "<p>修复<b>播放</b>问题</p>", "0")
            val optional = latest()
            assertEquals("最新版本：1.2.0", optional.text(R.id.version))
            // The HTML tags are removed from the message. trim drops the whitespace left around
            // the converted text.
            assertEquals("修复播放问题", optional.text(R.id.tv_msg).trim())
            assertEquals("后台更新", optional.text(R.id.iKnow))
            optional.tap(R.id.tv_dismiss)
            assertFalse(optional.isShowing)
            DialogUtils.checkForUpdate(activity, url, "1.2.0", "", "0")
            // "后台更新" closes the dialog at once while the download keeps going. When it finishes,
            // an install intent with the APK MIME type is started.
            latest().tap(R.id.iKnow)
            assertFalse(latest().isShowing)
            lateinit var install: Intent
            // also copies the started intent out of the poll so it can be checked after the wait.
            TestBackend.waitFor("the installer") { app.nextStartedActivity?.also { install = it } != null }
            assertEquals("application/vnd.android.package-archive", install.type)

            // forced: no way out; the button starts the download and shows its progress
            DialogUtils.checkForUpdate(activity, url, "2.0", "", "1")
            val forced = latest()
            assertFalse(shadowOf(forced).isCancelable)
            assertEquals(View.GONE, forced.findViewById<View>(R.id.tv_dismiss).visibility)
            assertEquals("极速更新", forced.text(R.id.iKnow))
            forced.tap(R.id.iKnow)
            assertEquals(View.GONE, forced.findViewById<View>(R.id.iKnow).visibility)
            val bar = forced.findViewById<ProgressBar>(R.id.progressBar)
            // The bar reaching 100 and the button being enabled again mark the end of the
            // download. The forced dialog stays on screen even then.
            TestBackend.waitFor("the download") { bar.progress == 100 && forced.findViewById<View>(R.id.iKnow).isEnabled }
            assertEquals(View.VISIBLE, bar.visibility)
            assertTrue(forced.isShowing)
        } finally {
            server.stop(0)
        }
    }
}
