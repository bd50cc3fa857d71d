/*
 * Binds one category section: a title, two icon-font labels, and a nested three-column grid of the
 * section's videos backed by a new VideoListsAdapter. Tapping a video opens its details through
 * ArouterUtils using vod_id. Taps on the change and more rows are registered as child clicks for
 * the outer adapter's listener.
 */
package com.jy.jingying.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jy.jingying.R
import com.jy.jingying.common.arouter.ArouterUtils
import com.jy.jingying.databinding.ItemTypevideoBinding
import com.jy.jingying.model.GlobeAppData
import com.jy.jingying.model.VideoUiLists
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.widget.GridItemDecorationColumns

class VideoTypesListAdapter : BaseQuickAdapter<VideoUiLists, BaseViewHolder>(R.layout.item_typevideo) {
    override fun convert(holder: BaseViewHolder, item: VideoUiLists) {
        val binding: ItemTypevideoBinding = holder.getBinding(ItemTypevideoBinding::bind)
        binding.tvTypename.text = item.typeName
        binding.tvMoreIc.typeface = GlobeAppData.getGlobeIconFont(mContext)
        binding.tvMoreIc.text = mContext.getText(R.string.icon_xiangyou)
        binding.ivLiveChange.typeface = GlobeAppData.getGlobeIconFont(mContext)
        binding.ivLiveChange.text = mContext.getText(R.string.icon_qiehuan)
        binding.rvList.layoutManager = GridLayoutManager(mContext, 3)
        // Holders are rebound when recycled, so the earlier decoration is removed first. Without
        // this, the grid spacing would be added again on each bind.
        if (binding.rvList.itemDecorationCount > 0) {
            binding.rvList.removeItemDecorationAt(0)
        }
        binding.rvList.addItemDecoration(GridItemDecorationColumns(14, 3))
        val adapter = VideoListsAdapter()
        binding.rvList.adapter = adapter
        adapter.setNewData(item.list)
        // The position indexes item.list, which is the same list passed to setNewData above.
        adapter.setOnItemClickListener { adapter, view, position ->
            ArouterUtils.toVideoDetails(item.list[position].vod_id)
        }
        // These two registrations only deliver clicks to a child-click listener set on this outer
        // adapter.
        holder.addOnClickListener(R.id.ll_live_change)
        holder.addOnClickListener(R.id.ll_more)
    }

}
