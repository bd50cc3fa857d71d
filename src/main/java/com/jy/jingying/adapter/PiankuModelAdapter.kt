/*
 * Shows one selectable model name and copies the item's isSelect flag into the text view's
 * selected state, so state-dependent resources reflect the choice.
 */
package com.jy.jingying.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jy.jingying.R
import com.jy.jingying.databinding.ItemPiankuBinding
import com.jy.jingying.model.PianKuModel
import com.kotlin.basiclib.getBinding

class PiankuModelAdapter : BaseQuickAdapter<PianKuModel, BaseViewHolder>(R.layout.item_pianku) {

    override fun convert(holder: BaseViewHolder, item: PianKuModel) {

        val binding = holder.getBinding(ItemPiankuBinding::bind)
        binding.tvName.text = item.name
        binding.tvName.isSelected = item.isSelect

    }
}
