/*
 * Shows the site QQ and email from the app's init model under a titled header, and tapping either
 * row copies that value through ShareUtils.
 */
package com.jy.jingying.ui.activity

import com.jy.jingying.databinding.ActContactBinding
import com.jy.jingying.model.GlobeAppData
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.qushare.news.utils.ShareUtils

class ContactActivity : CommonBaseActivity<ActContactBinding>() {
    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click {
            onBackPressed()
        }
        binding.headLayout.tvHeaderTitle.text = "联系我们"
    }

    override fun initData() {
        binding.tvQq.text = GlobeAppData.getInitClassModel()?.site_qq
        binding.llEmail.click {
            // A missing model or email falls back to an empty string, so copyText never gets null.
            ShareUtils.copyText(GlobeAppData.getInitClassModel()?.site_email?: "")
        }
        binding.llQq.click {
            ShareUtils.copyText(GlobeAppData.getInitClassModel()?.site_qq?: "")
        }
        binding.tvEmail.text = GlobeAppData.getInitClassModel()?.site_email
    }
}
