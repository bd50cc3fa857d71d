/*
 * Binds a watch-history entry into a three-column cell showing its name and poster. It also looks
 * up saved playback data by the entry's id through PlayDataSaveUtils and shows the last played
 * episode name and position when they exist.
 */
package com.jy.jingying.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jy.jingying.R
import com.jy.jingying.databinding.ItemVideorecommendBinding
import com.jy.jingying.model.HistoryLists
import com.jy.jingying.model.SavePlayVod
import com.jy.jingying.utils.PlayDataSaveUtils
import com.jy.jingying.utils.withDefaultPhoto
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.utils.DateUtil
import com.kotlin.basiclib.utils.ScreenUtils

class VideoRecenterHistoryAdapter : BaseQuickAdapter<HistoryLists.History, BaseViewHolder>(R.layout.item_videorecommend) {
    override fun convert(holder: BaseViewHolder, item: HistoryLists.History) {
        val binding: ItemVideorecommendBinding = holder.getBinding(ItemVideorecommendBinding::bind)
        val layoutParams: ViewGroup.LayoutParams = binding.rlContent.layoutParams
        val width: Int = (ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(10)) / 3
        layoutParams.width = width
        // For example, a width of 350 gives a height of (350 * 1.64).toInt() = 574.
        layoutParams.height = (layoutParams.width * 1.64).toInt()
        binding.rlContent.layoutParams = layoutParams
        binding.tvName.text = item.data.name
        // This can be null when nothing was saved for this id; both text fields then stay empty.
        val playDataSaveBean: SavePlayVod.VodData? = PlayDataSaveUtils.getPlayData(item.data.id)
        var tvRecentlyPlay = ""
        if (!playDataSaveBean?.name.isNullOrEmpty()) {
            // A trailing space is kept after the saved name.
            tvRecentlyPlay = "${playDataSaveBean?.name} "
        }
        var tvPlayProgress = ""
        // Only a positive progress is shown, formatted by DateUtil.formatTime. Null or 0 leaves
        // the time text empty.
        if (playDataSaveBean?.progress != null && (playDataSaveBean.progress ?: 0L) > 0L) {
            tvPlayProgress =
                "上次观看 ${DateUtil.formatTime(playDataSaveBean.progress)}"
        }
        // Both texts are set on every bind, even when empty, so a recycled holder does not keep
        // the previous item's values.
        binding.tvProgress.text = tvRecentlyPlay
        binding.tvTime.text = tvPlayProgress
        binding.ivVideolist.withDefaultPhoto(item.data.pic, R.mipmap.icon_default_photo)
    }
}
