/*
 * Drives QiuPianActivity, CollectActivity, HistoryActivity and SettingActivity on Robolectric
 * against BackendServer, using the shared account steps and logInDemo. Records are created through
 * ApiManager.recordSet before a list screen opens, so that screen's first load finds them; the
 * list state is read from the adapter, and rows are read from a laid-out RecyclerView. The paging
 * tests restart the server through startBackend(3) and store 25 entries, which spans a page of 20
 * and a second page. The failed-refresh test stops the server mid-test so that requests fail.
 */
package com.jy.jingying.account

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jy.jingying.R
import com.jy.jingying.TestBackend
import com.jy.jingying.adapter.HistoryAdapter
import com.jy.jingying.api.ApiManager
import com.jy.jingying.browse.startBackend
import com.jy.jingying.logInDemo
import com.jy.jingying.pass
import com.jy.jingying.ui.activity.CollectActivity
import com.jy.jingying.ui.activity.HistoryActivity
import com.jy.jingying.ui.activity.QiuPianActivity
import com.jy.jingying.ui.activity.SettingActivity
import com.jy.jingying.utils.PlayDataSaveUtils
import com.kotlin.basiclib.common.Actions
import com.kotlin.basiclib.widget.RefreshLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedDrawable
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import kotlin.random.Random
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
import stubs.server.BackendServer

