/*
 * Checks SharePopDialog when it is opened from the Mine tab, from DetailsActivity and when it is
 * built directly: copy link, the system chooser, a platform button and cancel. url keeps the base
 * address returned by start(), so expected links are built from it. share() taps an opener, takes
 * the newest dialog as a SharePopDialog, taps one button and requires the dialog to be closed.
 */
package com.jy.jingying.watch

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.jy.jingying.MainActivity
import com.jy.jingying.R
import com.jy.jingying.TestBackend
import com.jy.jingying.pass
import com.jy.jingying.ui.DetailsActivity
import com.jy.jingying.ui.frag.MineFragment
import com.jy.jingying.view.SharePopDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J15: the share dialog of the details and Mine screens. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    private lateinit var url: String
    @Before fun setUp() { url = start() }
    @After fun tearDown() = TestBackend.stop()

    /** Taps [button] on the dialog that [open] brings up; the dialog closes. */
    private fun share(open: View, button: Int) {
        open.performClick()
        val dialog = ShadowDialog.getLatestDialog() as SharePopDialog
        dialog.findViewById<View>(button).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun mineSharesTheDownloadLinkAndDetailsGoOnToTheSystemShare() {
        // The config is loaded first because the download link that is copied comes from it.
        loadConfig()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.setCurrentTab(3)
        pass()
        // After setCurrentTab(3) and a pass, the Mine fragment is found under the tag "3".
        val mine = main.supportFragmentManager.findFragmentByTag("3") as MineFragment
        share(mine.binding!!.llShare, R.id.ll_copy_link)
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is the backend base address followed by download/app.apk.
        assertEquals(url + "download/app.apk", clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        // Cleared so the next check sees only what the details screen starts.
        shadowOf(main).clearNextStartedActivities()
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("ids", "9")
        val details = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().get()
        share(details.binding.ivShare, R.id.ll_share_more)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(details).nextStartedActivity.action)
        // a platform goes through the share service (no platform app here); cancel only closes
        ShadowToast.reset()
        share(details.binding.ivShare, R.id.ll_wechat)
        share(details.binding.ivShare, R.id.tv_cancel)
        assertNull(ShadowToast.getLatestToast())
        assertNull(shadowOf(details).nextStartedActivity)
    }

    @Test
    fun dialogWithARemoteImageSharesItsTextToTheSystemShare() {
        // A bare Activity is enough to host the dialog.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        SharePopDialog(activity, url + "upload/share.png", url, "精选", "好看的影视资源").show()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_share_more).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser wraps the real share intent in EXTRA_INTENT, and the dialog's text travels
        // in that intent as EXTRA_TEXT.
        assertEquals("好看的影视资源", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
