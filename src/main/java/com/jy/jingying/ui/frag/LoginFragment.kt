/*
 * Lets the user log in with an account, a password and a captcha, and refreshes the captcha image
 * through EventBus. Tapping the captcha text or the captcha image posts EventRequestPhoto, and an
 * incoming EventSetPhoto reloads the image from GlobeAppData.verifyBitmap. The fragment is
 * registered with EventBus in initView and stays registered until onDestroy.
 */
package com.jy.jingying.ui.frag

import android.widget.Toast

import com.jy.jingying.api.ApiManager
import com.jy.jingying.databinding.FragLoginBinding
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

class LoginFragment : CommonBaseFragment<FragLoginBinding>() {

    override fun initView() {

        EventBusUtil.register(this)

        binding?.tvClick?.click {
            EventBusUtil.post(EventRequestPhoto())
        }

        binding?.ivVerify?.click {
            EventBusUtil.post(EventRequestPhoto())
        }
    }

    /**
     * Matches the register call in initView, so no events reach this fragment after it is
     * destroyed.
     */
    override fun onDestroy() {
        EventBusUtil.unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun eventSetPhoto(event: EventSetPhoto) {

        // An event can arrive after the view binding is gone; this check drops such events.
        if (binding == null) {
            return
        }

        // Posting to the view runs the image load on the UI thread, because EventBus by default
        // delivers events on the thread that posted them.
        binding?.ivVerify?.post {
            binding?.ivVerify?.with(GlobeAppData.verifyBitmap)
        }
    }

    override fun initData() {
        binding?.tvSubmit?.click {
            binding?.apply {

                // Fields are checked in the order account, password, captcha, and only the first
                // empty one is reported before the handler returns.
                if (etAccount.isEmpty()) {
                    Toast.makeText(getApplication(), "账号不能为空", Toast.LENGTH_SHORT).show()
                    return@click
                }
                if (etPassword.isEmpty()) {
                    Toast.makeText(getApplication(), "密码不能为空", Toast.LENGTH_SHORT).show()
                    return@click
                }
                if (etVerify.isEmpty()) {
                    Toast.makeText(getApplication(), "验证码不能为空", Toast.LENGTH_SHORT).show()
                    return@click
                }

                ApiManager.loginUser(
                    username = etAccount.content(),
                    password = etPassword.content(),
                    verify = etVerify.content()) { code, msg, data ->

                    if(code == 1){
                        "登录成功".toast()
                        // On code 1 the user info is saved and the fragment closes by going back;
                        // any other code shows the server's message instead.
                        UserManager.saveUserInfo()
                        activity?.onBackPressed()
                    }else{
                        msg.toast()
                    }
                }
            }
        }
    }
}
