/*
 * Runs a video detail screen: a player at the top, a pager with a details tab and a comments tab,
 * an introduction panel, and an image ad shown before playback. initView builds the fragment list
 * and the tab strip, and must run before initData, which reads the intent id, fills the two tabs,
 * configures the player and asks the server for details. The detail response picks the first play
 * URL, fills the introduction, starts the ad countdown and starts saving the play position every
 * five seconds. EventBus events from the fragments relabel the comments tab, open the introduction
 * panel or switch the playing URL. Every delayed task is posted on the jumpAd view and checks
 * isDestroyed before it acts.
 */
package com.jy.jingying.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jy.jingying.R
import com.jy.jingying.api.ApiManager
import com.jy.jingying.common.arouter.ArouterUtils
import com.jy.jingying.databinding.ActDetailsBinding
import com.jy.jingying.main.UserManager
import com.jy.jingying.model.EventCommentNumber
import com.jy.jingying.model.EventPostPlayUrl
import com.jy.jingying.model.EventShowIntroduce
import com.jy.jingying.model.GlobeAppData
import com.jy.jingying.model.VideoPlayDetails
import com.jy.jingying.model.getRandomAd
import com.jy.jingying.ui.frag.VideoCommentFragment
import com.jy.jingying.ui.frag.VideoDetailsFragment
import com.jy.jingying.utils.PlayDataSaveUtils
import com.jy.jingying.utils.withDefaultPhoto
import com.jy.jingying.view.SharePopDialog
import com.jy.jingying.view.SizeFlipPagerTitleView
import com.kotlin.basiclib.StatusBarUtil
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.common.FragmentLargeAdapter
import com.kotlin.basiclib.utils.EventBusUtil
import com.kotlin.basiclib.click
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.toast
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.Subscribe

class DetailsActivity : CommonBaseActivity<ActDetailsBinding>() {


    lateinit var mFragments: ArrayList<Fragment>
    lateinit var mFragAdapter: FragmentLargeAdapter
    /**
     * Set from the first play entry in the details response, or by eventPostPlayUrl; the cast and
     * share clicks read it when clicked.
     */
    var mVideoUrl: String? = ""

    /**
     * Id taken from the intent extra "ids", or empty when it is absent; it is passed to both
     * fragments and to every server call.
     */
    var mIds: String = ""

    var mPlayName: String? = ""

    val mTitles = ArrayList<String>()

    /**
     * Lazy, so it is built on first use in initTab, after mActivity is available.
     */
    val commonNavigator by lazy { CommonNavigator(mActivity) }

    var orientationUtils: OrientationUtils? = null
    /**
     * Becomes true once the player reports onPrepared and is never set back to false here;
     * rotation handling and release in onDestroy depend on it.
     */
    private var isPlay = false
    /**
     * True between onStop and onResume, so a configuration change while stopped does not resize
     * the player.
     */
    private var isPause = false
    private lateinit var gsyVideoOption: GSYVideoOptionBuilder
    /**
     * Creates mFragments and mFragAdapter, which notifyTab in initData relies on; status bar
     * errors are swallowed so that a failing bar setup does not stop the screen.
     */
    override fun initView() {
        EventBusUtil.register(this)
        try {
            StatusBarUtil.setPadding(this, binding.llHead)
            StatusBarUtil.immersive(this, ContextCompat.getColor(mActivity, R.color.mian_bg_color))
        } catch (e: Exception) {
        }
        binding.ivBack.click {
            onBackPressed()
        }
        //初始化片段集合
        mFragments = ArrayList()
        mFragAdapter = FragmentLargeAdapter(supportFragmentManager, mFragments)
        binding.viewPager.adapter = mFragAdapter
        // With only two pages, a limit of 1 keeps both fragments alive while switching tabs.
        binding.viewPager.offscreenPageLimit = 1;
        initTab()
    }


