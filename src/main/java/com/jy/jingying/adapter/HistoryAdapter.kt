/*
 * Binds one watch-history row. The title comes from the history entry, and the saved episode name
 * and last position come from PlayDataSaveUtils, looked up by the entry's id. The cover is sized
 * from the view's width. The delete icon is registered as a child click, so the hosting screen
 * handles removal.
 */
package com.jy.jingying.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jy.jingying.R
import com.jy.jingying.databinding.ItemHistorylistBinding
import com.jy.jingying.model.HistoryLists
import com.jy.jingying.utils.PlayDataSaveUtils
import com.jy.jingying.utils.withDefaultPhoto
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.utils.DateUtil

class HistoryAdapter : BaseQuickAdapter<HistoryLists.History, BaseViewHolder>(R.layout.item_historylist) {

    override fun convert(holder: BaseViewHolder, item: HistoryLists.History) {

        val binding = holder.getBinding(ItemHistorylistBinding::bind)

        binding.tvName.text = item.data.name
        var playData = PlayDataSaveUtils.getPlayData(item.data.id)

        // A null or empty saved name gives ""; otherwise a trailing space is appended, so "EP3"
        // becomes "EP3 ".
        var playName = if(playData?.name.isNullOrEmpty()) "" else "${playData?.name} "


        var progress = ""
        // Missing play data or a progress of zero or less leaves the time label empty.
        if ((playData?.progress ?: 0L) > 0L){
            progress = "上次观看 ${DateUtil.formatTime(playData?.progress ?: 0L)}"
        }
        binding.tvProgress.text = playName
        binding.tvTime.text = progress

        val params = binding.ivDetails.layoutParams
        // Height follows width at a ratio of 1.45, so a width of 200 gives 290.
        params.height = (params.width * 1.45).toInt()
        binding.ivDetails.withDefaultPhoto(item.data.pic, R.mipmap.load)

        holder.addOnClickListener(R.id.iv_delete)

    }
}
