/*
 * The "mine" screen fragment: initView hides the header back button, sizes the ad banner and wires
 * the share and contact taps, while initData fills the user block and wires the remaining entries,
 * several of them through LoginClick. loadUserData runs from initData and again on every onResume,
 * so the name, avatar and random banner are refreshed each time the fragment comes back into view.
 */
package com.jy.jingying.ui.frag

import android.content.Intent
import android.view.View

import com.jy.jingying.R
import com.jy.jingying.common.arouter.ArouterUtils
import com.jy.jingying.databinding.FragMineBinding
import com.jy.jingying.main.LoginClick
import com.jy.jingying.main.UserManager
import com.jy.jingying.model.GlobeAppData
import com.jy.jingying.model.getRandomAd
import com.jy.jingying.ui.activity.CollectActivity
import com.jy.jingying.ui.activity.ContactActivity
import com.jy.jingying.ui.activity.HistoryActivity
import com.jy.jingying.ui.activity.SettingActivity
import com.jy.jingying.ui.activity.TouPinActivity
import com.jy.jingying.utils.with
import com.jy.jingying.utils.withDefaltUserPhoto
import com.jy.jingying.view.SharePopDialog
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.click
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.toast
import com.kotlin.basiclib.utils.ScreenUtils

class MineFragment : CommonBaseFragment<FragMineBinding>() {

    override fun initView() {
        binding?.run {
            headLayout.ivBack.visibility = View.GONE
            headLayout.tvHeaderTitle.text = "我的"
            val layoutParams = ivMainAd.layoutParams
            // The banner spans the screen width minus 20dp and is a third as tall; for example, a
            // 1080px screen at density 3 gives a width of 1020 and a height of (1020 * 0.33 =
            // 336.6).toInt() = 336.
            layoutParams.width = ScreenUtils.getScreenWidth()- ScreenUtils.dip2px(20)
            layoutParams.height = (layoutParams.width * 0.33).toInt()
            ivMainAd.layoutParams = layoutParams
            llShare.click {
                // The share link is read from GlobeAppData.adData when tapped, so it is null if
                // the ad data has not been loaded yet.
                val share = SharePopDialog(requireActivity(), R.mipmap.app_logo, GlobeAppData.adData?.apk_down_url,"好看，免费，最新的影视资源软件","好看，免费，最新的影视资源软件")
                share.show()
            }
            llContact.click {
                startActivity(Intent(requireActivity(),ContactActivity::class.java))
            }
        }
    }

    override fun initData() {
        loadUserData()
        binding?.run {
            rlClearCache.click {
                toast("清除成功")
            }
            //登录
            cardLogin.LoginClick {
            }
            cardTouping.click {
                startActivity(Intent(context, TouPinActivity::class.java))
            }
            llQiupian.LoginClick {
                ArouterUtils.toQiuPianActivity()
            }
            llCollect.LoginClick {
                startActivity(Intent(context, CollectActivity::class.java))
            }
            llHistory.LoginClick {
                startActivity(Intent(context, HistoryActivity::class.java))
            }
            cardSetting.LoginClick {
                startActivity(Intent(context, SettingActivity::class.java))
            }
        }
    }

    fun loadUserData(){
        // The login state decides between the stored name and photo and the placeholder text with
        // the default icon.
        if (UserManager.isLogin()){
            binding?.tvUsername?.text=UserManager.name
            binding?.ivUser?.withDefaltUserPhoto(UserManager.picture)
        }else{
            binding?.tvUsername?.text="登录/注册"
            binding?.ivUser?.let {
                it.with(R.mipmap.icon_default_user)
            }
        }
        // The result is used below without a null check, so getRandomAd must return an ad even
        // when adData, ads or flag is null.
        val randomAd = GlobeAppData.adData?.ads?.flag.getRandomAd()
        // Hides the banner when the URL is null or empty and shows it again for an ad with a link.
        if(randomAd.url.isNullOrEmpty()){
            binding?.ivMainAd?.setVisible(false)
        }else{
            binding?.ivMainAd?.setVisible(true)
        }
        // The listener is set again on each call and captures this call's randomAd, so a tap opens
        // the ad that is currently shown.
        binding?.ivMainAd?.click {
            ArouterUtils.toUrlPraseJump(requireActivity(),randomAd.url)
        }
        binding?.ivMainAd?.with(randomAd.photo)
    }

    override fun onResume() {
        super.onResume()
        // This runs again on each resume so that login state or ad changes made while the fragment
        // was hidden appear once it is visible.
        loadUserData()
    }
}
