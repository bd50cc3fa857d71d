/*
 * Binds one recent-video entry into a grid cell sized for three columns across the screen, filling
 * name, year, actor, poster and a short version badge. Empty year and actor values fall back to
 * fixed text. The badge comes from a fallback chain: the first two characters of vod_class, then
 * vod_version, then vod_state, and finally a label picked from the length of vod_name.
 */
package com.jy.jingying.adapter

import android.text.TextUtils
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jy.jingying.R
import com.jy.jingying.databinding.ItemVideorecentlistBinding
import com.jy.jingying.model.VideoLists
import com.jy.jingying.utils.withDefaultPhoto
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.utils.ScreenUtils

class VideoRecenterAdapter : BaseQuickAdapter<VideoLists.Video, BaseViewHolder>(R.layout.item_videorecentlist) {
    override fun convert(holder: BaseViewHolder, item: VideoLists.Video) {
        val binding: ItemVideorecentlistBinding = holder.getBinding(ItemVideorecentlistBinding::bind)
        var layoutParams: ViewGroup.LayoutParams = binding.ivVideolist.layoutParams
        // The cell width is the screen width minus 20dp, split by three. For example, on a 1080px
        // screen where dip2px(20) returns 60, the width is (1080 - 60) / 3 = 340 and the height is
        // (340 * 1.45).toInt() = 493.
        val width: Int = (ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(20)) / 3
        layoutParams.width = width
        layoutParams.height = (layoutParams.width * 1.45).toInt()
        binding.ivVideolist.layoutParams = layoutParams
        binding.tvName.text = item.vod_name
        // isNullOrEmpty treats null and "" the same, so both get the fixed year text.
        if (item.vod_year.isNullOrEmpty()){
                binding.tvYear.setText("2022")
        }else{
            binding.tvYear.setText(item.vod_year)
        }
        if (item.vod_actor.isNullOrEmpty()){
            binding.tvActor.setText("暂无")
        }else {
            binding.tvActor.text = item.vod_actor
        }
        // R.mipmap.load is passed as the default image argument beside vod_pic.
        binding.ivVideolist.withDefaultPhoto(item.vod_pic, R.mipmap.load)
        item.apply {
                // An empty or null vod_class skips the two-character badge and goes straight to
                // the version, state and name-length chain.
                if (vod_class.isNullOrEmpty()){
                    if (!TextUtils.isEmpty(vod_version)){
                        binding.tvVersion.text = vod_version
                    }else{
                        if (!TextUtils.isEmpty(vod_state)){
                            binding.tvVersion.text = vod_state
                        }else{
                            // The even test runs first, so a multiple of 3 only wins when the
                            // length is odd. For example, length 4 or 6 gives the first label, 9
                            // gives the second, and 5 or 7 gives the third.
                            if(vod_name.length%2==0){
                                binding.tvVersion.text = "帧享"
                            }else if(vod_name.length%3==0){
                                binding.tvVersion.text = "原片"
                            }else{
                                binding.tvVersion.text = "超清"
                            }
                        }
                    }
                }else{
                    // A vod_class of two or more characters always wins, showing only its first
                    // two characters. A one-character class falls through to the same chain as the
                    // empty case.
                    if(vod_class.length>=2){
                        binding.tvVersion.text = vod_class.substring(0,2)
                    }else{
                        if (!TextUtils.isEmpty(vod_version)){
                            binding.tvVersion.text = vod_version
                        }else{
                            if (!TextUtils.isEmpty(vod_state)){
                                binding.tvVersion.text = vod_state
                            }else{
                                if(vod_name.length%2==0){
                                    binding.tvVersion.text = "帧享"
                                }else if(vod_name.length%3==0){
                                    binding.tvVersion.text = "原片"
                                }else{
                                    binding.tvVersion.text = "超清"
                                }
                            }
                        }
                    }
                }

        }
    }
}
