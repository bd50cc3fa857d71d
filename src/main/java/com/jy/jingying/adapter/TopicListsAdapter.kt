package com.jy.jingying.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jy.jingying.R
import com.jy.jingying.api.ApiClient
import com.jy.jingying.databinding.ItemZhuantiBinding
import com.jy.jingying.model.TopicLists
import com.jy.jingying.utils.withDefaultPhoto
import com.kotlin.basiclib.getBinding

class TopicListsAdapter:BaseQuickAdapter<TopicLists.Topic,BaseViewHolder>(R.layout.item_zhuanti) {
    override fun convert(holder: BaseViewHolder, item: TopicLists.Topic) {
        val binding = holder.getBinding(ItemZhuantiBinding::bind)
        binding.tvName.text = item.topic_name
        // Relative picture paths are resolved against the API host
        val topic_pic = if (item.topic_pic.isNullOrEmpty()){
            ""
        }else  if (item.topic_pic.startsWith("http")){
            item.topic_pic
        }else ApiClient.baseHost+item.topic_pic
        binding.ivTopic.withDefaultPhoto(topic_pic,R.mipmap.icon_default_photo)
        // Counts the non-empty entries in the comma-separated id list, so an empty list reads as 0.
        binding.tvAllcount.text = "共${item.topic_rel_vod.split(",").count { it.isNotEmpty() }}部"
        binding.tvIntroduce.text = item.topic_content

    }
}
