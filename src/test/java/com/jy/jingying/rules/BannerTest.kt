/*
 * Builds a concrete banner on RecyclerViewBannerBase inside a plain activity. It checks that the
 * banner shows images loaded from PNG files the test writes, keeps one indicator dot per image
 * with the right one selected, keeps its adapter when given equal items again, and stops paging
 * when told to. Each image is a single solid colour, so the page on screen is identified by the
 * centre pixel of its bitmap. The main looper is moved forward by hand, so the 1000 ms interval
 * set in the attributes turns into exact page steps.
 */
package com.jy.jingying.rules

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jy.jingying.R
import com.jy.jingying.TestBackend
import com.jy.jingying.adapter.NormalRecyclerAdapter
import com.jy.jingying.model.BannerImg
import com.jy.jingying.view.RecyclerViewBannerBase
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** J18: a banner as a caller builds it on RecyclerViewBannerBase, with NormalRecyclerAdapter's images. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BannerTest {

    /**
     * Supplies a LinearLayoutManager in the orientation the base asks for, not reversed, and a
     * NormalRecyclerAdapter over the items. The click listener the base passes in is not used.
     * pages and dots expose the base class's two RecyclerViews.
     */
    class Banner(context: Context, attrs: AttributeSet) :
        RecyclerViewBannerBase<LinearLayoutManager, NormalRecyclerAdapter>(context, attrs) {
        override fun getLayoutManager(context: Context, orientation: Int) = LinearLayoutManager(context, orientation, false)
        override fun getAdapter(context: Context, urlList: List<BannerImg.ResultItem>, listener: OnBannerItemClickListener?) =
            NormalRecyclerAdapter(context, urlList)
        val pages: RecyclerView get() = mRecyclerView
        val dots: RecyclerView get() = indicatorContainer
        /**
         * Matches dots by identity against mSelectedDrawable. single() throws if no dot or more
         * than one dot holds it, so the call also checks that exactly one dot is selected.
         */
        fun selectedDot() = (0 until dots.childCount).single { (dots.getChildAt(it) as ImageView).drawable === mSelectedDrawable }
    }

    private fun image(color: Int): String {
        // Fills a 40×20 bitmap with one colour and saves it as a PNG in a temp file. It returns
        // the file: URI string that is used as the item's image URL.
        val file = File.createTempFile("banner", ".png")
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.toURI().toString()
    }

    /** Waits until the page the banner shows has loaded the image of [color] (a plain colour). */
    private fun shows(banner: Banner, color: Int) = TestBackend.waitFor("the banner image #${Integer.toHexString(color)}") {
        // The first completely visible position is taken as the page on screen. A null at any step
        // below means that page is not bound or not decoded yet, so the wait simply tries again.
        val page = (banner.pages.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        val shown = banner.pages.findViewHolderForAdapterPosition(page)?.itemView?.findViewById<ImageView>(R.id.iv_banner_item)
        val bitmap = (shown?.drawable as? BitmapDrawable)?.bitmap
        bitmap?.getPixel(bitmap.width / 2, bitmap.height / 2) == color
    }

    /** A banner that pages every second, on an activity's screen. */
    private fun bannerOnScreen(): Banner {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Sets the banner's interval attribute, from basiclib's R, to 1000 ms, so one second of
        // looper time is one page step.
        val attrs = Robolectric.buildAttributeSet().addAttribute(com.kotlin.basiclib.R.attr.interval, "1000").build()
        val banner = Banner(activity, attrs)
        // Gives the banner a fixed 300×150 size so its RecyclerViews have room to lay out pages.
        activity.setContentView(FrameLayout(activity).apply { addView(banner, ViewGroup.LayoutParams(300, 150)) })
        return banner
    }

    @Test
    fun showsTheListsImagesWithOneDotEachAndPlaysOnByItself() {
        val banner = bannerOnScreen()
        ShadowLooper.idleMainLooper()

        // the list arrives after the banner is on screen, as the answer of a request does
        val list = listOf(Color.RED, Color.GREEN, Color.BLUE).mapIndexed { i, c -> BannerImg.ResultItem("$i", image(c)) }
        banner.initBannerImageView(list)
        shows(banner, Color.RED)
        assertEquals(3, banner.dots.childCount)
        assertEquals(0, banner.selectedDot())

        // Moves the clock forward exactly one interval: the page goes from red at 0 to green at 1,
        // and dot 1 becomes the selected one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        shows(banner, Color.GREEN)
        assertEquals(1, banner.selectedDot())

        // the same list again keeps the adapter; one image shows no dots and does not play
        val adapter = banner.pages.adapter
        // Copies of the items are equal but not the same objects. The adapter must still be kept,
        // which assertSame checks by identity.
        banner.initBannerImageView(list.map { it.copy() })
        assertSame(adapter, banner.pages.adapter)
        banner.initBannerImageView(list.take(1))
        assertEquals(android.view.View.GONE, banner.dots.visibility)
        assertEquals(false, banner.isPlaying)
    }

    @Test
    fun turningAutoPlayOffWhilePlayingStopsThePaging() {
        val banner = bannerOnScreen()
        banner.initBannerImageView(listOf(Color.RED, Color.GREEN).mapIndexed { i, c -> BannerImg.ResultItem("$i", image(c)) })
        ShadowLooper.idleMainLooper()
        fun page() = (banner.pages.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val first = page()

        banner.setAutoPlaying(false)
        assertFalse(banner.isPlaying)
        // 3000 ms is three intervals. The page staying where it was shows that no paging happened
        // after setAutoPlaying(false).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(first, page())
    }
}
