/*
 * Renders a comment row with its author, reply count, avatar, vote counts, time and text, and
 * wires the up and down buttons to ApiManager.commentUpDown. Each tap posts a Runnable with a 500
 * ms delay and keeps it in an adapter field, so a repeat tap inside that window removes the
 * pending one first. On success the item's count is raised in place and its label refreshed;
 * otherwise the server message is toasted.
 */
package com.jy.jingying.adapter

import android.view.animation.AnimationUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jy.jingying.R
import com.jy.jingying.api.ApiClient
import com.jy.jingying.api.ApiManager
import com.jy.jingying.databinding.ItemNewcommentLayoutBinding
import com.jy.jingying.main.LoginClick
import com.jy.jingying.model.CommentLists
import com.jy.jingying.utils.withDefaltUserPhoto
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.toast
import com.kotlin.basiclib.utils.ClickUtils
import com.kotlin.basiclib.utils.DateUtil

class NewCommentAdapter : BaseQuickAdapter<CommentLists.Comment, BaseViewHolder>(R.layout.item_newcomment_layout) {
    /**
     * Shared by every row, this holds the most recently posted up task so that the next tap can
     * remove it before posting a new one.
     */
    private var mZanCall: Runnable? = null
    private var mDownCall: Runnable? = null

    override fun convert(holder: BaseViewHolder, item: CommentLists.Comment) {
        val binding = holder.getBinding(ItemNewcommentLayoutBinding::bind)

        //评论用户名
        if (item.comment_name.isNotEmpty()) {
            binding.tvAuther.setVisible(true)
            binding.tvAuther.text = item.comment_name
        } else {
            binding.tvAuther.text = "匿名"
        }

        //回复
        if (!item.sub.isNullOrEmpty()) {
            // The count is the size of sub, so 3 replies shows "共3回复".
            binding.tvReply.text = "共${item.sub?.size}回复"
            binding.tvReply.setVisible(true)
        } else {
            binding.tvReply.setVisible(false)
        }

        //用户头像
        binding.ivUserphoto.withDefaltUserPhoto(ApiClient.baseHost + item.user_portrait)

        //点赞数、点踩数
        binding.tvPraiseItemNumber.text = item.comment_up.toString()
        binding.tvPraiseItemDown.text = item.comment_down.toString()

        //时间
        if (item.comment_time > 0) {
            binding.tvTime.setVisible(true)
            // comment_time is multiplied by 1000 before DateUtil.getTime; a value of 0 or below
            // hides the label instead.
            binding.tvTime.text = DateUtil.getTime(item.comment_time * 1000)
        } else {
            binding.tvTime.setVisible(false)
        }

        //评论内容
        if (item.comment_content.isNotEmpty()) {
            binding.tvCommentContent.setVisible(true)
            binding.tvCommentContent.text = item.comment_content
        } else {
            binding.tvCommentContent.setVisible(false)
        }

        //点赞
        binding.ivItemPraise.LoginClick {
            // Removing the pending task before replacing it, together with the postDelayed below,
            // collapses taps less than 500 ms apart into a single request.
            binding.tvPraiseItemNumber.removeCallbacks(mZanCall)
            mZanCall = Runnable {
                // Even after the delay, the request is skipped whenever ClickUtils.isDoubleClick
                // returns true.
                if (ClickUtils.isDoubleClick()) {
                    return@Runnable
                }
                ApiManager.commentUpDown(item.comment_id, "up") { code, msg, data ->
                    if (code == 1 && data != null) {
                        // The count is raised locally rather than reloaded, so the label shows the
                        // bound value plus this successful vote.
                        item.comment_up++
                        binding.tvPraiseItemNumber.text = item.comment_up.toString()
                    } else {
                        toast(msg)
                    }
                }
            }
            binding.tvPraiseItemNumber.postDelayed(mZanCall, 500)
            binding.ivItemPraise.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_like))
        }

        //点踩
        binding.ivItemDown.LoginClick {
            // This uses the same delayed-cancel scheme as the up button, with its own field and
            // label view.
            binding.tvPraiseItemDown.removeCallbacks(mDownCall)
            mDownCall = Runnable {
                if (ClickUtils.isDoubleClick()) {
                    return@Runnable
                }
                ApiManager.commentUpDown(item.comment_id, "down") { code, msg, data ->
                    if (code == 1 && data != null) {
                        item.comment_down++
                        binding.tvPraiseItemDown.text = item.comment_down.toString()
                    } else {
                        toast(msg)
                    }
                }
            }
            binding.tvPraiseItemDown.postDelayed(mDownCall, 500)
            binding.ivItemDown.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_like))
        }

    }
}
