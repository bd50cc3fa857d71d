/*
 * Shows one video's details: its play sources, their episodes, whether the user has collected it,
 * and a grid of six random videos. initData reads the "id" argument into mId and starts three
 * ApiManager requests whose callbacks fill the views and adapters set up in initView. Tapping a
 * source swaps the episode row to that source's urls. Tapping an episode, in the row or in the
 * expanded "more" panel, marks it selected and posts EventPostPlayUrl through EventBusUtil. The
 * two episode adapters are kept in step by list position.
 */
package com.jy.jingying.ui.frag

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jy.jingying.R
import com.jy.jingying.adapter.VideoFromListAdapter
import com.jy.jingying.adapter.VideoListsAdapter
import com.jy.jingying.adapter.VideoUrlsAdapter
import com.jy.jingying.api.ApiManager
import com.jy.jingying.common.arouter.ArouterUtils
import com.jy.jingying.databinding.FragDetailsBinding
import com.jy.jingying.main.LoginClick
import com.jy.jingying.main.UserManager
import com.jy.jingying.model.EventPostPlayUrl
import com.jy.jingying.model.EventShowIntroduce
import com.jy.jingying.model.VideoPlayDetails
import com.jy.jingying.utils.AnimUtil
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.click
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.toast
import com.kotlin.basiclib.utils.ClickUtils
import com.kotlin.basiclib.utils.EventBusUtil
import com.kotlin.basiclib.widget.GridItemDecorationColumns

/**
 * 视频详情的选集
 */
class VideoDetailsFragment : CommonBaseFragment<FragDetailsBinding>() {
    /**
     * Set only by the collectVod and getIsCollect callbacks, and read by collectToView to pick the
     * icon and label.
     */
    var isCollect = false
    var mVideoFromListAdapter = VideoFromListAdapter()
    var mVideoUrlsAdapter = VideoUrlsAdapter()
    /**
     * Backs the wrapping list inside llMorelist. It is filled from mVideoUrlsAdapter's data, so
     * the same position means the same episode in both adapters.
     */
    var mVideoUrlsListAdapter = VideoUrlsAdapter()
    var mVideoListsAdapter = VideoListsAdapter()
    /**
     * Filled from the "id" argument in initData and sent with the detail and collect requests.
     */
    var mId = ""

    override fun initView() {
        binding?.rvFrom?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvPlayUrl?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvLikelists?.layoutManager = GridLayoutManager(context, 3)
        binding?.rvLikelists?.addItemDecoration(GridItemDecorationColumns(14, 3))

        binding?.rvFrom?.adapter = mVideoFromListAdapter
        // Clears every source's flag, marks the tapped source and redraws the row. The episode row
        // then shows that source's urls with whatever selection flags they already had.
        mVideoFromListAdapter.setOnItemClickListener { _, _, position ->
            mVideoFromListAdapter.data.map { it.selelct = false }
            mVideoFromListAdapter.data[position].selelct = true

            mVideoFromListAdapter.notifyDataSetChanged()

            mVideoUrlsAdapter.setNewData(mVideoFromListAdapter.data[position].urls)
            showTvMore()
        }

        // Tapping the episode that is already selected returns early, so the same URL is not
        // posted again.
        mVideoUrlsAdapter.setOnItemClickListener { _, _, position ->
            if (mVideoUrlsAdapter.data[position].isSelelct) {
                return@setOnItemClickListener
            }

            mVideoUrlsAdapter.data.map { it.isSelelct = false }
            mVideoUrlsAdapter.data[position].isSelelct = true
            mVideoUrlsAdapter.notifyDataSetChanged()

            showTvMore()

            val episode = mVideoUrlsAdapter.data[position]
            EventBusUtil.post(EventPostPlayUrl(episode.url, episode.name))
        }
        binding?.rvPlayUrl?.adapter = mVideoUrlsAdapter

        binding?.llIntroduce?.click {
            EventBusUtil.post(EventShowIntroduce())
        }
        binding?.rvLikelists?.adapter = mVideoListsAdapter

        // The icon and the label both go through LoginClick to collectVod. That method only sends
        // opType "set", so no branch here removes a collection.
        binding?.ivCollect?.LoginClick{
            collectVod()          //网络请求
        }
        binding?.tvCollect?.LoginClick{
            collectVod()          //网络请求
        }

        mVideoListsAdapter.setOnItemClickListener { _, _, position ->
            ArouterUtils.toVideoDetails(mVideoListsAdapter.data[position].vod_id)
        }

        // Lays out rows that wrap onto new lines, so a long episode list flows into lines in the
        // expanded panel.
        val flexboxLayoutManager = FlexboxLayoutManager(requireActivity())
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent= JustifyContent.FLEX_START   //水平方向的对齐方式
        binding?.rvPlayUrlList?.layoutManager = flexboxLayoutManager
        binding?.ivClose?.click {
            binding?.llMorelist?.let { setVisible(it, false) }
        }
        binding?.llLiveChange?.click {
            // Drops rapid repeat taps before fetching again and running the rotate-and-scale
            // animation.
            if (ClickUtils.isDoubleClick()) {
                return@click
            }
            getYourLike()
            AnimUtil.animRolateAndScale(binding?.ivLiveChange)
        }
    }

