/*
 * Form screen where the user sends a request text together with an image captcha. The captcha
 * loads when the screen opens and again on each tap of the image. Submit checks that both fields
 * are non-empty, then calls gbookSave and closes only on success.
 */
package com.jy.jingying.ui.activity

import android.widget.Toast
import com.jy.jingying.api.ApiManager
import com.jy.jingying.databinding.ActQiupianBinding
import com.jy.jingying.utils.with
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.base.getApplication as appContext
import com.kotlin.basiclib.click
import com.kotlin.basiclib.content
import com.kotlin.basiclib.toast
import com.kotlin.basiclib.utils.ClickUtils

class QiuPianActivity :CommonBaseActivity<ActQiupianBinding>(){

    override fun initView() {
        fitStatubar(getBinding().llHead)
        getBinding().headLayout.ivBack.click {
            onBackPressed()
        }
        getBinding().headLayout.tvHeaderTitle.text = "求片"

        getBinding().tvSubmit.click {
            // The text in etPassword is the request content, passed as the first argument to
            // gbookSave.
            if (getBinding().etPassword.content().isEmpty()) {
                Toast.makeText(appContext(), "内容不能为空", Toast.LENGTH_SHORT).show()
                return@click
            }
            if (getBinding().etVerify.content().isEmpty()) {
                Toast.makeText(appContext(), "验证码不能为空", Toast.LENGTH_SHORT).show()
                return@click
            }
            save()
        }
    }

    override fun initData() {
        getBinding().ivVerify.click {
            // Quick repeated taps are ignored, so one tap fetches only one new image.
            if(ClickUtils.isDoubleClick()) return@click
            refreshVerify()
        }
        refreshVerify()
    }

    private fun refreshVerify() {
        // The bitmap is set whatever code comes back, and msg is not shown.
        ApiManager.getVerifyCodeImage { code, msg, bitmap ->
            getBinding().ivVerify.with(bitmap)
        }
    }

    fun save() {
        ApiManager.gbookSave(
            getBinding().etPassword.content(),
            getBinding().etVerify.content(),
        ) { code, msg, _ ->
            if (code == 1)
                // The screen closes only when code is 1, while msg is toasted in both cases.
                onBackPressed()
            msg.toast()
        }
    }

}
