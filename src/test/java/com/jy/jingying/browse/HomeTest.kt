/*
 * Drives the Home tab from launch, using openMain and a backend loaded through startBackend with
 * ten copies of each video. recommendPage waits for the tab titles and for both nine-cell grids
 * before a test looks at the recommend page. The tests cover the recommend page's rows, ad,
 * banner, paging, refresh and "more" link. They also cover category tabs with paged sections and
 * their more list, the page cycle with repeated taps, the history row of a logged-in user, and a
 * failed refresh of the more list.
 */
package com.jy.jingying.browse

import android.content.Intent
import android.view.View
import com.jy.jingying.MainActivity
import com.jy.jingying.R
import com.jy.jingying.TestBackend
import com.jy.jingying.api.ApiManager
import com.jy.jingying.main.UserManager
import com.jy.jingying.model.GlobeAppData
import com.jy.jingying.model.VideoLists
import com.jy.jingying.pass
import com.jy.jingying.ui.HomeFragment
import com.jy.jingying.ui.activity.TypeMoreListActivity
import com.jy.jingying.ui.frag.ListIndexFragment
import com.jy.jingying.ui.frag.ListMainFragment
import com.jy.jingying.ui.frag.PianKuFragment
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

/** J3 and J4: the Home tab's "推荐" page and its category tabs. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() = startBackend()

    @After
    fun tearDown() = TestBackend.stop()

    /**
     * HomeFragment is found by the tag "0" in the main activity's fragment manager.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("0") as HomeFragment

    private fun recommendPage(main: MainActivity): ListMainFragment {
        val home = home(main)
        // More than one title means the category tabs from the config have arrived alongside "推荐".
        TestBackend.waitFor("the tabs") { home.mTitles.size > 1 }
        val page = home.mFragments[0] as ListMainFragment
        // Both grids must hold 9 items, which the ten-copy data can fill.
        TestBackend.waitFor("the grids") { page.adapterRecommend.data.size == 9 && page.adapterNews.data.size == 9 }
        return page
    }

    private fun names(list: List<VideoLists.Video>) = list.map { it.vod_name }

    @Test
    fun recommendPageShowsAdsRowsGridsCountAndMore() {
        val main = openMain()
        val page = recommendPage(main)
        val b = page.binding!!
        // tvMoreIc1 shows the recent row's count, so "5" matches its five items.
        TestBackend.waitFor("the recent row and count") { page.adapterRecent.data.size == 5 && b.tvMoreIc1.text == "5" }
        assertEquals(3, b.banner.realCount)
        assertEquals(View.VISIBLE, b.ivMainAd.visibility)
        assertEquals(listOf("山河人家", "星际回声", "风暴追击", "暗夜档案", "大宋风云"), names(page.adapterRecent.data))
        val recommended = names(page.adapterRecommend.data)
        assertEquals(listOf("山河人家", "星际回声", "风暴追击", "暗夜档案", "大宋风云", "欢乐邻居"), recommended.take(6))
        // Index 6 holds an ad cover title from adData, with six videos before it and two after it.
        assertTrue(recommended[6] in GlobeAppData.adData!!.ads.cover!!.map { it.text })
        assertEquals(listOf("孤岛营救", "城市之光"), recommended.drop(7))
        assertEquals(listOf("欢乐周末", "欢乐邻居", "风暴追击"), names(page.adapterNews.data).take(3))

        b.llLiveChange.performClick()
        // The change button loads page 2, whose first item is "假期大作战".
        TestBackend.waitFor("page 2") { page.adapterRecommend.data[0].vod_name == "假期大作战" }
        // The current list objects are kept, so the refresh check below can compare by identity.
        val shown = listOf(page.adapterRecent.data, page.adapterRecommend.data, page.adapterNews.data)
        b.refreshLayout.autoRefresh()
        TestBackend.waitFor("the refresh") {
            // The refresh counts as done only when all three adapters hold new list objects,
            // compared with === and not by content.
            pass(100); listOf(page.adapterRecent.data, page.adapterRecommend.data, page.adapterNews.data).none { now -> shown.any { it === now } }
        }
        // Refreshing keeps the page the change button reached.
        assertEquals("假期大作战", page.adapterRecommend.data[0].vod_name)

        b.llMore.performClick()
        // "More" switches the main screen to the film library.
        assertTrue(main.currentFragment is PianKuFragment)
    }

    @Test
    fun categoryTabsShowSectionsThatPageAndOpenTheirMoreList() {
        val main = openMain()
        val home = home(main)
        TestBackend.waitFor("the tabs") { home.mTitles.size > 1 }
        assertEquals(listOf("推荐", "电影", "电视剧", "综艺"), home.mTitles)
        home.binding!!.magicIndicator.tapText("电影")
        val films = home.mFragments[1] as ListIndexFragment
        // Each section must have its 6 items before the sections are checked.
        TestBackend.waitFor("the sections") { films.binding != null && films.mData.all { it.list.size == 6 } }
        assertEquals(listOf("动作片", "喜剧片", "科幻片"), films.mData.map { it.typeName })
        // "风暴追击 1" is a copy made by startBackend, which appends " 1" to the name.
        assertEquals(listOf("风暴追击", "孤岛营救", "风暴追击 1"), names(films.mData[0].list).take(3))

        films.binding!!.rvList.row(0).findViewById<View>(R.id.ll_live_change).performClick()
        // Paging one section leaves the others as they were.
        TestBackend.waitFor("the next page") { films.mData[0].list[0].vod_name == "风暴追击 3" }
        assertEquals("欢乐邻居", films.mData[1].list[0].vod_name)

        pass()
        films.binding!!.rvList.row(0).findViewById<View>(R.id.ll_more).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peek leaves the intent in place, so nextStartedActivity can still take it below.
        TestBackend.waitFor("the more list") { app.peekNextStartedActivity()?.component?.className == TypeMoreListActivity::class.java.name }
        val more = app.nextStartedActivity
        val list = Robolectric.buildActivity(TypeMoreListActivity::class.java, more).setup().get()
        assertEquals("动作片", list.binding.headLayout.tvHeaderTitle.text)
        TestBackend.waitFor("the first page") { list.mAdapter.data.size == 18 }
        list.binding.refreshLayout.autoLoadMore()
        // Pages hold 18 items, so the second page adds the remaining 2 and makes 20, with mPage at
        // 2.
        TestBackend.waitFor("the second page") { pass(100); list.mAdapter.data.size == 20 }
        assertEquals(2, list.mPage)
    }

    @Test
    fun changeCyclesPagesOneToFourAndDropsRapidRepeats() {
        val page = recommendPage(openMain())
        // Page 4 wraps back to page 1, whose first item is "山河人家".
        val firstOf = mapOf(2 to "假期大作战", 3 to "第七维度 9", 4 to "大宋风云 8", 1 to "山河人家")
        val pages = (1..4).map {
            pass()
            page.binding!!.llLiveChange.performClick()
            // Two taps in a row are expected to move the page only once; the result [2, 3, 4, 1]
            // proves a single step per iteration.
            page.binding!!.llLiveChange.performClick()
            TestBackend.waitFor("page ${page.mRecommandPage}") { page.adapterRecommend.data[0].vod_name == firstOf[page.mRecommandPage] }
            page.mRecommandPage
        }
        assertEquals(listOf(2, 3, 4, 1), pages)
    }

    @Test
    fun loggedInUserSeesTheirHistoryInTheRecentRow() {
        var shown = false
        ApiManager.getVerifyCodeImage { _, _, _ -> shown = true }
        TestBackend.waitFor("the captcha") { shown }
        // Logging in needs lastVerify, which the captcha request set.
        ApiManager.loginUser("demo", "123456", BackendServer.lastVerify!!) { _, _, _ -> }
        TestBackend.waitFor("the login") { UserManager.isLogin() }
        for (id in listOf("5", "9")) {
            var saved = false
            // History is recorded for ids "5" and "9" before the main screen opens.
            ApiManager.recordSet(null, id, 4, 0, 0, "set") { _, _, _ -> saved = true }
            TestBackend.waitFor("history $id") { saved }
        }

        val page = recommendPage(openMain())
        TestBackend.waitFor("the history row") { page.adapterRecentHistory.data.size == 2 }
        // Once logged in, the recent row uses the history adapter instead of adapterRecent.
        assertEquals(page.adapterRecentHistory, page.binding!!.rvRecent.adapter)
        assertEquals(listOf("大宋风云", "星际回声"), page.adapterRecentHistory.data.map { it.data.name })
    }

    @Test
    fun aFailedRefreshOfTheMoreListLeavesNoStaleCells() {
        // Opens the more list directly, with the extras the section's "more" link would pass.
        val more = Intent(RuntimeEnvironment.getApplication(), TypeMoreListActivity::class.java).putExtra("id", "6").putExtra("name", "动作片")
        val list = Robolectric.buildActivity(TypeMoreListActivity::class.java, more).setup().get()
        TestBackend.waitFor("the first page") { list.mAdapter.data.size == 18 }
        // Lets the rows lay out so there are child views to clear.
        pass(1000)
        assertTrue(list.binding.rvList.childCount > 0)
        // With the backend stopped, the refresh below fails.
        TestBackend.stop()
        list.binding.refreshLayout.autoRefresh()
        TestBackend.waitFor("the failed refresh") { pass(100); !list.binding.refreshLayout.isRefreshing && list.mAdapter.itemCount == 0 }
        pass()
        // After the failure no row views remain, not just no data.
        assertEquals(0, list.binding.rvList.childCount)
    }
}
