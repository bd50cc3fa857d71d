/*
 * Binds each video of a topic into a detail row showing its name, a year•area•language line, a
 * description and a poster, plus labelled actor, director, popularity, category and remarks lines.
 * Each optional line is set to GONE when its value is null or empty, or for popularity not
 * positive, and is set back to VISIBLE otherwise. The explicit VISIBLE matters because a recycled
 * holder can still carry GONE from an earlier item.
 */
package com.jy.jingying.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jy.jingying.R
import com.jy.jingying.databinding.ItemTopicdetailsBinding
import com.jy.jingying.model.VideoLists
import com.jy.jingying.utils.withDefaultPhoto
import com.kotlin.basiclib.getBinding

class TopicDetailsAdapter:BaseQuickAdapter<VideoLists.Video,BaseViewHolder>(R.layout.item_topicdetails) {
    override fun convert(holder: BaseViewHolder, item: VideoLists.Video) {
        val binding = holder.getBinding(ItemTopicdetailsBinding::bind)
        binding.tvName.text = item.vod_name
        // The parts are joined without checks, so year 2020, area 美国 and an empty language render
        // as "2020•美国•".
        val yearAndAreaAndLang = "${item.vod_year}•${item.vod_area}•${item.vod_lang}"
        binding.tvYearAndAreaAndLanguage.text = yearAndAreaAndLang
        if (item.vod_actor.isNullOrEmpty()){
            binding.tvAuthor.visibility = View.GONE
        }else{
            binding.tvAuthor.visibility = View.VISIBLE
            binding.tvAuthor.text = "主演:${item.vod_actor}"
        }
        if (item.vod_director.isNullOrEmpty()){
            binding.tvDirector.visibility = View.GONE
        }else{
            binding.tvDirector.visibility = View.VISIBLE
            binding.tvDirector.text = "导演:${item.vod_director}"
        }
        // A count of 0 or below hides the line; 1523 shows 热度:1523.
        if (item.vod_hits<=0){
            binding.tvHot.visibility = View.GONE
        }else{
            binding.tvHot.visibility = View.VISIBLE
            binding.tvHot.text = "热度:${item.vod_hits}"
        }
        if (item.vod_class.isNullOrEmpty()){
            binding.tvClass.visibility = View.GONE
        }else{
            binding.tvClass.visibility = View.VISIBLE
            binding.tvClass.text = "类型:${item.vod_class}"
        }
        if (item.vod_remarks.isNullOrEmpty()){
            binding.tvIsEnd.visibility = View.GONE
        }else{
            binding.tvIsEnd.visibility = View.VISIBLE
            binding.tvIsEnd.text = item.vod_remarks
        }
        binding.tvDesc.text = item.vod_blurb
        val params = binding.ivDetails.layoutParams
        // The height follows the width already in the layout params, so 200px wide gives 290px
        // high.
        params.height = (params.width*1.45).toInt()
        binding.ivDetails.withDefaultPhoto(item.vod_pic,R.mipmap.icon_default_photo)


    }
}
