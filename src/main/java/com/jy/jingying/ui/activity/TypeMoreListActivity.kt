/*
 * Lists the videos of one type in a three-column grid, with pull-to-refresh and paged load-more.
 * mPage is the shared paging state. Refresh resets it to 1, and load-more advances it before the
 * request. getServerData's callback then reads it to decide whether to clear and refill the rows
 * or to append to them.
 */
package com.jy.jingying.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.jy.jingying.adapter.VideoListsAdapter
import com.jy.jingying.api.ApiManager
import com.jy.jingying.common.arouter.ArouterUtils
import com.jy.jingying.databinding.ActMorevideolistBinding
import com.jy.jingying.model.VideoLists
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.widget.GridItemDecorationColumns
import java.util.ArrayList

class TypeMoreListActivity : CommonBaseActivity<ActMorevideolistBinding>() {
    var mAdapter = VideoListsAdapter()
    var mTypeId = ""
    var mTypeName = ""
    var mPage = 1
    private var mData = ArrayList<VideoLists.Video>()
    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click { onBackPressed() }
    }

    override fun initData() {

        binding.refreshLayout.setOnRefreshListener {
            mPage = 1
            getServerData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more advances the page before asking, and the callback steps it back if that
            // request fails.
            mPage++
            getServerData()
        }

        binding.rvList.layoutManager = GridLayoutManager(mActivity, 3)
        binding.rvList.addItemDecoration(GridItemDecorationColumns(14, 3))
        binding.rvList.adapter = mAdapter
        mAdapter.setNewData(mData)
        mAdapter.setOnItemClickListener { _, view, position ->
            ArouterUtils.toVideoDetails(mAdapter.data[position].vod_id)
        }

        mTypeId = intent.getStringExtra("id").toString()
        mTypeName = intent.getStringExtra("name").toString()
        binding.headLayout.tvHeaderTitle.text = mTypeName

        getServerData()
    }


    private fun getServerData() {

        // Asks for page mPage of type mTypeId with 18 items, passing yes and null for the other
        // filters as shown.
        ApiManager.getVodLists(null, mTypeId, 18, null, "yes", mPage, null, null, null) { isSucess: Int, msg: String, t: VideoLists? ->
            binding ?: return@getVodLists
            if (this.isDestroyed) return@getVodLists
            // Page 1 is the first load or a refresh, so mData is cleared and the adapter notified
            // before the new page is added. Later pages only end the load-more animation and then
            // append.
            if (mPage == 1) {
                binding.refreshLayout.finishRefresh()
                mData.clear()
                mAdapter.notifyDataSetChanged()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            if (isSucess == 1) {
                mAdapter.addData(t?.list ?: ArrayList())
            } else if (mPage > 1) {
                // For example, load-more from page 2 moves mPage to 3. If that request fails,
                // mPage goes back to 2, so the next load-more asks for page 3 again.
                mPage--
            }
            binding?.let {
                // Refresh is finished again here on every reply, so the header stops even after a
                // load-more.
                binding.refreshLayout.finishRefresh()
            }
        }
    }

}
