/*
 * Runs the sign-up screen: it listens on the event bus for a new verification image and submits
 * the entered fields to the server. Tapping the prompt text or the image posts EventRequestPhoto.
 * An EventSetPhoto event then makes the view load the bitmap held in GlobeAppData. Submitting
 * checks the fields in order and then calls ApiManager.registUser. On result code 1 it saves the
 * user info and goes back.
 */
package com.jy.jingying.ui.frag

import android.widget.Toast
import com.jy.jingying.api.ApiManager
import com.jy.jingying.databinding.FragRegistBinding
import com.jy.jingying.main.UserManager
import com.jy.jingying.model.EventRequestPhoto
import com.jy.jingying.model.EventSetPhoto
import com.jy.jingying.model.GlobeAppData
import com.jy.jingying.utils.with
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.base.getApplication
import com.kotlin.basiclib.click
import com.kotlin.basiclib.content
import com.kotlin.basiclib.isEmpty
import com.kotlin.basiclib.toast
import com.kotlin.basiclib.utils.EventBusUtil
import org.greenrobot.eventbus.Subscribe

class RegistFragment : CommonBaseFragment<FragRegistBinding>() {


    override fun initView() {
        // Registration happens in initView and is undone in onDestroy, so eventSetPhoto only
        // receives events posted while the fragment is alive.
        EventBusUtil.register(this)
    }


    override fun onDestroy() {
        EventBusUtil.unregister(this)
        super.onDestroy()
    }



    /**
     * The default EventBus thread mode delivers on the posting thread, so the image update is
     * posted to the view's UI queue.
     */
    @Subscribe
    fun eventSetPhoto(event: EventSetPhoto) {
        // The bitmap comes from the shared GlobeAppData, not from the event object.
        binding?.ivVerify?.post {
            binding?.ivVerify?.with(GlobeAppData.verifyBitmap)
        }
    }


    override fun initData() {
        binding?.tvClick?.click {
            EventBusUtil.post(EventRequestPhoto())
        }

        binding?.ivVerify?.click {
            EventBusUtil.post(EventRequestPhoto())
        }

        binding?.tvSubmit?.click {
            binding?.apply {
                // Checks run in a fixed order and stop at the first failure, so one tap shows at
                // most one toast and makes no request.
                if(etAccount.isEmpty()){
                    Toast.makeText(getApplication(),"账号不能为空",Toast.LENGTH_SHORT).show()
                    return@click
                }
                if(etPassword.isEmpty()){
                    Toast.makeText(getApplication(),"密码不能为空",Toast.LENGTH_SHORT).show()
                    return@click
                }
                if(etPassword2.isEmpty()){
                    Toast.makeText(getApplication(),"密码请确认",Toast.LENGTH_SHORT).show()
                    return@click
                }
                if(etVerify.isEmpty()){
                    Toast.makeText(getApplication(),"验证码不能为空",Toast.LENGTH_SHORT).show()
                    return@click
                }
                val pwd = etPassword.content()
                val pwd2 = etPassword2.content()
                // For example, passwords "abc" and "abd" stop here before any network call.
                if(pwd != pwd2){
                    Toast.makeText(getApplication(),"两次密码不相等",Toast.LENGTH_SHORT).show()
                    return@click
                }
                ApiManager.registUser(etAccount.content(), etPassword.content(), etPassword2.content(), etVerify.content()) { i, msg, _ ->
                    if(i == 1){
                        toast("登录成功")
                        UserManager.saveUserInfo()
                        // activity is null if the fragment has already left its host, and then
                        // nothing navigates.
                        activity?.onBackPressed()
                    }else{
                        toast(msg)
                    }
                }
            }
        }

    }

}
