/*
 * Exercises the login and register fragments of RegistActivity against BackendServer, which is
 * started again for each test, checks that register and login go out as POST requests, and tests
 * the cookie interceptors directly on an OkHttp client whose last interceptor answers without any
 * network. submit clears the toasts, taps, then runs the main looper until the expected text is
 * the latest toast; a toast that never comes fails by timeout. Captcha codes are read from
 * BackendServer.lastVerify, which changes when a new image is fetched, so each step needing a
 * fresh code first waits for that change.
 */
package com.jy.jingying.account

import android.widget.EditText
import android.widget.TextView
import com.jy.jingying.TestBackend
import com.jy.jingying.api.AddCookiesInterceptor
import com.jy.jingying.api.ApiManager
import com.jy.jingying.api.ReceivedCookiesInterceptor
import com.jy.jingying.main.UserManager
import com.jy.jingying.model.CookieSave
import com.jy.jingying.ui.RegistActivity
import com.jy.jingying.ui.frag.LoginFragment
import com.jy.jingying.ui.frag.RegistFragment
import com.google.gson.Gson
import com.kotlin.basiclib.utils.SpUtil
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** J11: login and register against the backend stand-in; the cookie rules the session rests on. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before fun setUp() { TestBackend.start() }

    /**
     * Runs after every test, including a failing one, so the next test can start its own server.
     */
    @After fun tearDown() = TestBackend.stop()

    private fun type(field: EditText, text: String) = field.setText(text)

    private fun submit(button: TextView, toast: String) {
        // Clearing the toasts first means an earlier toast with the same text cannot end the wait.
        ShadowToast.reset()
        button.performClick()
        TestBackend.waitFor("toast $toast") { ShadowToast.getTextOfLatestToast() == toast }
    }

    @Test
    fun registerAndLoginKeepTheSessionAndTheUser() {
        val activity = Robolectric.buildActivity(RegistActivity::class.java).setup().get()
        val login = activity.mFragments[0] as LoginFragment
        val regist = activity.mFragments[1] as RegistFragment
        // Both fragments load an image when created; waiting for both means lastVerify then holds
        // the code of the latest image.
        TestBackend.waitFor("captcha image") { login.binding!!.ivVerify.drawable != null && regist.binding!!.ivVerify.drawable != null }
        val first = BackendServer.lastVerify

        // each empty field stops with its own toast
        login.binding!!.run {
            // Fields are checked in the order account, password, captcha; each step fills one more
            // field, so the next toast names the next empty one.
            submit(tvSubmit, "账号不能为空")
            type(etAccount, "demo"); submit(tvSubmit, "密码不能为空")
            type(etPassword, "123456"); submit(tvSubmit, "验证码不能为空")
        }
        // register: different passwords are refused here, a taken name by the backend
        regist.binding!!.run {
            // The passwords differ here, so the fragment refuses before sending; the first captcha
            // code is filled in now so that only the password mismatch is left.
            type(etAccount, "demo"); type(etPassword, "123456"); type(etPassword2, "654321"); type(etVerify, first!!)
            submit(tvSubmit, "两次密码不相等")
            type(etPassword2, "123456")
            // With equal passwords the request goes out, and the backend refuses the name demo.
            submit(tvSubmit, "用户名已被注册")
            // the used code is gone: a tap on the image brings a new one
            ivVerify.performClick()
            TestBackend.waitFor("new captcha") { BackendServer.lastVerify != first }
        }
        login.binding!!.run {
            // A wrong code first, then the current one; after a refresh only lastVerify holds a
            // valid code.
            type(etVerify, "x"); submit(tvSubmit, "验证码错误")
            type(etVerify, BackendServer.lastVerify!!); submit(tvSubmit, "登录成功")
        }
        // A successful login finishes the activity.
        assertTrue(activity.isFinishing)
        assertTrue(UserManager.isLogin())
        // The name comes from a separate user-info request, so the test waits for it.
        TestBackend.waitFor("user info") { UserManager.name == "demo" }
        // user/info was asked with the kept session cookie
        assertEquals(setOf(BackendServer.SESSION, "user_id"), BackendServer.lastCookies.keys)
        assertEquals("1", UserManager.getUserId())
    }

    @Test
    fun registerAndLoginSendThePasswordInTheBodyNotTheAddress() {
        // Local helper: asks for a captcha image and waits for the callback, so lastVerify holds a
        // fresh code for the next call.
        fun captcha() { var done = false; ApiManager.getVerifyCodeImage { _, _, _ -> done = true }; TestBackend.waitFor("captcha") { done } }
        var code = 0
        captcha()
        ApiManager.registUser("newbie", "pw-4321", "pw-4321", BackendServer.lastVerify!!) { c, _, _ -> code = c }
        // Waits for any answer, then asserts 1, so a failure reports the actual code.
        TestBackend.waitFor("register") { code != 0 }
        assertEquals(1, code)
        code = 0
        captcha()
        ApiManager.loginUser("newbie", "pw-4321", BackendServer.lastVerify!!) { c, _, _ -> code = c }
        TestBackend.waitFor("login") { code != 0 }
        assertEquals(1, code)
        // requests logs each call as method and path; the exact list shows that both went as POST
        // with nothing after the path.
        val sent = BackendServer.requests.filter { it.contains("/api.php/user/") }
        assertEquals(listOf("POST /api.php/user/register", "POST /api.php/user/login"), sent)
    }

    /**
     * The third interceptor records the request as it looks after AddCookiesInterceptor and
     * answers 200 with the given Set-Cookie headers, which ReceivedCookiesInterceptor then sees on
     * the way back. The interceptor order matters: cookies are added before the request is
     * recorded, and the received ones are stored after the built response. The returned Request
     * shows the Cookie header that would have been sent.
     */
    private fun respond(vararg setCookies: String): Request {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(AddCookiesInterceptor())
            .addInterceptor(ReceivedCookiesInterceptor())
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .apply { setCookies.forEach { addHeader("Set-Cookie", it) } }
                    .body(ResponseBody.create(null, "")).build()
            }.build()
        // execute is synchronous, so sent is set by the time it returns; close releases the empty
        // body.
        client.newCall(Request.Builder().url("http://127.0.0.1/").build()).execute().close()
        return sent!!
    }

    /**
     * Reads the saved JSON under USER_COOKIE and keeps only each entry's name=value string, in
     * stored order.
     */
    private fun kept() = Gson().fromJson(SpUtil.getString(UserManager.USER_COOKIE, ""), CookieSave::class.java).data.map { it.cookie }

    @Test
    fun cookiesMergeByNameDeletedRemovesAndLoginFollowsTheSession() {
        assertFalse(UserManager.isLogin())
        // Nothing is stored at first, so no Cookie header goes out; attributes such as Path and
        // HttpOnly are dropped from what is kept.
        assertNull(respond("PHPSESSID=a1; Path=/; HttpOnly", "user_id=7; Path=/").header("Cookie"))
        assertEquals(listOf("PHPSESSID=a1", "user_id=7"), kept())
        assertTrue(UserManager.isLogin())

        // a new value replaces the old one in its place; all kept cookies go out with each request
        assertEquals("PHPSESSID=a1;user_id=7;", respond("PHPSESSID=b2").header("Cookie"))
        assertEquals(listOf("PHPSESSID=b2", "user_id=7"), kept())

        // "deleted" drops the cookie and with it the login
        respond("user_id=deleted; expires=Thu, 01-Jan-1970 00:00:01 GMT")
        assertEquals(listOf("PHPSESSID=b2"), kept())
        assertFalse(UserManager.isLogin())
        assertNull(UserManager.getUserId())

        // an empty user_id is no login either; "deleted" for an unknown cookie is kept as sent
        respond("user_id=", "other=deleted")
        // The empty user_id is kept as a value, after the existing cookie, in the order the
        // headers came.
        assertEquals(listOf("PHPSESSID=b2", "user_id=", "other=deleted"), kept())
        assertFalse(UserManager.isLogin())
    }
}
