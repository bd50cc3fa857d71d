/*
 * Exercises the comments tab of DetailsActivity and the CommentNewsActivity write screen against
 * TestBackend. It covers counts, writing with a captcha, sorting, votes, paging, the empty view,
 * the login gate and the draft. details() builds a screen for a video id, turns its pager to the
 * comments page and records the controller so tearDown can destroy it. comments(), texts() and
 * row() then read the VideoCommentFragment, its comment texts in list order and the view of one
 * row. Captcha values come from BackendServer.lastVerify, which is set when a captcha is
 * requested.
 */
package com.jy.jingying.watch

import android.content.Intent
import android.view.View
import com.google.gson.JsonParser
import com.jy.jingying.TestBackend
import com.jy.jingying.api.ApiClient
import com.jy.jingying.common.cache.CacheKey
import com.jy.jingying.databinding.ItemNewcommentLayoutBinding
import com.jy.jingying.logInDemo
import com.jy.jingying.pass
import com.jy.jingying.ui.CommentNewsActivity
import com.jy.jingying.ui.DetailsActivity
import com.jy.jingying.ui.RegistActivity
import com.jy.jingying.ui.frag.VideoCommentFragment
import com.kotlin.basiclib.utils.SpUtil
import java.io.File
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** J10: the comments tab of the details screen and writing a comment. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    /**
     * start() from Watch.kt points ARouter at this test's application before it starts the
     * backend.
     */
    @Before fun setUp() { start() }
    private val opened = ArrayList<ActivityController<DetailsActivity>>()

    /** The screens are closed again: their comment tabs would otherwise hear the next test's events. */
    @After fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
        TestBackend.stop()
    }

    private fun details(id: String): DetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("ids", id)
        val screen = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().also { opened.add(it) }
        // Page 1 is the comments tab, the same index as the title read from mTitles[1].
        return screen.get().apply { binding.viewPager.currentItem = 1 }
    }

    private fun comments(a: DetailsActivity) =
        a.supportFragmentManager.fragments.first { it is VideoCommentFragment } as VideoCommentFragment

    private fun texts(c: VideoCommentFragment) = c.mAdapter.data.map { it.comment_content }

    /**
     * The row is scrolled to first because a view holder is found only for a position that has
     * been laid out. The !! fails the test otherwise.
     */
    private fun row(c: VideoCommentFragment, i: Int) =
        ItemNewcommentLayoutBinding.bind(c.binding!!.rvComment.run { scrollToPosition(i); pass(50); findViewHolderForAdapterPosition(i)!!.itemView })

    @Test
    fun writeACommentWithCaptchaThenTheListReloadsSortsAndTakesLikes() {
        logInDemo()
        val a = details("9")
        val c = comments(a)
        // One top-level row is listed while the title counts 2, which matches its one reply being
        // counted in the total.
        TestBackend.waitFor("comments") { c.mAdapter.data.size == 1 }
        assertEquals("评论(2)", a.mTitles[1])
        assertEquals("共1回复", row(c, 0).tvReply.text.toString())

        // This is cleared so the wait below ends only on the captcha that the new write screen
        // asks for.
        BackendServer.lastVerify = null
        c.binding!!.rlBottomComment.performClick()
        // The write screen was started through the application, so it is built from that recorded
        // intent.
        val write = Robolectric.buildActivity(CommentNewsActivity::class.java, nextStarted()).setup().get()
        TestBackend.waitFor("captcha") { BackendServer.lastVerify != null }
        write.binding.tvSend.performClick()
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())
        write.binding.editContent.setText("节奏很好")
        // The captcha that the backend recorded is typed back, so the send is accepted.
        write.binding.editVerify.setText(BackendServer.lastVerify)
        write.binding.tvSend.performClick()
        TestBackend.waitFor("sent") { write.isFinishing }
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast())

        // the list reloads newest first with the new count; by likes the liked one leads
        TestBackend.waitFor("reload") { pass(100); c.mAdapter.data.size == 2 }
        assertEquals(listOf("节奏很好", "剧情很精彩！"), texts(c))
        assertEquals("评论(3)", a.mTitles[1])
        c.binding!!.tvBtup.performClick()
        TestBackend.waitFor("by likes") { pass(100); texts(c) == listOf("剧情很精彩！", "节奏很好") }

        // like and dislike raise the counts; a second vote on a comment is refused by the backend
        val mine = row(c, 1)
        // After the sort by likes, the comment written above is the second row.
        mine.ivItemPraise.performClick(); pass()
        TestBackend.waitFor("like") { mine.tvPraiseItemNumber.text == "1" }
        val other = row(c, 0)
        pass(); other.ivItemDown.performClick(); pass()
        TestBackend.waitFor("dislike") { other.tvPraiseItemDown.text == "1" }
        pass(); row(c, 1).ivItemPraise.performClick(); pass()
        TestBackend.waitFor("refused") { ShadowToast.getTextOfLatestToast() == "您已经参与过了" }
        assertEquals("1", row(c, 1).tvPraiseItemNumber.text.toString())
    }

    @Test
    fun pagesOfTwentyTheEmptyViewAndLoginFirst() {
        // The backend's data file is copied with 25 more comments for video 12, with days_ago
        // running from 0 to 24.
        val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        repeat(25) {
            data["comments"].asJsonArray.add(JsonParser.parseString("""{"comment_id":"${100 + it}","comment_rid":"12",
                "comment_pid":"0","comment_name":"u$it","comment_content":"c$it","comment_up":0,"comment_down":0,"days_ago":$it}"""))
        }
        val file = File.createTempFile("comments", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        // A second server on a free port (0 asks for one) serves the copy, and the API client is
        // pointed at it.
        ApiClient.setRetrofit("http://127.0.0.1:${BackendServer.start(0, file)}/")

        val c = comments(details("12"))
        // The first page holds 20 of the 25, while the title already shows the total.
        TestBackend.waitFor("page 1") { c.mAdapter.data.size == 20 }
        assertEquals("评论(25)", (c.activity as DetailsActivity).mTitles[1])
        c.binding!!.refreshLayout.autoLoadMore()
        TestBackend.waitFor("page 2") { pass(100); c.mAdapter.data.size == 25 }
        // Both pages together come back in days_ago order, c0 through c24.
        assertEquals((0..24).map { "c$it" }, texts(c))

        val a = details("1")
        val none = comments(a)
        TestBackend.waitFor("no comments") { a.mTitles[1] == "评论(0)" }
        // single() requires exactly one view carrying the empty-list text.
        val shown = ArrayList<View>().also { none.mAdapter.emptyView.findViewsWithText(it, "还没有人评论哦，快去第一个评论吧", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(View.VISIBLE, (shown.single().parent as View).visibility)
        // writing needs a login
        none.binding!!.rlBottomComment.performClick()
        // No login was made in this test, so the tap goes to RegistActivity instead of the write
        // screen.
        assertEquals(RegistActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun draftIsKeptWhenLeftUnsentAndClearedWhenBlank() {
        // The write screen takes the video under "id", not under "ids" as the details screen does.
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentNewsActivity::class.java).putExtra("id", "9")
        val first = Robolectric.buildActivity(CommentNewsActivity::class.java, intent).setup()
        TestBackend.waitFor("captcha") { BackendServer.lastVerify != null }
        first.get().binding.editContent.setText("写了一半")
        // A wrong captcha keeps the screen open with the text unsent.
        first.get().binding.editVerify.setText("x")
        first.get().binding.tvSend.performClick()
        TestBackend.waitFor("refused") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(first.get().isFinishing)
        // Destroying the screen with unsent text stores that text as the draft.
        first.pause().stop().destroy()
        assertEquals("写了一半", SpUtil.getString(CacheKey.CACHECOMMENTKEY))

        val second = Robolectric.buildActivity(CommentNewsActivity::class.java, intent).setup()
        assertEquals("写了一半", second.get().binding.editContent.text.toString())
        // Text of only spaces counts as blank. The next destroy leaves no draft, whether the key
        // is removed or set to empty.
        second.get().binding.editContent.setText("  ")
        second.pause().stop().destroy()
        assertTrue(SpUtil.getString(CacheKey.CACHECOMMENTKEY).isNullOrEmpty())
    }
}
