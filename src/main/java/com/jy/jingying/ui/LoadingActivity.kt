/*
 * Runs the launch screen. It plays an opening animation, fetches the app config, then either
 * counts down straight to MainActivity or shows a random start ad with a skippable countdown.
 * Every navigation path goes through skipMainActivityImp. On the first run that method shows a
 * permission dialog leading to toMain's storage request, which onPermissionsGranted completes; on
 * later runs it opens MainActivity directly. The flags isJump (skip tapped) and toJump (ad tapped)
 * stop the countdown's own navigation. toJump also makes onResume start the permission request
 * after the user returns from the ad target.
 */
package com.jy.jingying.ui

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.jy.jingying.MainActivity
import com.jy.jingying.R
import com.jy.jingying.api.ApiManager
import com.jy.jingying.common.arouter.ArouterUtils
import com.jy.jingying.common.cache.CacheKey
import com.jy.jingying.databinding.ActLoadpageBinding
import com.jy.jingying.model.GlobeAppData
import com.jy.jingying.model.getRandomAd
import com.jy.jingying.utils.DialogUtils
import com.jy.jingying.utils.with
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.utils.SpUtil
import com.kotlin.basiclib.click
import com.kotlin.basiclib.setVisible
import org.jetbrains.anko.startActivity
import pub.devrel.easypermissions.EasyPermissions
import site.gemus.openingstartanimation.OpeningStartAnimation

class LoadingActivity : CommonBaseActivity<ActLoadpageBinding>(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //如果不是从桌面启动的，再次启动会重复启动
       if(!isTaskRoot){
           val intent = getIntent()
           val action: String? = intent.getAction()
           // Only a MAIN/LAUNCHER intent is closed here, leaving the existing task in front; other
           // intents reaching this activity off the task root still run the splash.
           if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action == Intent.ACTION_MAIN) {
               finish()
               return
           }
       }
        fullScreen()
            OpeningStartAnimation.Builder(this)
                .setAppIcon(resources.getDrawable(R.mipmap.icon_loading))
                .setAppStatement("")
                .setAnimationInterval(2600)
                .setAnimationFinishTime(100)
                .setColorOfAppStatement(Color.parseColor("#FF9E39"))
                .setAppName("")
                .create()
                .show(this)
            initServerData()

    }

    override fun initData() {
    }
   /**
    * Set when the skip text is tapped, so the countdown's end does not navigate a second time.
    */
   var isJump = false
    override fun onResume() {
        super.onResume()
        // After an ad tap, navigation resumes through the storage permission request rather than
        // the countdown; this runs on every resume while toJump stays true.
        if (toJump){
            toMain()
        }
    }
    /**
     * Set when the start ad is tapped; it blocks the countdown's navigation and hands it to
     * onResume.
     */
    var toJump = false
    private fun initServerData(){
        GlobeAppData.types
     ApiManager.getAppConfig{ status, msg, data ->
        if (status==200&&data!=null){//接口正确
            GlobeAppData.adData=data
            if (data.ads.start.isNullOrEmpty()){
                // Count 1 reaches zero on the first, synchronous tick, so navigation happens at
                // once and the skip text stays hidden.
                showMain(1)
            }else{
                val randomAd = data.ads.start.getRandomAd()

                binding.adImg.with(randomAd.photo)
                binding.ivSmallLoad.setVisible(true)
                binding.ivLoading.setVisible(false)
                // Opening the ad target leaves this screen, and toJump marks that navigation is
                // now pending for onResume.
                binding.adImg.click {
                    ArouterUtils.toUrlPraseJump(mActivity,randomAd.url)
                    toJump = true

                }
                // Count 7 shows 跳过 6 down to 跳过 1, one per second, then navigates about six
                // seconds after the ad appears.
                showMain(7)
                if (data.ads.start.isNullOrEmpty()){
                    showMain(1)
                }
            }

        } else {
            // A failed config request takes the same immediate route as having no start ads.
            showMain(1)

            }
        }

    }


    /*
  状态栏 适配
   */
    override fun initView() {
        fullScreen()
    }
    private  fun showMain(count:Int){
        // The skip handler sets isJump before navigating, so the countdown's later end sees it and
        // does nothing.
        binding.tvCountdown.click {
            isJump = true
            skipMainActivityImp();
        }
        if (count>0){
            if (count != 1){
                binding.tvCountdown.visibility=View.VISIBLE
            }
            coundDown(count, {
                if (!isJump&&!toJump){
                    skipMainActivityImp()
                }
            }, {
                binding.tvCountdown.text = "跳过 $it"
            })
        }

    }
    /**
     * The first tick runs synchronously; each later tick is posted to tvCountdown one second after
     * the previous. When remaining reaches zero, block is called once and no further tick is
     * posted.
     */
    fun coundDown(count: Int, block:()->Unit, returntime:(Int)->Unit){//倒计时工具类
        var remaining=count
        val run=object : Runnable {
            override fun run() {
                remaining--
                if (remaining<=0){
                    block()
                }else{
                    returntime(remaining)
                    binding.tvCountdown.postDelayed(this,1000)
                }
            }
        }
        run.run()
    }



    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        //权限申请成功
        if (requestCode==0){
            if(perms.isNotEmpty()&&perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                try {
                    //缓存图片权限申请完成
                    startActivity<MainActivity>()
                    finish()
                }catch (e:Exception){
                }
            }

        }
    }

    fun toMain(){
        EasyPermissions.requestPermissions(this, "为了你使用速度体验,需要缓存相关权限，请同意。", 0, Manifest.permission.WRITE_EXTERNAL_STORAGE,)


    }
    private fun skipMainActivityImp(){
        // Skipped once the activity is finishing, so a late countdown end or tap does not start
        // MainActivity again.
        if (!isFinishing()) {
            // The flag defaults to true and is cleared before the dialog is shown, so the
            // permission dialog appears only on the first run.
            if( SpUtil.getBoolean(CacheKey.FIRSTLOADVERSION_1, true)) {
                SpUtil.saveValue(CacheKey.FIRSTLOADVERSION_1, false);

                    runOnUiThread{
                        DialogUtils.showDialogPermission(this@LoadingActivity){
                           toMain()
                        }
                    }



            }
            else{
                startActivity<MainActivity>()
                finish()
            }
        }
    }
}
