/*
 * Opens MainActivity on its fourth tab and walks MineFragment's entries twice, first logged out
 * and then logged in, checking each click by the next activity the app starts. Before the page is
 * built, the app config is fetched into GlobeAppData, and the main screen's own start requests are
 * drained so nextScreen sees only the clicks. Contact details come from the server's site settings
 * and are checked on ContactActivity and on the clipboard. Then come the login, a multipart
 * picture upload and UserManager.saveUserInfo, followed by a pause and resume of the main screen
 * before the new name and picture are checked.
 */
package com.jy.jingying.account

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.jy.jingying.MainActivity
import com.jy.jingying.TestBackend
import com.jy.jingying.api.ApiManager
import com.jy.jingying.logInDemo
import com.jy.jingying.main.UserManager
import com.jy.jingying.model.GlobeAppData
import com.jy.jingying.ui.RegistActivity
import com.jy.jingying.ui.activity.CollectActivity
import com.jy.jingying.ui.activity.ContactActivity
import com.jy.jingying.ui.activity.HistoryActivity
import com.jy.jingying.ui.activity.QiuPianActivity
import com.jy.jingying.ui.activity.SettingActivity
import com.jy.jingying.ui.activity.TouPinActivity
import com.jy.jingying.ui.frag.MineFragment
import com.jy.jingying.view.SharePopDialog
import com.makeramen.roundedimageview.RoundedDrawable
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J12: the Mine page and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * The application from Robolectric, used for the clipboard and to read started activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before fun setUp() { TestBackend.start() }

    @After fun tearDown() = TestBackend.stop()

    @Test
    fun mineFollowsTheLoginAndOpensItsScreens() {
        ApiManager.getAppConfig { _, _, config -> GlobeAppData.adData = config }   // as the start screen keeps it
        TestBackend.waitFor("config") { GlobeAppData.adData != null }
        // Keeps the controller, not just the activity, so pause and resume can be driven later.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        while (shadowOf(app).nextStartedActivity != null) Unit   // the storage permission request of the main screen
        // The page at index 3 is looked up by the fragment tag "3".
        main.get().setCurrentTab(3)
        // The fragment and its binding may appear only after the looper runs, so the test waits
        // for them.
        TestBackend.waitFor("mine page") { (main.get().supportFragmentManager.findFragmentByTag("3") as MineFragment?)?.binding != null }
        val mine = (main.get().supportFragmentManager.findFragmentByTag("3") as MineFragment).binding!!

        // logged out: every login-only entry opens the login screen
        assertEquals("登录/注册", mine.tvUsername.text.toString())
        // Logged out, every one of these entries must open RegistActivity; nextScreen takes one
        // start per click.
        for (entry in listOf(mine.cardLogin, mine.llQiupian, mine.llCollect, mine.llHistory, mine.cardSetting)) {
            entry.performClick()
            assertEquals(RegistActivity::class.java.name, nextScreen())
        }
        assertEquals(View.VISIBLE, mine.ivMainAd.visibility)
        mine.llShare.performClick()
        // Checks both the dialog's type and that it is showing, then dismisses it so later dialogs
        // are not confused with it.
        assertTrue(ShadowDialog.getLatestDialog() is SharePopDialog && ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        tapFor(mine.rlClearCache, "清除成功")
        mine.cardTouping.performClick()
        assertEquals(TouPinActivity::class.java.name, nextScreen())

        // contact us: the site's QQ and email, each copied on tap
        mine.llContact.performClick()
        assertEquals(ContactActivity::class.java.name, nextScreen())
        // ContactActivity is built only after GlobeAppData holds the site settings, so its texts
        // are filled when it is created.
        TestBackend.waitFor("site settings") { GlobeAppData.getInitClassModel() != null }
        val contact = Robolectric.buildActivity(ContactActivity::class.java).setup().get().binding
        assertEquals("10001", contact.tvQq.text.toString())
        assertEquals("service@127.0.0.1", contact.tvEmail.text.toString())
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Each tap replaces the primary clip, so each assertion sees only the value just copied.
        contact.llEmail.performClick()
        assertEquals("service@127.0.0.1", clipboard.primaryClip!!.getItemAt(0).text.toString())
        contact.llQq.performClick()
        assertEquals("10001", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // logged in, with a picture set before: name and picture show when the page comes back
        logInDemo()
        // A 60x40 JPEG built in memory as the picture to upload.
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        var uploaded = 0
        // Sent as form field file named a.jpg; a code of 1 means the upload was accepted.
        ApiManager.updateUser(MultipartBody.Part.createFormData("file", "a.jpg", RequestBody.create(MediaType.parse("image/*"), jpeg))) { c, _, _ -> uploaded = c }
        TestBackend.waitFor("picture") { uploaded == 1 }
        // Fetches the stored user info again; the wait ends once the picture URL is filled in.
        UserManager.saveUserInfo()
        TestBackend.waitFor("user info") { UserManager.picture.isNotEmpty() }
        // The name is checked only after the main screen is paused and resumed.
        main.pause().resume()
        assertEquals("demo", mine.tvUsername.text.toString())
        TestBackend.waitFor("avatar") {
            (mine.ivUser.drawable as? RoundedDrawable)?.sourceBitmap?.let { !shadowOf(it).description.contains("icon_default_user") } == true
        }
        // Logged in, each entry is paired with the screen it must now open, in the same order as
        // the entry list.
        val screens = listOf(QiuPianActivity::class.java, CollectActivity::class.java, HistoryActivity::class.java, SettingActivity::class.java)
        for ((entry, screen) in listOf(mine.llQiupian, mine.llCollect, mine.llHistory, mine.cardSetting).zip(screens)) {
            entry.performClick()
            assertEquals(screen.name, nextScreen())
        }
    }
}
