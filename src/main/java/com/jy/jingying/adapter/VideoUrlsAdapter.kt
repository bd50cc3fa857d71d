/*
 * Binds one playable URL entry as a label showing its name. The view's selected state follows
 * item.isSelelct, so the selector-based styling marks the chosen entry.
 */
package com.jy.jingying.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jy.jingying.R
import com.jy.jingying.databinding.ItemVideourlBinding
import com.jy.jingying.model.VideoPlayDetails
import com.kotlin.basiclib.getBinding

class VideoUrlsAdapter : BaseQuickAdapter<VideoPlayDetails.Info.Url, BaseViewHolder>(R.layout.item_videourl) {
    override fun convert(holder: BaseViewHolder, item: VideoPlayDetails.Info.Url) {
        val binding: ItemVideourlBinding = holder.getBinding(ItemVideourlBinding::bind)
        binding.tvPlay.text = item.name
        binding.tvPlay.isSelected = item.isSelelct
    }
}
