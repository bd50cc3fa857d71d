/*
 * Shows one topic whose title, text and background image come from intent extras, and whose video
 * list is fetched with the ids extra. Pull-to-refresh repeats the same request and replaces the
 * whole list, because load-more is switched off. Tapping a row routes to the video details for
 * that row's vod_id.
 */
package com.jy.jingying.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.jy.jingying.R
import com.jy.jingying.adapter.TopicDetailsAdapter
import com.jy.jingying.api.ApiManager
import com.jy.jingying.common.arouter.ArouterUtils
import com.jy.jingying.databinding.ActivityTopicBinding
import com.jy.jingying.model.VideoLists
import com.jy.jingying.utils.withDefaultPhoto
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.brivelix.wangeqiu.common.H5Url
import java.util.ArrayList

class TopicDetailsActivity:CommonBaseActivity<ActivityTopicBinding>(){

    private var mAdapter=TopicDetailsAdapter()
    var mIds=""
    override fun initView() {
        fullScreen()
        binding.ivBack.click { onBackPressed() }
        binding.rvList.layoutManager=LinearLayoutManager(mActivity)
        binding.rvList.adapter=mAdapter
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            getServerData()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ArouterUtils.toVideoDetails(mAdapter.data[position].vod_id)
        }
    }

    override fun initData() {
        // A missing ids extra becomes an empty string, and that string is still sent to
        // getVodByIds.
        mIds=intent.getStringExtra("ids")?:""

        val content=intent.getStringExtra("content")
        val photo=intent.getStringExtra("photp")

        // A non-null photo is turned into a loadable address by the getLoadPhoto extension in the
        // H5Url scope, while a null one is passed on as null together with the default icon.
        binding.ivBg.withDefaultPhoto(photo?.let { with(H5Url) { it.getLoadPhoto() } },R.mipmap.icon_default_photo);
        val name=intent.getStringExtra("name")
        binding.tvHeaderTitle.text="专题详情"
        binding.tvVodtitle.text=name
        binding.tvContent.text=content


        getServerData()
    }

    private fun getServerData(){
        ApiManager.getVodByIds(mIds){
            isSucess: Int, msg: String, t: VideoLists? ->
            binding?:return@getVodByIds
            // The reply can arrive after the screen has closed, so it is dropped once the activity
            // is destroyed rather than touching its views.
            if(this.isDestroyed)return@getVodByIds
            binding.refreshLayout.finishRefresh()
            if(isSucess==1) {
                // On success a missing list becomes an empty one and clears the rows, but on
                // failure the current rows stay.
                mAdapter.setNewData(t?.list?:ArrayList())
            }
        }
    }
}
