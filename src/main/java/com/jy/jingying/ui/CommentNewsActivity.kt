/*
 * A comment-posting screen. initView wires the exit and send buttons and restores a saved draft,
 * and initData reads the news id from the intent and loads a verification image. toComment checks
 * the text and code, then posts them; on success it clears the draft, posts a CommentSuccess event
 * and closes. onDestroy keeps unsent text as a draft unless a post succeeded.
 */
package com.jy.jingying.ui

import android.graphics.Bitmap
import android.widget.Toast
import com.jy.jingying.api.ApiManager
import com.jy.jingying.common.cache.CacheKey
import com.jy.jingying.databinding.DialogCommentBinding
import com.jy.jingying.model.CommentSuccess
import com.jy.jingying.model.JustReturnMsg
import com.jy.jingying.utils.with
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.base.application as baseApplication
import com.kotlin.basiclib.click
import com.kotlin.basiclib.content
import com.kotlin.basiclib.utils.ClickUtils
import com.kotlin.basiclib.utils.EventBusUtil
import com.kotlin.basiclib.utils.SpUtil

class CommentNewsActivity : CommonBaseActivity<DialogCommentBinding>() {

    /**
     * Set only after a successful post, so onDestroy does not overwrite the draft that was just
     * cleared.
     */
    var isSend=false

    override fun initView() {
        fullScreen()
        setOrientationPro()
        binding.vExit.click {
            onBackPressed()
        }
        binding.tvSend.click {
            toComment()
        }
        binding.editContent.setText(SpUtil.getString(CacheKey.CACHECOMMENTKEY))
    }

    override fun onDestroy() {
        // Unsent text is kept as a draft for the next time the screen opens
        if (!isSend){
            // Whitespace-only text clears the draft instead of storing blanks.
            if (binding.editContent.content().trim().isEmpty()){
                SpUtil.saveValue(CacheKey.CACHECOMMENTKEY,"")
            }else{
                SpUtil.saveValue(CacheKey.CACHECOMMENTKEY,binding.editContent.content())
            }
        }
        super.onDestroy()
    }

    fun toComment(){
        if (binding.editContent.content().isEmpty()){
            Toast.makeText(baseApplication, "内容不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        if (binding.editVerify.content().isEmpty()){
            Toast.makeText(baseApplication, "验证码不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        showLoadingDialog(true)
        ApiManager.saveComment(binding.editContent.content(),"0",newsId ?: "",binding.editVerify.content()){
            code: Int, msg: String, bean: JustReturnMsg? ->
            dissmissLoading()
            // Code 1 is success; any other code shows the server message and keeps the screen and
            // typed text open.
            if (code==1){
                isSend=true
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                SpUtil.saveValue(CacheKey.CACHECOMMENTKEY,"")
                EventBusUtil.post(CommentSuccess())
                finish()
            }else{
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Filled from the "id" extra in initData; toComment sends an empty string if it is null.
     */
    var newsId: String? = ""

    override fun initData() {
        newsId=intent.getStringExtra("id")?:""
        binding.ivVerify.click {
            // Rapid repeat taps are ignored, so each burst starts only one image request.
            if (ClickUtils.isDoubleClick()){
                return@click
            }
            refreshVerify()
        }
        refreshVerify()
    }

    private fun refreshVerify(){
        ApiManager.getVerifyCodeImage {
                code: Int, msg: String, bean: Bitmap? ->
            binding.ivVerify.with(bean)
        }
    }
}
