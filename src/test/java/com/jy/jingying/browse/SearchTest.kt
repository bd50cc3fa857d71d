/*
 * Drives SearchActivity, either opened from Home's search field or built directly. The search
 * helper types a word and taps the search button, and history reads the words shown in flexLayout.
 * One test covers hot words, results, the empty view, back navigation and the button's two roles.
 * The other shows that history keeps the nine newest distinct words across activities until it is
 * cleared.
 */
package com.jy.jingying.browse

import android.view.View
import android.widget.TextView
import com.jy.jingying.R
import com.jy.jingying.TestBackend
import com.jy.jingying.model.GlobeAppData
import com.jy.jingying.pass
import com.jy.jingying.ui.HomeFragment
import com.jy.jingying.ui.activity.SearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J8: the search screen, opened from Home's search field. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Before
    fun setUp() = startBackend()

    @After
    fun tearDown() = TestBackend.stop()

    /**
     * Reads the tv_item_history text of each child of flexLayout in order; the tests expect the
     * newest word first.
     */
    private fun history(search: SearchActivity) =
        search.binding.flexLayout.run { (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tv_item_history).text.toString() } }

    private fun SearchActivity.search(word: String) {
        binding.etSearch.setText(word)
        binding.tvTosearch.performClick()
    }

    @Test
    fun searchShowsHotWordsHistoryResultsAndTheEmptyView() {
        val main = openMain()
        // The hot list is asserted right after the activity is built, so the site config must
        // already be loaded.
        TestBackend.waitFor("the site config") { GlobeAppData.getInitClassModel() != null }
        (main.supportFragmentManager.findFragmentByTag("0") as HomeFragment).binding!!.layoutSao.llTosearch.performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val b = search.binding
        assertEquals(listOf("山河人家", "星际回声", "大宋风云", "风暴追击", "暗夜档案"), search.mHotAdapter.data.map { it.item })
        assertEquals(listOf(1, 2, 3, 4, 5), search.mHotAdapter.data.map { it.rank })

        b.etSearch.setText("风暴")
        // With text in the field, the button reads "搜索"; with the field cleared, it reads "取消".
        assertEquals("搜索", b.tvTosearch.text)
        assertEquals(View.VISIBLE, b.ivClearContent.visibility)
        b.tvTosearch.performClick()
        // Ten results, one for each copy of "风暴追击".
        TestBackend.waitFor("the results") { search.mAdapterLists.data.size == 10 }
        assertTrue(search.mAdapterLists.data.all { it.name.startsWith("风暴追击") })
        assertEquals(View.VISIBLE, b.llSearchresult.visibility)
        assertEquals(listOf("风暴"), history(search))

        search.search("没有这部片")
        TestBackend.waitFor("no results") { search.mAdapterLists.data.isEmpty() }
        pass()
        assertTrue(search.mAdapterLists.emptyView.isShown)

        // Back from results returns to the first panel instead of closing.
        search.onBackPressed()
        assertEquals(View.VISIBLE, b.llSearchfirst.visibility)
        assertFalse(search.isFinishing)
        // Tapping a hot word fills the field and searches with it.
        b.rvHotSearch.tap(0)
        assertEquals("山河人家", b.etSearch.text.toString())
        TestBackend.waitFor("the hot word's results") { search.mAdapterLists.data.size == 10 }
        // The hot word does not enter history; only typed searches do, newest first.
        assertEquals(listOf("没有这部片", "风暴"), history(search))

        b.ivClearContent.performClick()
        assertEquals("取消", b.tvTosearch.text)
        // With an empty field, the first tap leaves the results and the second tap closes the
        // screen.
        b.tvTosearch.performClick()
        assertEquals(View.VISIBLE, b.llSearchfirst.visibility)
        b.tvTosearch.performClick()
        assertTrue(search.isFinishing)
    }

    @Test
    fun historyKeepsTheNineNewestDistinctWordsAcrossVisitsUntilCleared() {
        val first = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        (1..10).forEach { first.search("词$it") }
        // Ten words exceed the nine kept, so "词1" is dropped. Repeating "词5" adds nothing and does
        // not move it.
        first.search("词5")
        val newest = (10 downTo 2).map { "词$it" }
        assertEquals(newest, history(first))

        // A new activity shows the same history, so it outlives the activity.
        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        assertEquals(newest, history(again))
        again.binding.ivClear.performClick()
        assertEquals(emptyList<String>(), history(again))
        // After clearing, even a fresh activity shows no history.
        assertEquals(emptyList<String>(), history(Robolectric.buildActivity(SearchActivity::class.java).setup().get()))
    }
}
