/*
 * Shows a paged list of topics with pull-to-refresh and load-more, and opens a topic's detail
 * screen on tap. Refresh resets mPage to 1 and load-more increments it. Both then call
 * getServerData, which fetches that page and appends its rows. Page 1 first clears mData, the list
 * handed to the adapter, so fresh results replace the old ones.
 */
package com.jy.jingying.ui.frag

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jy.jingying.adapter.TopicListsAdapter
import com.jy.jingying.api.ApiManager
import com.jy.jingying.databinding.FragTopiclistsBinding
import com.jy.jingying.model.TopicLists
import com.jy.jingying.ui.activity.TopicDetailsActivity
import com.kotlin.basiclib.base.CommonBaseFragment

class TopicListsFragment : CommonBaseFragment<FragTopiclistsBinding>() {

    /**
     * A 1-based page number that is shared by the refresh, load-more and fetch paths.
     */
    var mPage = 1
    private val mAdapter = TopicListsAdapter()
    private val mData = ArrayList<TopicLists.Topic>()

    override fun initView() {
        binding?.headLayout?.ivBack?.visibility = View.GONE
        binding?.headLayout?.tvHeaderTitle?.text = "专题"

        initLists()
    }

    fun initLists() {
        binding?.refreshLayout?.setOnRefreshListener {
            mPage = 1
            getServerData()
        }

        binding?.refreshLayout?.setOnLoadMoreListener {
            // The page is advanced before the fetch, so the callback sees the page it asked for.
            mPage++
            getServerData()
        }

        binding?.rvList?.layoutManager = LinearLayoutManager(context)
        binding?.rvList?.adapter = mAdapter
        mAdapter.setNewData(mData)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, TopicDetailsActivity::class.java)
            // These extras carry the tapped row's fields to TopicDetailsActivity under the key
            // strings used here.
            intent.putExtra("name", mAdapter.data[position].topic_name)
            intent.putExtra("photp", mAdapter.data[position].topic_pic)
            intent.putExtra("content", mAdapter.data[position].topic_content)
            intent.putExtra("ids", mAdapter.data[position].topic_rel_vod)
            startActivity(intent)
        }
    }


    override fun initData() {
        getServerData()
    }

    private fun getServerData(){
        ApiManager.getTopicLists("yes", mPage){ i, msg, topicLists ->
            if(isDetached || binding == null){
                return@getTopicLists
            }

            // Page 1 covers both the first load from initData and every refresh.
            if(mPage == 1){
                binding?.refreshLayout?.finishRefresh()
                mData.clear()
                mAdapter.notifyDataSetChanged()
            }else{
                binding?.refreshLayout?.finishLoadMore()
            }
            if(i == 1){
                // A failed load adds nothing, and a failed load-more steps mPage back.
                mAdapter.addData(topicLists?.list?:ArrayList())
            }else if(mPage > 1){
                mPage--
            }
            if(binding != null){
                binding?.refreshLayout?.finishRefresh()
            }
        }
    }

}
