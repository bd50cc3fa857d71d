package com.kotlin.basiclib

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseViewHolder

/**
 * BaseQuickAdapter 使用的 viewHolder 没有提供  通用  viewBinding
 * 此方法 传递 闭包 主动提供 Binding 通过 Tag 缓存
 */
fun <VB: ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB {
    // The binding is made once per item view and cached in its tag, so recycled holders reuse it.
    return itemView.getTag(R.id.tag_view_binding) as? VB ?: bind(itemView).also {
        itemView.setTag(R.id.tag_view_binding, it)
    }
}
