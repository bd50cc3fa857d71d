/*
 * Binds each play source of a video into a selectable item showing its display name. The item's
 * isSelelct flag both marks the text as selected and shows the selection indicator view.
 */
package com.jy.jingying.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jy.jingying.R
import com.jy.jingying.databinding.ItemVideofromBinding
import com.jy.jingying.model.VideoPlayDetails
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.setVisible

class VideoFromListAdapter:BaseQuickAdapter<VideoPlayDetails.Info.VodPlay,BaseViewHolder>(R.layout.item_videofrom) {
    override fun convert(holder: BaseViewHolder, item: VideoPlayDetails.Info.VodPlay) {
        val binding = holder.getBinding(ItemVideofromBinding::bind)
        binding.tvFrom.text = item.player_info.show
        binding.tvFrom.isSelected = item.isSelelct
        binding.vSelelct.setVisible(item.isSelelct)

    }
}
