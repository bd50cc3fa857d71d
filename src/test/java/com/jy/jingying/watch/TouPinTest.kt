/*
 * Follows casting from the player of DetailsActivity. With no renderer known, TouPinActivity
 * reports that none was found. With two renderers added to ClingManager, it lists them, sends the
 * chosen episode's address to the tapped one, and lets it go again. Each casting screen is started
 * through the application, so it is built from nextStarted().
 */
package com.jy.jingying.watch

import android.content.Intent
import android.view.View
import com.jy.jingying.R
import com.jy.jingying.TestBackend
import com.jy.jingying.databinding.ItemToupingBinding
import com.jy.jingying.ui.DetailsActivity
import com.jy.jingying.ui.activity.TouPinActivity
import com.jy.jingying.ui.frag.VideoDetailsFragment
import com.yanbo.lib_screen.entity.ClingDevice
import com.yanbo.lib_screen.manager.ClingManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** J14: the cast button of the player opens the casting screen, which sends the episode to a renderer. */
@RunWith(RobolectricTestRunner::class)
class TouPinTest {
    @Before fun setUp() { start() }
    @After fun tearDown() = TestBackend.stop()

    @Test
    fun castTheEpisodePlayingToTheChosenRenderer() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("ids", "10")
        val details = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().get()
        val f = details.supportFragmentManager.fragments.first { it is VideoDetailsFragment } as VideoDetailsFragment
        // Waits until all 8 episodes are listed and a play address is set.
        TestBackend.waitFor("episodes") { f.mVideoUrlsAdapter.itemCount == 8 && !details.mVideoUrl.isNullOrEmpty() }
        // The ad is skipped first so that the episode tap below switches what is playing.
        details.binding.jumpAd.performClick()
        // Position 2 is the third episode, which is why the cast address ends in 3.m3u8.
        f.binding!!.rvPlayUrl.tap(2)
        val cast = details.binding.videoView.findViewById<View>(R.id.iv_touping)

        // no renderer found: the screen says so
        cast.performClick()
        val none = Robolectric.buildActivity(TouPinActivity::class.java, nextStarted()).setup().get()
        assertEquals("暗夜档案", none.binding.headLayout.tvHeaderTitle.text.toString())
        assertEquals("未发现可投屏设备", none.binding.tvSearchHint.text.toString())
        assertEquals(0, none.binding.llItem.childCount)

        // Devices are added to the ClingManager instance, and that is what the next casting screen
        // lists.
        ClingManager.getInstance().addDevice(ClingDevice("客厅电视"))
        val tv = ClingDevice("卧室投影").also { ClingManager.getInstance().addDevice(it) }
        cast.performClick()
        val screen = Robolectric.buildActivity(TouPinActivity::class.java, nextStarted()).setup().get().binding
        // Rows follow the order in which the devices were added.
        assertEquals(listOf("客厅电视", "卧室投影"), (0..1).map { ItemToupingBinding.bind(screen.llItem.getChildAt(it)).tvName.text.toString() })
        screen.llItem.getChildAt(1).performClick()
        // The tapped renderer was given the address of the episode that is playing.
        assertTrue(tv.url.endsWith("/media/10/0/3.m3u8"))
        assertEquals("已投屏到卧室投影", ShadowToast.getTextOfLatestToast())
        assertEquals("卧室投影", screen.tvDevicename.text.toString())
        // ending the cast lets the renderer go
        screen.ivEnd.performClick()
        assertEquals("未连接设备", screen.tvDevicename.text.toString())
        assertEquals(View.GONE, screen.ivEnd.visibility)
    }
}