    private fun initVideo() {
        // Rotation stays disabled until onPrepared, so the screen cannot turn before there is
        // video.
        orientationUtils = OrientationUtils(this, binding.videoView)
        orientationUtils?.setEnable(false)
        //设置不显示标题栏
        binding.videoView.titleTextView.visibility = View.GONE

        // The builder is kept in a field so that getVideoDetails and eventPostPlayUrl can set a
        // new URL and build it onto the same view again.
        gsyVideoOption = GSYVideoOptionBuilder()
        gsyVideoOption.setRotateViewAuto(false)
            .setNeedLockFull(true)
            //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
            .setAutoFullWithSize(true)
            .setUrl(mVideoUrl)
            .setCacheWithPlay(true)
            .setShrinkImageRes(R.mipmap.video_shrink)
            .setEnlargeImageRes(R.mipmap.video_enlarge)
            //全屏动画
            .setShowFullAnimation(false)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    //开始播放了才能旋转和全屏
                    super.onPrepared(url, *objects)
                    orientationUtils?.setEnable(true)
                    isPlay = true

                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    // The full-window player is a separate view, so its seek buttons are bound on
                    // every fullscreen entry; a jump of 10000 ms moves 25000 to 35000.
                    curPlay.findViewById<View>(R.id.tv_kuaijin).click {
                        //快进
                        curPlay.seekTo(curPlay.currentPositionWhenPlaying + 10000)
                    }
                    curPlay.findViewById<View>(R.id.tv_kuaitui).click {
                        //快退
                        if (curPlay.currentPositionWhenPlaying < 10000) return@click
                        curPlay.seekTo(curPlay.currentPositionWhenPlaying - 10000)
                    }
                    curPlay.findViewById<View>(R.id.tv_kuaijin).setVisible(true)
                    curPlay.findViewById<View>(R.id.tv_kuaitui).setVisible(true)
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    // The buttons are hidden on the inline player, which is the view shown again
                    // after leaving fullscreen.
                    binding.videoView.tv_kuaijin.setVisible(false)
                    binding.videoView.tv_kuaitui.setVisible(false)
                    orientationUtils?.backToProtVideo()
                }
            }).setLockClickListener { _, lock -> orientationUtils?.setEnable(!lock) }
            .build(binding.videoView)


        binding.videoView.fullscreenButton.click {
            //直接横屏
            orientationUtils?.resolveByClick()
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            binding.videoView.startWindowFullscreen(this, true, true)
        }
        binding.ivShare.click {
            // mVideoTitle is read when tapped, so it is empty until the details arrive.
            SharePopDialog(mActivity, R.mipmap.app_logo, "", mVideoTitle, "").show()
        }

        binding.videoView.backButton.click { onBackPressed() }
        binding.ivClose.click { isShowIntroduce = false; switchPage() }
    }

    /**
     * Whether the introduction panel covers the pager; switchPage copies it to the panel
     * visibility.
     */
    var isShowIntroduce = false


    /**
     * Back closes the introduction panel first, then leaves fullscreen, and only finishes the
     * screen when neither applied.
     */
    override fun onBackPressed() {
        if (isShowIntroduce) {
            isShowIntroduce = false
            switchPage()
            return
        }
        orientationUtils?.backToProtVideo()
        // GSYVideoManager returns true when it closed a full-window player, which consumes the
        // back press.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    private fun switchPage() {
        binding.llIntroduce.setVisible(isShowIntroduce)
    }

    /**
     * Each optional row is hidden when its field is null or empty; hits use a number test, so 0
     * hides the row and 120 shows "热度:120".
     */
    private fun fillIntroduce(item: VideoPlayDetails.Info) {
        binding.apply {
            tvName.text = item.vod_name
            tvYearAndAreaAndLanguage.text = "${item.vod_year}•${item.vod_area}•${item.vod_lang}"
            if (item.vod_actor.isNullOrEmpty()) {
                tvAuthor.visibility = View.GONE
            } else {
                tvAuthor.visibility = View.VISIBLE
                tvAuthor.text = "主演:${item.vod_actor}"
            }
            if (item.vod_sub.isNullOrEmpty()) {
                tvAotherName.visibility = View.GONE
            } else {
                tvAotherName.visibility = View.VISIBLE
                tvAotherName.text = "别名:${item.vod_sub}"
            }
            if (item.vod_director.isNullOrEmpty()) {
                tvDirector.visibility = View.GONE
            } else {
                tvDirector.visibility = View.VISIBLE
                tvDirector.text = "导演:${item.vod_director}"
            }
            if (item.vod_hits <= 0) {
                tvHot.visibility = View.GONE
            } else {
                tvHot.visibility = View.VISIBLE
                tvHot.text = "热度:${item.vod_hits}"
            }
            if (item.vod_class.isNullOrEmpty()) {
                tvClass.visibility = View.GONE
            } else {
                tvClass.visibility = View.VISIBLE
                tvClass.text = "类型:${item.vod_class}"
            }
            if (item.vod_remarks.isNullOrEmpty()) {
                tvIsEnd.visibility = View.GONE
            } else {
                tvIsEnd.visibility = View.VISIBLE
                tvIsEnd.text = item.vod_remarks
            }

            tvDesc.text = item.vod_blurb


        }
    }


    /**
     * Only signed-in users are recorded; the callback result is ignored.
     */
    private fun recordPlay() {
        if (UserManager.isLogin()) {
            ApiManager.recordSet(null, mIds, 4, 0, 0, "set") { _, _, _ ->

            }
        }

    }

    /**
     * 有效播放量
     */
    private fun hitVideo() {
        ApiManager.hitVideo(null, mIds, null)
    }

    private fun initTab() {

        // A pivot of 0.65 makes the strip keep the selected title somewhat right of centre while
        // scrolling.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The count follows mTitles, so the tab strip must be refreshed after the titles
            // change.
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitle = SizeFlipPagerTitleView(context)
                simplePagerTitle.text = mTitles[index]
                // Unselected titles are 15 and the selected one grows to 20 in yellow.
                simplePagerTitle.mNormalTextSize = 15f
                simplePagerTitle.mSelectTextSize = 20f
                simplePagerTitle.selectedColor = ContextCompat.getColor(context, com.kotlin.basiclib.R.color.yellow)
                simplePagerTitle.normalColor =
                    ContextCompat.getColor(context, com.kotlin.basiclib.R.color.text999999)
                // A title tap moves the pager; ViewPagerHelper.bind below moves the strip when the
                // pager is swiped.
                simplePagerTitle.setOnClickListener { binding.viewPager.currentItem = index }
                return simplePagerTitle
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.setColors(ContextCompat.getColor(context, com.kotlin.basiclib.R.color.yellow))
                return indicator
            }
        }
        binding.magicIndicator.setNavigator(commonNavigator)
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    /**
     * The order matters: notifyTab needs mIds, and initVideo must create gsyVideoOption before
     * getVideoDetails builds a URL into it.
     */
    override fun initData() {
        mIds = intent.getStringExtra("ids") ?: ""
        hitVideo()
        notifyTab()
        initVideo()
        getVideoDetails()
    }

    /**
     * curPlay targets the full-window player when it is open, so the visible player is the one
     * paused and resumed.
     */
    override fun onStop() {
        curPlay.onVideoPause()
        super.onStop()
        isPause = true

    }

    override fun onResume() {
        curPlay.onVideoResume(true)
        super.onResume()
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
        // The player and orientation listener are released only if playback was ever prepared.
        if (isPlay) {
            orientationUtils?.releaseListener()
            curPlay.release()
        }


    }

    @Subscribe
    fun eventCommentNumber(item: EventCommentNumber) {
        // Events may arrive after the screen is gone, so the handlers drop them.
        if (isDestroyed || binding == null) return

        // Both titles are rebuilt so that the comments tab shows the count, for example "评论(12)".
        mTitles.clear()
        mTitles.add("详情")
        mTitles.add("评论(${item.size})")
        commonNavigator.notifyDataSetChanged()
    }

    @Subscribe
    fun eventShowIntroduce(item: EventShowIntroduce) {
        if (isDestroyed || binding == null) return

        this.isShowIntroduce = true
        switchPage()
    }

    @Subscribe
    fun eventPostPlayUrl(item: EventPostPlayUrl) {
        if (isDestroyed || binding == null) return

        // Replaces the URL and starts playback right away, without the ad used for the first URL.
        this.mVideoUrl = item.playUrl
        this.mPlayName = item.palyName
        gsyVideoOption.setUrl(mVideoUrl)
            .build(binding.videoView)
        binding.videoView.startPlayLogic()
    }


    private fun notifyTab() {
        mTitles.clear()
        mFragments.clear()
        mTitles.add("详情")
        mTitles.add("评论")
        val bundle = Bundle()
        bundle.putString("id", mIds)
        val detailsFrag = VideoDetailsFragment()
        detailsFrag.arguments = bundle
        val commentFrag = VideoCommentFragment()
        commentFrag.arguments = bundle
        mFragments.add(detailsFrag)
        mFragments.add(commentFrag)
        commonNavigator.notifyDataSetChanged()
        mFragAdapter.notifyDataSetChanged()
    }


    /**
     * Resolves to the full-window player while fullscreen is open, otherwise to the inline view.
     */
    val curPlay: GSYVideoPlayer
        get() = binding.videoView.fullWindowPlayer ?: binding.videoView

    /**
     * The position-saving task; it stays null until the details provide a playable URL.
     */
    var runnable: Runnable? = null

    /**
     * The first call runs at once and decrements before showing anything. With count 5 the label
     * shows 4, 3, 2 and 1 at one-second steps, and block runs about 4 seconds after the start.
     * Each tick is posted on jumpAd; a tick that comes after the screen is destroyed ends it.
     */
    fun coundDown(count: Int, block: () -> Unit, returntime: (Int) -> Unit) {
        var remaining = count
        val run = object : Runnable {
            override fun run() {
                if (isDestroyed) return
                remaining--
                if (remaining <= 0) {
                    block()
                    return
                }
                returntime(remaining)
                binding.jumpAd.postDelayed(this, 1000)
            }
        }
        run.run()
    }


    /**
     * 视频播放前广告
     */
    fun imageSetAd() {
        // An ad is chosen at random from the configured play list; its photo and url feed the
        // image and both tap targets.
        val list = GlobeAppData.adData?.ads?.play
        val item = list.getRandomAd()
        binding.jumpAd.setVisible(true)
        binding.tvToget.setVisible(true)
        binding.ivImageAd.setVisible(true)
        // At the end of the countdown the ad hides and playback starts, unless the skip button has
        // already started it.
        coundDown(5, {
            binding.jumpAd.setVisible(false)
            binding.tvToget.setVisible(false)
            binding.ivImageAd.setVisible(false)
            if (!binding.videoView.isInPlayingState)
                binding.videoView.startPlayLogic()
        }, { i ->
            binding.jumpAd.text = "跳过 $i"
        })

        // Skipping starts playback at once, while the countdown goes on and later only hides the
        // views again.
        binding.jumpAd.click {
            binding.jumpAd.setVisible(false)
            binding.tvToget.setVisible(false)
            binding.ivImageAd.setVisible(false)
            binding.videoView.startPlayLogic()
        }

        binding.ivImageAd.withDefaultPhoto(item.photo, R.mipmap.icon_default_photo)
        binding.ivImageAd.click {
            ArouterUtils.toUrlPraseJump(mActivity, item.url)
        }
        binding.tvToget.click {
            ArouterUtils.toUrlPraseJump(mActivity, item.url)
        }
    }

    var mVideoTitle: String? = ""

    /**
     * 获取详情数据--头部(标题，副标题，集数)
     */
    private fun getVideoDetails() {
        // Code 1 with info present counts as success and returns early; any other code, or missing
        // info, shows the server message.
        ApiManager.getVodDetials(mIds) { code, msg, data ->
            if (code == 1) {
                val infoData = data?.info
                if (infoData != null) {
                    //尾部列表返回集数名字
                    val playInfoList = infoData.vod_play_list
                    //判断网云，和普通的资源
                    val sources = playInfoList.iterator()
                    // Entries whose source name contains "yun" are removed in place, so the checks
                    // and picks below use only the remaining sources.
                    while (sources.hasNext()) {
                        val source = sources.next()
                        if (source.from.contains("yun")) {
                            sources.remove()
                        }
                    }

                    val mediaList = infoData.vod_play_list

                    // The first episode name becomes the default name used when saving the play
                    // position.
                    if (playInfoList.isNotEmpty() && !playInfoList[0].urls.isNullOrEmpty()) {
                        mPlayName = playInfoList[0].urls[0].name
                    }


                    //填充详情信息
                    fillIntroduce(infoData)

                    //初始化视频播放
                    if (mediaList.isNotEmpty() && !mediaList[0].urls.isNullOrEmpty()) {
                        // The first URL of the first remaining source is played; with none left,
                        // the player gets no URL and no ad or position saving starts.
                        mVideoUrl = mediaList[0].urls[0].url
                        mVideoTitle = infoData.vod_name

                        // The cast button passes an empty title when none is known.
                        curPlay.findViewById<View>(R.id.iv_touping).click {
                            if (mVideoTitle == null) {
                                ArouterUtils.toTouPin("", mVideoUrl ?: "")
                            } else {
                                ArouterUtils.toTouPin(mVideoTitle ?: "", mVideoUrl ?: "")
                            }
                        }
                        gsyVideoOption.setUrl(mVideoUrl)
                            .build(binding.videoView)
                        initRunnableGetTime(infoData.vod_id, mPlayName ?: "")
                        imageSetAd()
                        // Viewing is recorded five seconds later, about when the ad countdown
                        // ends.
                        binding.jumpAd.postDelayed({
                            if (!isDestroyed) recordPlay()
                        }, 5000)

                    }
                    return@getVodDetials
                }
            }
            toast(msg)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Only a prepared, running player follows the new orientation.
            binding.videoView.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    private fun initRunnableGetTime(id: String, name: String) {
        runnable = object : Runnable {
            override fun run() {
                if (!isDestroyed) {
                    // The current mPlayName wins over the name given here, so an episode switched
                    // by eventPostPlayUrl is saved under its own name.
                    PlayDataSaveUtils.savePlayData(id, mPlayName ?: name, curPlay.currentPositionWhenPlaying)
                    binding.jumpAd.postDelayed(this, 5000)
                }
            }
        }
        startRunnable()
    }

    private fun startRunnable() {
        // Does nothing until initRunnableGetTime has created the task; the first save comes five
        // seconds after the start, and each run posts the next.
        if (isDestroyed || runnable == null) return
        binding.jumpAd.removeCallbacks { runnable }
        binding.jumpAd.postDelayed(runnable!!, 5000)
    }
}
