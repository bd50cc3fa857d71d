/*
 * Drives the topics tab and a topic's detail screen against TestBackend's fake server under
 * Robolectric. setUp adds topics to the backend's data before it starts serving. openTopics opens
 * the main screen, taps the tab and hands back the fragment and its adapter once the first page
 * has loaded. Each test then loads more, refreshes, or points ApiClient at a socket that hangs up,
 * and checks the rows the adapter holds and what a tapped row opens.
 */
package com.jy.jingying.browse

import com.google.gson.JsonParser
import com.jy.jingying.TestBackend
import com.jy.jingying.adapter.TopicDetailsAdapter
import com.jy.jingying.adapter.TopicListsAdapter
import com.jy.jingying.api.ApiClient
import com.jy.jingying.pass
import com.jy.jingying.ui.activity.TopicDetailsActivity
import com.jy.jingying.ui.frag.TopicListsFragment
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J7: the topics tab and a topic's page. */
@RunWith(RobolectricTestRunner::class)
class TopicsTest {

    /**
     * The block receives the backend's JSON and edits it before anything is served. Ids 4 to 12
     * add nine topics after the three the backend already serves, the ones whose names are
     * asserted below. Every added topic relates videos 1 and 2.
     */
    @Before
    fun setUp() = startBackend {
        // twelve topics: a full first page of ten and a second one
        val topics = it["topics"].asJsonArray
        (4..12).forEach { n ->
            topics.add(JsonParser.parseString("""{"topic_id":$n,"topic_name":"专题$n","topic_pic":"","topic_content":"第${n}期","topic_rel_vod":"1,2"}"""))
        }
    }

    @After
    fun tearDown() = TestBackend.stop()

    /**
     * Returns only once page 1 holds exactly ten rows. The casts throw a ClassCastException if the
     * tab shows some other fragment or adapter.
     */
    private fun openTopics(): Pair<TopicListsFragment, TopicListsAdapter> {
        val main = openMain()
        main.binding.tabLayout.tapText("专题")
        val topics = main.currentFragment as TopicListsFragment
        val adapter = topics.binding!!.rvList.adapter as TopicListsAdapter
        TestBackend.waitFor("page 1") { adapter.data.size == 10 }
        return topics to adapter
    }

    /**
     * Each poll first calls pass(100). Requiring both isRefreshing and isLoading to be false means
     * the size is checked only after the layout has finished its request, not while the adapter
     * still holds the old rows.
     */
    private fun TopicListsFragment.waitForList(what: String, done: () -> Boolean) =
        TestBackend.waitFor(what) { pass(100); !binding!!.refreshLayout.isRefreshing && !binding!!.refreshLayout.isLoading && done() }

    @Test
    fun topicsPageAndATapOpensTheTopicWithItsVideos() {
        val (topics, adapter) = openTopics()
        val b = topics.binding!!
        assertEquals("专题", b.headLayout.tvHeaderTitle.text)
        assertEquals(listOf("年度科幻", "追剧必看", "开心一刻"), adapter.data.take(3).map { it.topic_name })
        // Page 2 holds the two remaining topics, so 10 + 2 = 12 rows.
        b.refreshLayout.autoLoadMore()
        topics.waitForList("page 2") { adapter.data.size == 12 }

        // Row 1 is the second topic. The intent it fires is handed to Robolectric to build
        // TopicDetailsActivity, because Robolectric records activity starts without launching
        // them.
        b.rvList.tap(1)
        val opened = shadowOf(topics.requireActivity()).nextStartedActivity
        val details = Robolectric.buildActivity(TopicDetailsActivity::class.java, opened).setup().get()
        assertEquals("专题详情", details.binding.tvHeaderTitle.text)
        assertEquals("追剧必看", details.binding.tvVodtitle.text)
        assertEquals("停不下来的好剧。", details.binding.tvContent.text)
        val videos = details.binding.rvList.adapter as TopicDetailsAdapter
        TestBackend.waitFor("the topic's videos") { videos.data.isNotEmpty() }
        assertEquals(listOf("山河人家", "城市之光", "大宋风云", "暗夜档案"), videos.data.map { it.vod_name })
    }

    @Test
    fun refreshAfterLoadMoreStartsAgainAtPageOne() {
        val (topics, adapter) = openTopics()
        topics.binding!!.refreshLayout.autoLoadMore()
        topics.waitForList("page 2") { adapter.data.size == 12 }
        pass(1000)
        topics.binding!!.refreshLayout.autoRefresh()
        topics.waitForList("page 1 again") { adapter.data.size == 10 }
        // A refresh after load-more must set mPage back to 1 and replace the rows, not append to
        // them: 12 rows drop back to 10.
        assertEquals(1, topics.mPage)
        assertEquals("年度科幻", adapter.data[0].topic_name)
    }

    @Test
    fun aFailedRefreshLeavesNoStaleRows() {
        val (topics, adapter) = openTopics()
        val b = topics.binding!!
        pass(1000)
        // This row view was bound before the failing refresh, so it still shows old data.
        val row = b.rvList.getChildAt(0)
        // the refresh fails (the server hangs up); the tap comes as the reply lands, before the next layout
        ServerSocket(0).use { dead ->
            ApiClient.setRetrofit("http://127.0.0.1:${dead.localPort}/")
            b.refreshLayout.autoRefresh()
            // Waits until the refresh is really in flight, calling pass(1) on each poll. Only then
            // is the hang-up accepted, so the failure lands on this request.
            TestBackend.waitFor("the refresh") { pass(1); b.refreshLayout.isRefreshing }
            // Accepts the single connection and closes it at once, so the client gets no reply at
            // all.
            dead.accept().close()
        }
        // A failed refresh must empty the adapter, not keep the rows from page 1.
        TestBackend.waitFor("the failed reply") { adapter.itemCount == 0 }
        // Tapping the old row after the failure must not put rows back: the list stays with no
        // children.
        row.performClick()
        pass()
        assertEquals(0, b.rvList.childCount)
    }
}
