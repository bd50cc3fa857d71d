/*
 * Runs the whole start flow in one Robolectric test with native graphics, so screenshots hold real
 * pixels. The helpers divide the work: settle moves the paused main looper in 100 ms steps with
 * real sleeps so network replies can be posted, show renders a root into a PNG and prints its
 * visible texts, and tap clicks the nearest clickable ancestor of a text. The backend server
 * starts on the port parsed from the base URL property and stops in finally, even when a step
 * throws.
 */
package com.jy.jingying

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jy.jingying.ui.LoadingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.BackendServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app as a user does (README: `mvn test -Dtest=StartApp`): the backend stand-in on this
 * machine at the address the app's setting names, the launcher activity, the splash with its start
 * ad and the first-run permission dialog, then the main screen and its four tabs. Prints what each
 * screen shows and writes a screenshot of each to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /**
     * Relative to the working directory; the directory is created when the test instance is built.
     */
    private val out = File("target/screens").apply { mkdirs() }

    /**
     * Walks depth-first and skips any subtree whose view is not shown; newlines become spaces so
     * each screen's texts stay on one printed line.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().replace('\n', ' '))
        else -> emptyList()
    }

    private fun show(name: String, root: View) {
        // Runs main-looper tasks due within the next second before drawing, so posted updates
        // reach the picture.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The root must already be laid out: createBitmap throws on a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name (target/screens/$name.png)\n   " + texts(root).joinToString(" | "))
    }

    /**
     * settle(2) is 20 rounds of a 100 ms real sleep followed by 100 ms of looper clock, so both
     * background threads and the looper's clock move forward.
     */
    private fun settle(seconds: Int) = repeat(seconds * 10) {
        Thread.sleep(100)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    private fun tap(root: View, text: String) {
        // Takes the first view in depth-first order whose text equals the label.
        fun find(v: View): View? = if (v is TextView && v.text == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view = find(root)
        // A tab's label often has no listener of its own, so this climbs the parents until one has
        // one; if none does, nothing is clicked and no error is raised.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view?.performClick()
    }

    @Test
    fun start() {
        val url = System.getProperty("jingying.baseUrl", "http://127.0.0.1:8866/")
        // Takes the first colon followed by digits; the scheme's colon is followed by slashes and
        // never matches, so a base URL ending in host:8866/ gives port 8866. A URL without a port
        // throws here.
        BackendServer.start(Regex(":(\\d+)").find(url)!!.groupValues[1].toInt())
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            // setup() drives the activity through create, start, resume and becoming visible.
            val splash: Activity = Robolectric.buildActivity(LoadingActivity::class.java, launcher).setup().get()
            settle(2)
            show("1-splash", splash.window.decorView)
            // If this click opens a dialog, it is captured below, shown and confirmed; with no
            // dialog the block is skipped.
            splash.findViewById<View>(R.id.tv_countdown).performClick()
            ShadowDialog.getLatestDialog()?.let {
                show("2-permission-dialog", it.window!!.decorView)
                it.findViewById<View>(R.id.tv_submit).performClick()
            }
            // Takes the intent the splash started, so the main screen is built with the same
            // extras the app passed.
            val intent = shadowOf(splash).nextStartedActivity
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            settle(3)
            // getLatestDialog can still return the permission dialog dismissed earlier; takeIf
            // dismisses only a dialog that is still showing, so none covers the tab screenshots.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dismiss()
            // Screenshots are numbered from 3, after the splash and the dialog.
            listOf("首页", "片库", "专题", "我的").forEachIndexed { i, tab ->
                tap(main.findViewById(R.id.tabLayout), tab)
                settle(2)
                show("${i + 3}-main-$tab", main.window.decorView)
            }
        } finally {
            // In finally, so the port is freed even when a step fails.
            BackendServer.stop()
        }
    }
}
