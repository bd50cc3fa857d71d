/*
 * Checks two custom views on their own, built on the application context.
 * ColorFlipPagerTitleView's colour is set only by swipe progress. QsEmptyView's showState switches
 * between a notice, a loading view and neither. The placeholder's error text depends on whether
 * the ConnectivityManager shadow reports an active network.
 */
package com.jy.jingying.rules

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jy.jingying.R
import com.jy.jingying.view.ColorFlipPagerTitleView
import com.jy.jingying.view.QsEmptyView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J18: the title that flips colour half way through a swipe, and the placeholder's states. */
@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun titleFlipsColourAtHalfTheSwipeAndIgnoresSelection() {
        // Trace: onSelected leaves the colour BLACK. Leaving at 0.4 gives the selected colour and
        // at 0.5 the normal one, so leaving flips at one half. Entering at 0.4 gives normal and at
        // 0.6 selected. The boolean passed in makes no difference here.
        val title = ColorFlipPagerTitleView(app).apply { normalColor = Color.GRAY; selectedColor = Color.RED }
        title.setTextColor(Color.BLACK)
        title.onSelected(0, 3)
        assertEquals(Color.BLACK, title.currentTextColor)
        title.onLeave(0, 3, 0.4f, true)
        assertEquals(Color.RED, title.currentTextColor)
        title.onLeave(0, 3, 0.5f, true)
        assertEquals(Color.GRAY, title.currentTextColor)
        title.onEnter(1, 3, 0.4f, true)
        assertEquals(Color.GRAY, title.currentTextColor)
        title.onEnter(1, 3, 0.6f, false)
        assertEquals(Color.RED, title.currentTextColor)
    }

    @Test
    fun placeholderShowsEmptyLoadingErrorAndNormal() {
        // The empty_text attribute supplies the text shown in the EMPTY state.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.empty_text, "还没有收藏").build()
        val view = QsEmptyView(app, attrs)
        val notice = view.findViewById<View>(R.id.empty_layout)
        val loading = view.findViewById<View>(R.id.content_loading)
        val text = view.findViewById<TextView>(R.id.empty_text)
        var retries = 0

        view.showState(QsEmptyView.EMPTY)
        // The listener is set after showState and still receives taps on the notice.
        view.setEmptyOnclickListner { retries++ }
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(notice.visibility, loading.visibility))
        assertEquals("还没有收藏", text.text.toString())
        assertEquals(R.mipmap.ic_empty_data, shadowOf(view.findViewById<ImageView>(R.id.iv_empty).drawable).createdFromResId)
        notice.performClick()
        assertEquals(1, retries)

        view.showState(QsEmptyView.LOADING)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(notice.visibility, loading.visibility))

        view.showState(QsEmptyView.ERROR)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(notice.visibility, loading.visibility))
        assertEquals("加载失败了哦，请重试~~~", text.text.toString())
        // With no active network, the ERROR state switches to the connection text.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        view.showState(QsEmptyView.ERROR)
        assertEquals("连接失败，检查网络并重试~~~", text.text.toString())

        // NORMAL hides both the notice and the loading view.
        view.showState(QsEmptyView.NORMAL)
        assertEquals(listOf(View.GONE, View.GONE), listOf(notice.visibility, loading.visibility))
    }
}
