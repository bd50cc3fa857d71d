/*
 * Builds a home screen with an ad banner, a horizontal row of recent videos, two three-column
 * grids (weekly popular and newest), a single ad image and a count for today. initView sets up the
 * banner and lists and wires the click handlers, initData makes the first loads of both grids and
 * the count, and onResume reloads the recent row each time the fragment comes back.
 * Pull-to-refresh runs the three list loaders again. The page counters are shared between the swap
 * buttons and the loaders, so a refresh reloads whatever page each grid is on.
 */
package com.jy.jingying.ui.frag

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jy.jingying.R
import com.jy.jingying.adapter.VideoListsAdapter
import com.jy.jingying.adapter.VideoRecenterAdapter
import com.jy.jingying.adapter.VideoRecenterHistoryAdapter
import com.jy.jingying.api.ApiManager
import com.jy.jingying.common.arouter.ArouterUtils
import com.jy.jingying.databinding.FragmentListmainBinding
import com.jy.jingying.main.UserManager
import com.jy.jingying.model.AdPhoto
import com.jy.jingying.model.EventSwitchPage
import com.jy.jingying.model.GlobeAppData
import com.jy.jingying.model.VideoLists
import com.jy.jingying.model.getAllAd
import com.jy.jingying.model.getRandomAd
import com.jy.jingying.utils.AnimUtil
import com.jy.jingying.utils.with
import com.jy.jingying.utils.withCenCropDefaultPhoto
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.base.getApplication
import com.kotlin.basiclib.click
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.utils.ClickUtils
import com.kotlin.basiclib.utils.EventBusUtil
import com.kotlin.basiclib.utils.ScreenUtils
import com.kotlin.basiclib.widget.GridItemDecorationColumns
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class ListMainFragment : CommonBaseFragment<FragmentListmainBinding>() {
    var adapterRecent: VideoRecenterAdapter = VideoRecenterAdapter()
    var adapterRecentHistory: VideoRecenterHistoryAdapter = VideoRecenterHistoryAdapter()
    var adapterRecommend: VideoListsAdapter = VideoListsAdapter()
    var adapterNews: VideoListsAdapter = VideoListsAdapter()
    /**
     * Page passed to getVodRecommnd; the llLiveChange tap advances it and it wraps back to 1 after
     * 4. mNewsPage does the same for getVodNewsRecenter through llLiveChange1.
     */
    var mRecommandPage = 1
    var mNewsPage = 1
    override fun initView() {
        showBanner()
        binding?.banner?.addBannerLifecycleObserver(requireActivity())
        initLists()
    }

    private fun initLists() {
        // This adapter is only the starting one; getVideoData swaps in adapterRecentHistory or
        // adapterRecent depending on login state.
        binding?.rvRecent?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvRecent?.adapter = adapterRecent
        binding?.rvRecommend?.layoutManager = GridLayoutManager(context, 3)
        binding?.rvRecommend?.adapter = adapterRecommend
        // The decoration's column count of 3 matches the grid's span count.
        binding?.rvRecommend?.addItemDecoration(
            GridItemDecorationColumns(
                14,
                3
            )
        )
        binding?.rvNews?.layoutManager = GridLayoutManager(context, 3)
        binding?.rvNews?.adapter = adapterNews
        binding?.rvNews?.addItemDecoration(
            GridItemDecorationColumns(
                14,
                3
            )
        )
        binding?.tvMoreIc?.setTypeface(GlobeAppData.getGlobeIconFont(requireContext()))
        binding?.ivLiveChange?.setTypeface(GlobeAppData.getGlobeIconFont(requireContext()))
        binding?.ivLiveChange1?.setTypeface(GlobeAppData.getGlobeIconFont(requireContext()))
        binding?.tvMoreIc?.text = requireActivity().getText(R.string.icon_xiangyou)
        binding?.ivLiveChange?.text = requireActivity().getText(R.string.icon_qiehuan)
        binding?.ivLiveChange1?.text = requireActivity().getText(R.string.icon_qiehuan)
        // Load-more is turned off, so only pull-to-refresh can start a reload.
        binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
        binding?.refreshLayout?.setEnableLoadMore(false)
        // Only getVodRecommnd calls finishRefresh, so the refresh indicator stops when the
        // recommended list answers, whatever the other two calls do.
        binding?.refreshLayout?.setOnRefreshListener {
            getVideoData()
            getVodRecommnd()
            getVodNewsRecenter()
        }
        val params: ViewGroup.LayoutParams? = binding?.ivMainAd?.layoutParams
        // The ad is 20dp narrower than the screen and one third as tall as it is wide. For
        // example, if the screen is 1080px and dip2px(20) gives 60, the ad is 1020px wide and
        // 336px high.
        params?.width = ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(20)
        params?.height = (params?.width!! * 0.33).toInt()
        binding?.ivMainAd?.layoutParams = params
        val ad: AdPhoto = getRandomAd(GlobeAppData.adData?.ads?.flag)
        // An ad without a url hides the image view. The photo and click handler below are still
        // set on it.
        if (ad.url.isNullOrEmpty()) {
            binding?.ivMainAd?.setVisible(false)
        }
        binding?.ivMainAd?.with(ad.photo)
        binding?.ivMainAd?.click {
            ArouterUtils.toUrlPraseJump(requireActivity(), ad.url)
        }
        // Items in the recent adapter are cast to VideoLists.Video, while history items are opened
        // by data.id, falling back to an empty string when it is null.
        adapterRecent.setOnItemClickListener { adapter, view, position ->
            val vod = adapter.data[position] as VideoLists.Video
            ArouterUtils.toVideoDetails(vod.vod_id)
        }
        adapterRecentHistory.setOnItemClickListener { adapter, view, position ->
            val vod = adapterRecentHistory.data[position]
            ArouterUtils.toVideoDetails(vod.data.id ?: "")
        }
        adapterNews.setOnItemClickListener { _, _, position ->
            val data = adapterNews.data[position]
            ArouterUtils.toVideoDetails(data.vod_id ?: "")
        }
        adapterRecommend.setOnItemClickListener { adapter, view, position ->
            val video = adapter.data[position] as VideoLists.Video
            ArouterUtils.toVideoDetails(video.vod_id)
        }
        binding?.llMore?.click {
            EventBusUtil.post(EventSwitchPage(1))
        }

        // Pages cycle through 1..4
        binding?.llLiveChange?.click {
            // Rapid repeat taps are dropped, so one tap moves the page once and starts one request
            // and one animation.
            if (ClickUtils.isDoubleClick()) {
                return@click
            }
            // Example: from page 4 the counter becomes 5, which resets it to 1.
            mRecommandPage++
            if (mRecommandPage >= 5) {
                mRecommandPage = 1
            }
            getVodRecommnd()
            AnimUtil.animRolateAndScale(binding?.ivLiveChange)
        }
        binding?.llLiveChange1?.click {
            if (ClickUtils.isDoubleClick()) {
                return@click
            }
            mNewsPage++
            if (mNewsPage >= 5) {
                mNewsPage = 1
            }
            getVodNewsRecenter()
            AnimUtil.animRolateAndScale(binding?.ivLiveChange1)
        }
    }

    private fun getRecenterNumber() {
        // The text is cleared before the null check, so a missing account leaves it blank instead
        // of showing an old value.
        ApiManager.getDataAccount { st, msg, account ->
            binding?.tvMoreIc1?.text = ""
            account?.let {
                binding?.tvMoreIc1?.text = account.vod_today
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here lets the recent row follow login changes made while another screen was
        // shown.
        getVideoData()
    }

    private fun showBanner() {
        val params: ViewGroup.LayoutParams? = binding?.banner?.layoutParams
        // The banner is full width and half as tall, e.g. 1080px wide gives 540px high.
        val width: Int = ScreenUtils.getWidth(getApplication())
        params?.width = width
        params?.height = (width * 0.5).toInt()
        binding?.banner?.addBannerLifecycleObserver(requireActivity())
        val data = getAllAd(GlobeAppData.adData?.ads?.banner)
        val adapter = ImageBannerAdapter(data)
        adapter.setOnBannerListener(OnBannerListener { data, position ->
            ArouterUtils.toUrlPraseJump(requireActivity(), data.url ?: "")
        })
        binding?.banner?.setBannerGalleryEffect(25, 4, 0.8f)
        binding?.banner?.setBannerRound(15f)
        // The second rounding call is made only on API 21 and up.
        if (Build.VERSION.SDK_INT >= 21) {
            binding?.banner?.setBannerRound2(15f)
        }
        binding?.banner?.setIndicator(CircleIndicator(requireActivity()))
        binding?.banner?.setAdapter(adapter)
        binding?.banner?.setLayoutParams(params)
        // Auto-play starts 100ms after the banner gets its adapter and size.
        binding?.banner?.postDelayed({
            binding?.banner?.start()
        }, 100)
    }

    override fun initData() {
        getVodRecommnd()
        getVodNewsRecenter()
        getRecenterNumber()
    }

    private fun getVideoData() {
        // Logged-in users see their watch records in the history adapter. Guests see five videos
        // sorted by daily hits.
        if (UserManager.isLogin()) { //登录后不是最近观看了。
            binding?.rvRecent?.adapter = adapterRecentHistory
            ApiManager.recordSet(
                null,
                null,
                4,
                0,
                5
            ) { st, msg, lists ->
                if (isDetached) return@recordSet
                if (st == 1) adapterRecentHistory.setNewData(lists?.list)
            }
        } else {
            binding?.rvRecent?.adapter = adapterRecent
            ApiManager.getVodLists(
                null,
                null,
                5,
                "hits_day"
            ) { st, msg, vodLists ->
                if (isDetached) return@getVodLists
                if (st == 1) adapterRecent.setNewData(vodLists?.list)
            }
        }
    }

    private fun getVodRecommnd() {
        // Requests nine videos sorted by weekly hits for the current recommend page.
        ApiManager.getVodLists(
            null,
            null,
            9,
            "hits_week",
            "yes",
            mRecommandPage
        ) { st, msg, vodLists ->
            if (isDetached) return@getVodLists
            // Refresh finishing and hiding the loading overlay happen whatever the status is. The
            // overlay is hidden 500ms later.
            binding?.refreshLayout?.finishRefresh()
            binding?.flProgressView?.postDelayed({
                binding?.flProgressView?.setVisible(false)
                binding?.ivLloading?.setVisible(false)
            }, 500)
            if (st == 1) {
                val size = vodLists?.list?.size ?: 0
                // Only a full response of more than eight items passes its seventh item, at index
                // 6, to switchVodtoAD with a random cover ad before the list is shown.
                if (size > 8) {
                    val video = vodLists?.list?.get(6)!!
                    GlobeAppData.switchVodtoAD(video, getRandomAd(GlobeAppData.adData?.ads?.cover))
                }
                adapterRecommend.setNewData(vodLists?.list)
            }
        }
    }

    private fun getVodNewsRecenter() {
        // Requests nine videos sorted by time added for the current news page. Unlike the
        // recommend loader, it does not touch the refresh state or the overlay.
        ApiManager.getVodLists(
            null,
            null,
            9,
            "time_add",
            "yes",
            mNewsPage
        ) { st, msg, vodLists ->
            if (isDetached) return@getVodLists
            if (st == 1) {
                adapterNews.setNewData(vodLists?.list)
            }
        }
    }

    /**
     * Banner pages show AdPhoto entries. The listener set in showBanner opens each page's url, or
     * an empty string when the url is null.
     */
    class ImageBannerAdapter(mDatas: List<AdPhoto>?) : BannerAdapter<AdPhoto, ImageBannerAdapter.BannerViewHolder?>(mDatas) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            // Each page is inflated without a parent and then forced to fill the banner in both
            // directions.
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_banneritem, null)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return BannerViewHolder(view)
        }

        override fun onBindView(holder: BannerViewHolder?, data: AdPhoto?, position: Int, size: Int) {
            // The view found by id is loaded with the photo, center-cropped through the
            // default-photo helper, and the caption is set from the ad text.
            holder?.imageView?.findViewById<ImageView>(R.id.iv_photo)?.withCenCropDefaultPhoto(data?.photo)
            holder?.imageView?.findViewById<TextView>(R.id.tv_content)?.text = data?.text
        }

        /**
         * imageView holds the item's root view, so onBindView looks up its child views on each
         * bind.
         */
        inner class BannerViewHolder(var imageView: View) : RecyclerView.ViewHolder(imageView)
    }
}
