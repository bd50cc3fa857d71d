/*
 * Binds each video into a poster card for a three-column grid, filling the name, year, actors, a
 * remark badge and a version badge, with fallback text when fields are missing. Each badge takes
 * the first available source in a fixed order. Visibility is set on every bind, so a recycled view
 * does not keep another item's hidden state. Items whose id starts with http override all this at
 * the end.
 */
package com.jy.jingying.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jy.jingying.R
import com.jy.jingying.databinding.ItemVideolistBinding
import com.jy.jingying.model.VideoLists
import com.jy.jingying.utils.withDefaultPhoto
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.utils.ScreenUtils

class VideoListsAdapter:BaseQuickAdapter<VideoLists.Video,BaseViewHolder>(R.layout.item_videolist) {
    override fun convert(holder: BaseViewHolder, item: VideoLists.Video) {
        val binding = holder.getBinding(ItemVideolistBinding::bind)
        // Three posters per row with a 1:1.45 aspect ratio
        val params = binding.ivVideolist.layoutParams
        params.width = (ScreenUtils.getScreenWidth()-ScreenUtils.dip2px(5*4))/3
        params.height = (params.width*1.45).toInt()
        binding.ivVideolist.layoutParams = params
        binding.tvName.text = item.vod_name
        // An empty year shows a fixed 2022, the string "0" hides the year, and any other value is
        // shown as is.
        if (item.vod_year.isNullOrEmpty()){
            binding.tvYear.setVisible(true)
            binding.tvYear.text = "2022"
        }else{
            if (item.vod_year=="0"){
                binding.tvYear.setVisible(false)
            }else{
                binding.tvYear.setVisible(true)
                binding.tvYear.text = item.vod_year
            }
        }
        if (item.vod_actor.isNullOrEmpty()){
            binding.tvActor.text = "暂无"
        }else{
            binding.tvActor.text = item.vod_actor
        }
        binding.ivVideolist.withDefaultPhoto(item.vod_pic,R.mipmap.load)
        // Remarks come first. Otherwise vod_isend 1 gives 完结, 0 gives 连载中, and any other value
        // gives 最新影片.
        if (!TextUtils.isEmpty(item.vod_remarks)) {
            binding.tvRemark.text = item.vod_remarks
        }else{
           if (item.vod_isend==1){
               binding.tvRemark.text = "完结"
           }else if (item.vod_isend==0){
               binding.tvRemark.text = "连载中"
           }else{
               binding.tvRemark.text = "最新影片"
           }
        }
        // These are re-shown on each bind because the http branch below can hide them.
        binding.tvRemark.setVisible(true)
        binding.tvVersion.setVisible(true)
        // The first two characters of the class are used, so 动作片 gives 动作; after that comes the
        // version, then the state.
        if (!item.vod_class.isNullOrEmpty() && item.vod_class.length>=2){
            binding.tvVersion.text = item.vod_class.substring(0,2)
        } else if (!TextUtils.isEmpty(item.vod_version)){
            binding.tvVersion.text = item.vod_version
        }else if (!TextUtils.isEmpty(item.vod_state)){
            binding.tvVersion.text = item.vod_state
        }else{
            // With nothing else set, the name length picks the label: 4 gives 帧享, 9 gives 原片, 7
            // gives 超清. Even lengths are tested first, so 6 gives 帧享.
            if (item.vod_name.length%2==0){
                binding.tvVersion.text = "帧享"
            }else if (item.vod_name.length%3==0){
                binding.tvVersion.text = "原片"
            }else{
                binding.tvVersion.text = "超清"
            }
        }
        // Entries whose id is a link only show the name and a "tap to view" hint
        if (item.vod_id.startsWith("http")){
            binding.tvYear.setVisible(false)
            binding.tvVersion.setVisible(false)
            binding.tvRemark.setVisible(false)
            binding.tvActor.text = "点击查看"
        }
    }
}
