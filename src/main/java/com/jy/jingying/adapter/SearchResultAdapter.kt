/*
 * Binds each search result into the shared video-list item layout: it sizes the poster for a
 * three-column grid, sets the name, loads the picture with a default photo resource, and hides the
 * remark, year and version badges.
 */
package com.jy.jingying.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jy.jingying.R
import com.jy.jingying.databinding.ItemVideolistBinding
import com.jy.jingying.model.SearchResult
import com.jy.jingying.utils.withDefaultPhoto
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.utils.ScreenUtils

class SearchResultAdapter:BaseQuickAdapter<SearchResult.Item,BaseViewHolder>(R.layout.item_videolist) {
    override fun convert(holder: BaseViewHolder, item: SearchResult.Item) {
        val binding = holder.getBinding(ItemVideolistBinding::bind)
        // Three posters per row with a 1:1.45 aspect ratio
        val params = binding.ivVideolist.layoutParams
        // The 5*4 dp is subtracted before dividing. On a 1080px screen at density 3 that is 60px,
        // giving (1080-60)/3 = 340px wide and 493px high.
        params.width = (ScreenUtils.getScreenWidth()-ScreenUtils.dip2px(5*4))/3
        params.height = (params.width*1.45).toInt()
        binding.ivVideolist.layoutParams = params
        binding.tvName.text = item.name
        binding.ivVideolist.withDefaultPhoto(item.pic,R.mipmap.icon_default_photo)
        // This adapter fills only the name and picture, so the other badges of the shared layout
        // are hidden on every bind.
        binding.tvRemark.setVisible(false)
        binding.tvYear.setVisible(false)
        binding.tvVersion.setVisible(false)


    }
}
