package com.jy.jingying.watch

import android.view.View
import android.widget.TextView
import com.jy.jingying.R
import com.jy.jingying.TestBackend
import com.jy.jingying.api.ApiManager
import com.jy.jingying.common.arouter.ArouterUtils
import com.jy.jingying.databinding.ItemHistorylistBinding
import com.jy.jingying.logInDemo
import com.jy.jingying.model.VideoPlayDetails
import com.jy.jingying.pass
import com.jy.jingying.ui.DetailsActivity
import com.jy.jingying.ui.RegistActivity
import com.jy.jingying.ui.activity.HistoryActivity
import com.jy.jingying.ui.frag.VideoDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J9: the details screen with its player stand-in, sources and episodes, ad, saving and collect. */
@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    @Before fun setUp() { start() }
    @After fun tearDown() = TestBackend.stop()

    /**
     * Opens through ARouter as the app does. It waits until sources, related videos and a play URL
     * are all loaded, since the checks read all three.
     */
    private fun open(id: String): Pair<DetailsActivity, VideoDetailsFragment> {
        ArouterUtils.toVideoDetails(id)
        val a = Robolectric.buildActivity(DetailsActivity::class.java, nextStarted()).setup().get()
        val f = a.supportFragmentManager.fragments.first { it is VideoDetailsFragment } as VideoDetailsFragment
        TestBackend.waitFor("details") { f.mVideoFromListAdapter.itemCount > 0 && f.mVideoListsAdapter.itemCount > 0 && !a.mVideoUrl.isNullOrEmpty() }
        return a to f
    }

    /**
     * Indices of the episodes marked chosen. Exactly one is expected after every tap.
     */
    private fun selected(f: VideoDetailsFragment) =
        f.mVideoUrlsAdapter.data.indices.filter { f.mVideoUrlsAdapter.data[it].isSelelct }

    @Test
    fun detailsPlayTheChosenEpisodeAfterTheAdAndKeepPositionRecordAndCollect() {
        logInDemo()
        // The app config is kept here as the loading screen would have kept it.
        loadConfig()
        val (a, f) = open("9")
        val fb = f.binding!!
        // the yun source is dropped; the first source and episode are chosen; 120 episodes offer "more"
        assertEquals(listOf("高清线路"), f.mVideoFromListAdapter.data.map { it.player_info.show })
        // 120 is over the 100 episodes below which there is no "more", as video 5 shows.
        assertEquals(120, f.mVideoUrlsAdapter.itemCount)
        assertEquals(listOf(0), selected(f))
        assertEquals(View.VISIBLE, fb.tvMoreVod.visibility)
        assertEquals("大宋风云", a.binding.tvName.text.toString())
        assertEquals(6, f.mVideoListsAdapter.itemCount)

        // the pre-roll ad counts down; skip starts the first episode
        assertEquals("跳过 4", a.binding.jumpAd.text.toString())
        pass(1500)
        assertEquals("跳过 3", a.binding.jumpAd.text.toString())
        assertFalse(a.binding.videoView.isInPlayingState)
        a.binding.jumpAd.performClick()
        assertEquals(View.GONE, a.binding.ivImageAd.visibility)
        assertTrue(a.binding.videoView.isInPlayingState)
        // Episode URLs end in media/<id>/<source index>/<episode number>. Here that is source 0,
        // episode 1.
        assertTrue(a.mVideoUrl!!.endsWith("/media/9/0/1.m3u8"))

        // a tap on an episode plays it; in the "more" popup too; one stays chosen
        fb.rvPlayUrl.tap(1)
        assertTrue(a.mVideoUrl!!.endsWith("/media/9/0/2.m3u8"))
        fb.tvMoreVod.performClick()
        assertEquals(View.VISIBLE, fb.llMorelist.visibility)
        fb.rvPlayUrlList.tap(4)
        // The chosen mark is read from the main list's adapter, so a pick in the popup marks the
        // same data.
        assertEquals(listOf(4), selected(f))
        assertTrue(a.mVideoUrl!!.endsWith("/media/9/0/5.m3u8"))

        // the introduce panel opens from the details and closes with back
        fb.llIntroduce.performClick()
        assertEquals(View.VISIBLE, a.binding.llIntroduce.visibility)
        // The first back closes the panel, not the screen.
        a.onBackPressed()
        assertEquals(View.GONE, a.binding.llIntroduce.visibility)
        assertFalse(a.isFinishing)

        // every 5 s the position is saved; the play is recorded and the history shows both
        pass(5000)
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        TestBackend.waitFor("history") { history.mAdapter.itemCount == 1 }
        val row = ItemHistorylistBinding.bind(history.binding.rvList.getChildAt(0))
        assertEquals("大宋风云", row.tvName.text.toString())
        assertEquals("第5集 ", row.tvProgress.text.toString())
        assertEquals("上次观看 00:03", row.tvTime.text.toString())
        // the hit was counted
        var details: VideoPlayDetails? = null
        ApiManager.getVodDetials("9") { _, _, d -> details = d }
        TestBackend.waitFor("details") { details != null }
        assertEquals(8801, details!!.info!!.vod_hits)

        // "change" loads other random videos; collect marks the video
        val before = f.mVideoListsAdapter.data
        fb.llLiveChange.performClick()
        // Compared by identity, because a reload installs a new list even if it holds the same
        // videos.
        TestBackend.waitFor("change") { f.mVideoListsAdapter.data !== before }
        fb.ivCollect.performClick()
        TestBackend.waitFor("collect") { fb.tvCollect.text == "已收藏" }
        fb.rvLikelists.tap(0)
        // A related row opens the details of its own video through the ids extra.
        assertEquals(f.mVideoListsAdapter.data[0].vod_id, nextStarted().getStringExtra("ids"))
    }

    @Test
    fun sourcesAndEpisodesKeepOneChosenAndCollectAsksForLogin() {
        val (a, f) = open("5")
        val fb = f.binding!!
        // of three sources the yun one is dropped; under 100 episodes there is no "more"
        assertEquals(listOf("高清线路", "标清线路"), f.mVideoFromListAdapter.data.map { it.player_info.show })
        assertEquals(View.GONE, fb.tvMoreVod.visibility)
        // another source is marked alone and shows its episodes; it plays nothing by itself
        fb.rvFrom.tap(1)
        assertEquals(listOf(false, true), f.mVideoFromListAdapter.data.map { it.selelct })
        // Choosing a source alone leaves the URL on source 0, episode 1.
        assertTrue(a.mVideoUrl!!.endsWith("/media/5/0/1.m3u8"))
        fb.rvPlayUrl.tap(0)
        assertEquals(listOf(0), selected(f))
        // The second shown source is index 2 in the URL, since the dropped yun source sat at index
        // 1.
        assertTrue(a.mVideoUrl!!.endsWith("/media/5/2/1.m3u8"))
        // a tap on the episode playing does not start it again
        pass(3000)
        fb.rvPlayUrl.tap(0)
        // The position kept running from the first play. A restart would have put it back near 0.
        assertTrue(a.binding.videoView.currentPositionWhenPlaying >= 3000)
        // logged out, collect opens the login screen
        fb.ivCollect.performClick()
        assertEquals(RegistActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertEquals("收藏", fb.tvCollect.text.toString())
    }

    @Test
    fun adEndsIntoPlaySpeedCyclesAndBackLeavesFullscreenFirst() {
        val (a, _) = open("2")
        val player = a.binding.videoView
        // unskipped, the ad ends after its countdown and the first episode starts
        pass(3500)
        assertEquals("跳过 1", a.binding.jumpAd.text.toString())
        assertFalse(player.isInPlayingState)
        pass(1000)
        assertTrue(player.isInPlayingState)
        assertEquals(View.GONE, a.binding.jumpAd.visibility)
        val speed = player.findViewById<TextView>(R.id.tv_playspeed)
        assertEquals("1.0X", speed.text.toString())
        // Each tap moves to the next speed, wrapping after 0.75X back to 1.0X. Six taps make a
        // full round.
        val labels = (1..6).map { speed.performClick(); speed.text.toString() }
        assertEquals(listOf("1.25X", "1.5X", "2.0X", "0.5X", "0.75X", "1.0X"), labels)
        // Three more taps from 1.0X leave it at 2.0X, so 1 s of looper time moves playback about 2
        // s.
        repeat(3) { speed.performClick() }
        val at = player.currentPositionWhenPlaying
        pass(1000)
        assertEquals(at + 2000.0, player.currentPositionWhenPlaying.toDouble(), 100.0)

        // fullscreen takes the playback over, with its own seek buttons; back leaves it first
        player.fullscreenButton.performClick()
        val full = a.curPlay
        assertTrue(full !== player)
        // This button jumps 10 s, so the position is at + 2 s + 10 s, with 100 ms of slack.
        full.findViewById<View>(R.id.tv_kuaijin).performClick()
        assertEquals(at + 12000.0, full.currentPositionWhenPlaying.toDouble(), 100.0)
        // The first back returns playback to the inline player with its position kept. Only the
        // second back finishes.
        a.onBackPressed()
        assertFalse(a.isFinishing)
        assertSame(player, a.curPlay)
        assertEquals(at + 12000.0, player.currentPositionWhenPlaying.toDouble(), 100.0)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun leavingDuringTheAdCountdownStartsNoPlayback() {
        loadConfig()
        ArouterUtils.toVideoDetails("9")
        val screen = Robolectric.buildActivity(DetailsActivity::class.java, nextStarted()).setup()
        val a = screen.get()
        TestBackend.waitFor("the ad") { a.binding.jumpAd.text.toString() == "跳过 4" }
        pass(3000)
        assertEquals("跳过 1", a.binding.jumpAd.text.toString())
        // Torn down with 1 s of the ad left. The 2 s that follow cover the moment playback would
        // have started.
        screen.pause().stop().destroy()
        pass(2000)
        assertFalse(a.binding.videoView.isInPlayingState)
    }
}
