/*
 * Lists hot searches with their rank number and colors the rank badge by rank: ranks 1, 2 and 3
 * each get their own drawable, and all others share one.
 */
package com.jy.jingying.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jy.jingying.R
import com.jy.jingying.databinding.ItemSearchHistoryBinding
import com.jy.jingying.model.SearchHot
import com.kotlin.basiclib.getBinding

class SearchHistoryAdapter : BaseQuickAdapter<SearchHot, BaseViewHolder>(R.layout.item_search_history) {
    override fun convert(helper: BaseViewHolder, item: SearchHot) {

        val binding = helper.getBinding(ItemSearchHistoryBinding::bind)
        binding.tvItemHistory.text = item.item
        binding.tvRank.text =  item.rank.toString()


        // Every branch sets a background, so a recycled row never keeps the previous rank's color;
        // ranks such as 5, 0 or negatives fall to else.
        when (item.rank) {
            1 -> binding.tvRank.setBackgroundResource(R.drawable.background_solid_red)
            2 ->  binding.tvRank.setBackgroundResource(R.drawable.background_solid_fc881d)
            3 ->  binding.tvRank.setBackgroundResource(R.drawable.background_solid_yellow)
            else ->  binding.tvRank.setBackgroundResource(R.drawable.background_solid_c1c6d0)
        }
    }
}
