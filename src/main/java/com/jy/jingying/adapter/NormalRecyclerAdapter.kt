/*
 * Feeds a banner that scrolls without end. The adapter reports Int.MAX_VALUE items and maps each
 * position back into the banner list by modulo. Each image is loaded with center-crop scaling.
 */
package com.jy.jingying.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jy.jingying.R
import com.jy.jingying.databinding.VideoBannerItemBinding
import com.jy.jingying.model.BannerImg
import com.jy.jingying.utils.withDefaultPhoto

class NormalRecyclerAdapter(private val context: Context, private val urlList: List<BannerImg.ResultItem>?) :
    RecyclerView.Adapter<NormalRecyclerAdapter.NormalHolder>() {

    class NormalHolder(var binding: VideoBannerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalHolder {
        return NormalHolder(VideoBannerItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.video_banner_item, parent, false)))
    }

    /**
     * The count is not the list size; it lets scrolling run far past the last banner while binding
     * wraps each position.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE

    override fun onBindViewHolder(holder: NormalHolder, position: Int) {

        // A null or empty list binds nothing, so the holder keeps whatever image it showed before.
        urlList?.let {
            if (it.isNotEmpty()) {
                // With 3 banners, position 7 shows index 1.
                val item = it[position % it.size]
                holder.binding.ivBannerItem.scaleType = ImageView.ScaleType.CENTER_CROP
                holder.binding.ivBannerItem.withDefaultPhoto(item.img, R.mipmap.icon_default_photo)
            }
        }
    }
}