/** J12: the screens the Mine page opens: request a film, favorites and history, settings. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    /**
     * The application from Robolectric; its cache directory holds the picked image.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before fun setUp() { TestBackend.start() }

    @After fun tearDown() = TestBackend.stop()

    @Test
    fun requestAFilmNeedsBothFieldsAndTheCaptchaAndClosesWhenSaved() {
        val screen = Robolectric.buildActivity(QiuPianActivity::class.java).setup().get()
        val b = screen.binding
        // Waits for both the image and the code, since the code is needed to compare against after
        // a refresh.
        TestBackend.waitFor("captcha") { b.ivVerify.drawable != null && BackendServer.lastVerify != null }
        val first = BackendServer.lastVerify
        tapFor(b.tvSubmit, "内容不能为空")
        b.etPassword.setText("想看星际回声第二季")
        tapFor(b.tvSubmit, "验证码不能为空")
        // After a new image, the first code is stale: entering it brings the wrong-code toast and
        // the screen stays open.
        b.ivVerify.performClick()
        TestBackend.waitFor("new captcha") { BackendServer.lastVerify != first }
        b.etVerify.setText(first)
        tapFor(b.tvSubmit, "验证码错误")
        assertTrue(!screen.isFinishing)
        b.etVerify.setText(BackendServer.lastVerify)
        tapFor(b.tvSubmit, "留言成功")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun favoritesAndHistoryListDeleteOneAndClearAll() {
        logInDemo()
        var done = 0
        // collected on the details page (type 2), watched there (type 4) with the position kept locally
        listOf("1", "2", "3").forEach { ApiManager.recordSet(vodId = it, recordType = 2, opType = "set") { _, _, _ -> done++ } }
        listOf("4", "5").forEach { ApiManager.recordSet(null, it, 4, 0, 0, "set") { _, _, _ -> done++ } }
        // Each callback adds one; all five must answer before the list screens open.
        TestBackend.waitFor("records") { done == 5 }
        // 65,000 ms is 1 min 5 s, which the history row below shows as 01:05.
        PlayDataSaveUtils.savePlayData("4", "第3集", 65_000)

        val collect = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        TestBackend.waitFor("favorites") { collect.mAdapter.data.size == 3 }
        assertEquals(setOf("1", "2", "3"), collect.mAdapter.data.map { it.data.id }.toSet())
        // The id of row 0 is kept before the delete, so the check below does not depend on where
        // the rest move.
        val gone = collect.mAdapter.data[0].data.id
        // row() lays the list out first, so a view holder exists for position 0.
        collect.binding.rvList.row(0).findViewById<View>(R.id.iv_delete).performClick()
        TestBackend.waitFor("one deleted") { collect.mAdapter.data.size == 2 }
        assertTrue(collect.mAdapter.data.none { it.data.id == gone })
        var left: List<String>? = null
        // Reads the favorites back from the server, which shows the delete reached the server and
        // not only the adapter.
        ApiManager.recordSet(recordType = 2, opType = "get") { _, _, lists -> left = lists?.list?.map { it.data.id } }
        TestBackend.waitFor("favorites kept") { left != null }
        assertEquals(collect.mAdapter.data.map { it.data.id }, left)
        // The header's right title clears every entry.
        collect.binding.headLayout.tvRightTitle.performClick()
        TestBackend.waitFor("all cleared") { collect.mAdapter.data.isEmpty() }

        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        TestBackend.waitFor("history") { history.mAdapter.data.size == 2 }
        // Maps each item's id to its row view, because the test does not assume an order for the
        // two entries.
        val rows = (0..1).associate { history.mAdapter.data[it].data.id to history.binding.rvList.row(it) }
        // Id 4 shows the saved position and episode; id 5 has no saved play data, so its time text
        // is empty.
        assertEquals("上次观看 01:05", rows["4"]!!.text(R.id.tv_time))
        assertEquals("第3集 ", rows["4"]!!.text(R.id.tv_progress))
        assertEquals("", rows["5"]!!.text(R.id.tv_time))
        history.binding.rvList.row(0).findViewById<View>(R.id.iv_delete).performClick()
        TestBackend.waitFor("one deleted") { history.mAdapter.data.size == 1 }
        history.binding.headLayout.tvRightTitle.performClick()
        TestBackend.waitFor("all cleared") { history.mAdapter.data.isEmpty() }
    }

    /** 25 favorites and 25 history entries: a page of 20 and a second page. */
    private fun twentyFiveOfEach() {
        // Stops the server started in setUp and starts a new one through startBackend(3).
        TestBackend.stop()
        startBackend(3)
        System.clearProperty("jingying.data")
        logInDemo()
        var done = 0
        (1..25).forEach { id -> listOf(2, 4).forEach { ApiManager.recordSet(null, "$id", it, 0, 0, "set") { _, _, _ -> done++ } } }
        TestBackend.waitFor("records") { done == 50 }
    }

    /**
     * Each check moves the looper clock by 100 ms and passes only when the list is neither
     * refreshing nor loading more.
     */
    private fun RefreshLayout.waitFor(what: String, done: () -> Boolean) =
        TestBackend.waitFor(what) { pass(100); !isRefreshing && !isLoading && done() }

    @Test
    fun deletingARowThenLoadingMoreShowsEachRecordOnce() {
        twentyFiveOfEach()
        fun check(adapter: HistoryAdapter, list: RecyclerView, refresh: RefreshLayout) {
            refresh.waitFor("page 1") { adapter.data.size == 20 }
            // Loads the second page: 20 + 5 = 25 rows.
            refresh.autoLoadMore()
            refresh.waitFor("page 2") { adapter.data.size == 25 }
            pass(1000)
            // A delete reloads from page 1, so the adapter drops back to 20 of the 24 records
            // left.
            list.row(0).findViewById<View>(R.id.iv_delete).performClick()
            refresh.waitFor("page 1 again") { adapter.data.size == 20 }
            refresh.autoLoadMore()
            // Waits for at least 24, then requires exactly 24 rows with 24 distinct ulog_id
            // values; a repeated or stale row would break one of the two checks.
            refresh.waitFor("page 2 again") { adapter.data.size >= 24 }
            assertEquals(24, adapter.data.map { it.ulog_id }.distinct().size)
            assertEquals(24, adapter.data.size)
        }
        val collect = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        check(collect.mAdapter, collect.binding.rvList, collect.binding.refreshLayout)
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        check(history.mAdapter, history.binding.rvList, history.binding.refreshLayout)
    }

    @Test
    fun aFailedRefreshLeavesNoStaleRows() {
        twentyFiveOfEach()
        val collect = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        collect.binding.refreshLayout.waitFor("favorites") { collect.mAdapter.data.size == 20 }
        history.binding.refreshLayout.waitFor("history") { history.mAdapter.data.size == 20 }
        pass(1000)
        // Stopped once both lists show 20 rows, so the next refresh fails.
        TestBackend.stop()
        for ((list, refresh) in listOf(collect.binding.rvList to collect.binding.refreshLayout, history.binding.rvList to history.binding.refreshLayout)) {
            // Rows are shown before the refresh, so an empty list afterwards means they were
            // removed.
            assertTrue(list.childCount > 0)
            refresh.autoRefresh()
            // Waits for the adapter to empty; pass() then lets the view removals finish, so
            // childCount checks what is actually on screen.
            refresh.waitFor("the failed refresh") { list.adapter!!.itemCount == 0 }
            pass()
            assertEquals(0, list.childCount)
        }
    }

    @Test
    fun settingsUploadTheCompressedPickedImageAsTheNewAvatar() {
        // Logs in first, so the avatar upload runs as the demo user.
        logInDemo()
        // a photo over the size that Luban leaves alone
        val picked = File(app.cacheDir, "picked.png")
        // Random pixels compress poorly, so the 400x300 PNG ends up large on disk.
        ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB).apply {
            for (x in 0 until 400) for (y in 0 until 300) setRGB(x, y, Random.nextInt(0xFFFFFF))
        }, "png", picked)
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // A tap on the avatar card starts the picker for a result.
        setting.binding.cardTouxiang.performClick()
        val pick = shadowOf(setting).nextStartedActivityForResult
        assertEquals(Actions.REQUEST_IMAGE, pick.requestCode)
        // putIntentResult builds the result intent the picker returns, here holding a single
        // LocalMedia that points at the written file.
        shadowOf(setting).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = picked.path })))

        // the avatar shows the picked photo once the upload is done
        TestBackend.waitFor("new avatar") {
            (setting.binding.ivHead.drawable as? RoundedDrawable)?.sourceBitmap?.let { !shadowOf(it).description.contains("icon_default_user") } == true
        }
        var portrait = ""
        ApiManager.getUserinfo { _, _, user -> portrait = user?.user_portrait ?: "" }
        TestBackend.waitFor("user info") { portrait.isNotEmpty() }
        // Fetches the stored image from the portrait URL the server returned.
        val uploaded = URL(portrait).readBytes()
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertEquals(listOf(0xFF, 0xD8), uploaded.take(2).map { it.toInt() and 0xFF })   // a JPEG,
        assertTrue(uploaded.size < picked.length())                                     // smaller than the pick
    }
}