    fun collectVod() {
        // On code 1 it marks the video collected and redraws. Any other code shows the server's
        // message, and isCollect stays as it was.
        ApiManager.recordSet(vodId = mId, recordType = 2, opType = "set") { code, msg, data ->
            if (code == 1) {
                isCollect = true
                collectToView()
            } else {
                toast(msg)
            }
        }
    }

    /**
     * Shows the "more" controls only at 100 or more episodes. For example, 120 episodes shows them
     * and 99 hides them. Each call registers the click and item listeners again, replacing the
     * earlier ones.
     */
    fun showTvMore() {
        //视频列表达到100，显示更多
        binding?.tvMoreVod?.let { setVisible(it, mVideoUrlsAdapter.data.size >= 100) }
        binding?.ivMore?.let { setVisible(it, mVideoUrlsAdapter.data.size >= 100) }

        binding?.tvMoreVod?.click{
            binding?.llMorelist?.let { setVisible(it, true) }
            binding?.rvPlayUrlList?.adapter = mVideoUrlsListAdapter
            mVideoUrlsListAdapter.setNewData(mVideoUrlsAdapter.data)
        }
        /**
         * 选择剧集
         */
        mVideoUrlsListAdapter.setOnItemClickListener { _, _, position ->
            if (mVideoUrlsListAdapter.data[position].isSelelct) {
                return@setOnItemClickListener
            }
            // The expanded list shares positions with the row, so the same index is cleared and
            // set in both adapters. Both are redrawn, keeping the row and the panel in agreement.
            mVideoUrlsAdapter.data.map { it.isSelelct = false }
            mVideoUrlsListAdapter.data.map { it.isSelelct = false }

            mVideoUrlsAdapter.data[position].isSelelct = true
            mVideoUrlsListAdapter.data[position].isSelelct = true

            mVideoUrlsAdapter.notifyDataSetChanged()
            mVideoUrlsListAdapter.notifyDataSetChanged()

            val episode = mVideoUrlsListAdapter.data[position]
            EventBusUtil.post(EventPostPlayUrl(episode.url, episode.name))
        }
    }

    /**
     * Runs only for a logged-in user. The video counts as collected only when code is 1 and the
     * returned list is non-empty. Any other reply, including a failure, resets the view to "not
     * collected".
     */
    fun getIsCollect() {
        if (UserManager.isLogin()) {
            ApiManager.recordSet(vodId = mId, recordType = 2, opType = "get") { code, msg, data ->
                isCollect = code == 1 && !data?.list.isNullOrEmpty()
                collectToView()
            }
        }
    }

    private fun collectToView() {
        // Skips view updates when a callback arrives after the fragment is detached.
        if (!isDetached){
            if (isCollect) {
                binding?.ivCollect?.setImageResource(R.mipmap.icon_collect_press)
                binding?.tvCollect?.text = "已收藏"
            }else if (!isCollect){
                binding?.ivCollect?.setImageResource(R.mipmap.icon_collect_details)
                binding?.tvCollect?.text = "收藏"
            }
        }
    }

    override fun initData() {
        mId = arguments?.getString("id") ?: ""

        getVideoDetails()

        getIsCollect()

        getYourLike()
    }

    private fun getYourLike() {
        // Asks for 6 items in random order and replaces the grid on code 1. A failed request
        // leaves the grid unchanged and shows nothing.
        ApiManager.getVodLists(num = 6, orderBy = "rnd") { code, msg, data ->
            if (isDetached) {
                return@getVodLists
            }
            if (code == 1) {
                mVideoListsAdapter.setNewData(data?.list)
            }
        }
    }

    /*** 获取视频的所有多集信息 */
    private fun getVideoDetails() {

        // On code 1 with a non-null info, hands the info to filterDataToView. Otherwise it shows
        // the server's message.
        ApiManager.getVodDetials(mId) { code, msg, detailsData ->
            if (code == 1 && detailsData?.info != null) {

                //1.所有多集信息
                val videoList = detailsData.info.vod_play_list

                //2.列表数据
                filterDataToView(detailsData.info)

                if (!videoList.isNullOrEmpty() && !videoList[0].urls.isNullOrEmpty()) {
                }
            } else {
                toast(msg)
            }
        }
    }

    private fun filterDataToView(item: VideoPlayDetails.Info) {
        binding?.apply {
            tvName.text = item.vod_name
            tvYearAndArea.text = "${item.vod_year}年 ${item.vod_area}"
            tvScoreAndHot.text = "评分:${item.vod_score}  热度:${item.vod_hits}"
            tvAuthor.text = "主演:${item.vod_actor}"

            // Removes, through the iterator, every source whose from contains "yun". The removal
            // changes the info's own list, which then becomes the source adapter's data.
            val mIterator = item.vod_play_list.iterator()
            while (mIterator.hasNext()) {
                val vod = mIterator.next()
                if (vod.from.contains("yun")) {
                    mIterator.remove()
                }
            }
            // Selects the first remaining source and its first episode by default and loads them
            // into the adapters. No EventPostPlayUrl is posted here. If every source was removed,
            // both adapters keep their earlier data.
            if (!item.vod_play_list.isNullOrEmpty()){
                item.vod_play_list[0].selelct = true
                mVideoFromListAdapter.setNewData(item.vod_play_list)

                if (!item.vod_play_list[0].urls.isNullOrEmpty()){
                    item.vod_play_list[0].urls[0].isSelelct = true
                    mVideoUrlsAdapter.setNewData(item.vod_play_list[0].urls)

                    showTvMore()
                }
            }

        }
    }

}
