/*
 * Drives the film library tab, reached by tapping "片库" on the main screen. Its backend data gains
 * one more top-level type, 20, which has no videos but has its own year and area values.
 * waitForGrid waits until the grid is neither refreshing nor loading more and a condition holds.
 * The tests cover filters, paging, return to top, collapsing and expanding the filters, and the
 * search and scan buttons, and show that changing the type resets the other filters.
 */
package com.jy.jingying.browse

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.JsonParser
import com.jy.jingying.TestBackend
import com.jy.jingying.pass
import com.jy.jingying.ui.activity.SearchActivity
import com.jy.jingying.ui.frag.PianKuFragment
import com.uuzuche.lib_zxing.activity.CaptureActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J6: the film library tab. */
@RunWith(RobolectricTestRunner::class)
class PianKuTest {

    @Before
    fun setUp() = startBackend {
        // a top-level type added after the child types, as a site adds one later
        it["types"].asJsonArray.add(JsonParser.parseString(
            """{"type_id":20,"type_pid":0,"type_name":"动漫","type_extend":{"year":"2020,2019","area":"日本","classname":"热血"}}"""))
    }

    @After
    fun tearDown() = TestBackend.stop()

    private fun openLibrary(): PianKuFragment {
        val main = openMain()
        main.binding.tabLayout.tapText("片库")
        val library = main.currentFragment as PianKuFragment
        // The first page holds 18 items.
        TestBackend.waitFor("the grid") { library.mAdapter.data.size == 18 }
        return library
    }

    private fun PianKuFragment.waitForGrid(what: String, done: () -> Boolean) =
        TestBackend.waitFor(what) { pass(100); !binding!!.refreshLayout.isRefreshing && !binding!!.refreshLayout.isLoading && done() }

    private fun names(row: List<com.jy.jingying.model.PianKuModel>) = row.map { it.name }

    @Test
    fun filtersRequeryTheGridThatPagesCollapsesAndReturnsToTop() {
        val library = openLibrary()
        val b = library.binding!!
        // The added type comes last; the year and area lists start with "全部".
        assertEquals(listOf("电影", "电视剧", "综艺", "动漫"), names(library.mAdapterType.data))
        assertEquals(listOf("全部", "2024", "2023", "2022", "2021"), names(library.mAdapterYear.data))
        assertEquals(listOf("全部", "大陆", "美国", "香港", "韩国"), names(library.mAdapterArea.data))
        assertEquals(listOf("最新发布", "本周热门", "本月热门", "评分最高"), names(library.mAdapterOrder.data))

        // Index 0 is "全部", so index 1 picks "2024".
        b.rvYear.tap(1)
        library.waitForGrid("2024") { library.mAdapter.data.all { it.vod_year == "2024" } }
        b.rvArea.tap(2)
        library.waitForGrid("2024, 美国") { library.mAdapter.data.all { it.vod_year == "2024" && it.vod_area == "美国" } }
        // Index 3 of the order list is "评分最高".
        b.rvOrder.tap(3)
        library.waitForGrid("by score") { library.mAdapter.data[0].vod_name.startsWith("星际回声") }
        // Only the tapped order entry is selected.
        assertTrue(library.mAdapterOrder.data[3].select && !library.mAdapterOrder.data[0].select)
        b.refreshLayout.autoLoadMore()
        // The second page is appended, making 30 items in all.
        library.waitForGrid("page 2") { library.mAdapter.data.size == 30 }

        b.rvList.scrollBy(0, 3000)
        // Scrolling back up after a long scroll down shows the return-to-top button.
        b.rvList.scrollBy(0, -100)
        b.rvList.scrollBy(0, -100)
        pass()
        assertEquals(View.VISIBLE, b.ivReturnTop.visibility)
        b.ivReturnTop.performClick()
        pass()
        assertEquals(0, (b.rvList.layoutManager as GridLayoutManager).findFirstVisibleItemPosition())
        // Collapsing without animation makes the label read "展开筛选", and tapping rlShrink then
        // shows llSaixuan.
        b.appBar.setExpanded(false, false)
        pass()
        assertEquals("展开筛选", b.tvExpand.text.toString())
        b.rlShrink.performClick()
        assertEquals(View.VISIBLE, b.llSaixuan.visibility)
        // Once expanded, the label reads "收起筛选" and tapping rlShrink hides llSaixuan.
        b.appBar.setExpanded(true, false)
        pass()
        assertEquals("收起筛选", b.tvExpand.text.toString())
        b.rlShrink.performClick()
        assertEquals(View.GONE, b.llSaixuan.visibility)

        b.searchLayout.llTosearch.performClick()
        val started = shadowOf(library.requireActivity())
        assertEquals(SearchActivity::class.java.name, started.nextStartedActivity.component?.className)
        // The camera permission is granted so that scan opens CaptureActivity for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        b.searchLayout.ivSaoyisao.performClick()
        assertEquals(CaptureActivity::class.java.name, started.nextStartedActivityForResult.intent.component?.className)
    }

    @Test
    fun changingTypeResetsTheOtherFiltersAndShowsThatTypesValues() {
        val library = openLibrary()
        val b = library.binding!!
        b.rvYear.tap(1)
        library.waitForGrid("2024") { library.mAdapter.data.all { it.vod_year == "2024" } }
        b.rvArea.tap(1)
        library.waitForGrid("2024, 大陆") { library.mAdapter.data.all { it.vod_year == "2024" && it.vod_area == "大陆" } }

        // Index 1 is "电视剧", type "2".
        b.rvType.tap(1)
        val series = listOf("山河人家", "城市之光", "大宋风云", "暗夜档案", "硅谷往事")
        // Every item except index 6 must be one of the series or a copy of one.
        library.waitForGrid("the series") { library.mAdapter.data.filterIndexed { i, _ -> i != 6 }.all { v -> series.any { v.vod_name.startsWith(it) } } }
        // The year filter has been dropped, so items from years other than 2024 return.
        assertTrue(library.mAdapter.data.any { it.vod_year != "2024" })
        assertEquals(listOf("全部", "大陆", "美国"), names(library.mAdapterArea.data))
        assertTrue(library.mAdapterYear.data[0].select && library.mAdapterArea.data[0].select)
        // Year and area requests are reset to "", and the type request becomes "2".
        assertEquals(listOf("", "", "2"), listOf(library.requestYear, library.requestArea, library.requestType))

        // Index 3 is the added type 20. Its type_extend year "2020,2019" gives 全部, 2020, 2019 and
        // its area "日本" gives 全部, 日本; it has no videos, so the grid is empty.
        b.rvType.tap(3)
        library.waitForGrid("no anime") { library.mAdapter.data.isEmpty() }
        assertEquals(listOf("全部", "2020", "2019"), names(library.mAdapterYear.data))
        assertEquals(listOf("全部", "日本"), names(library.mAdapterArea.data))
        assertEquals(View.VISIBLE, b.rvYear.visibility)
    }
}
