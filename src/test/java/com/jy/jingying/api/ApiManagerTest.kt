/*
 * Calls ApiManager against BackendServer, started on a free port with ApiClient's Retrofit pointed
 * at it. Each call's callback stores its result in a local variable, and waitFor polls until that
 * variable is set, idling the main looper where the answers are delivered. One test checks the
 * filtered and ordered film query. The other logs in and checks that the saved session cookie is
 * sent on the next request.
 */
package com.jy.jingying.api

import android.os.Looper
import com.google.gson.Gson
import com.jy.jingying.main.UserManager
import com.jy.jingying.model.CookieSave
import com.jy.jingying.model.VideoLists
import com.kotlin.basiclib.utils.SpUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** ApiManager calls through Retrofit, RxSchedulers and NetCallBack against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiManagerTest {

    @Before
    fun startBackend() {
        // Port 0 lets the server pick a port, and start returns the port it chose. Retrofit needs
        // a base URL that ends in "/".
        ApiClient.setRetrofit("http://127.0.0.1:${BackendServer.start(0)}/")
    }

    @After
    fun stopBackend() = BackendServer.stop()

    /** The request runs on an io thread and answers on the (paused) main looper. */
    private fun waitFor(done: () -> Boolean) {
        // Gives each request 10 seconds; the assertion inside the loop ends the test with a
        // message once that time has passed.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("no answer from the backend stand-in", System.currentTimeMillis() < end)
            Thread.sleep(10)
            // Runs the callbacks posted to the paused main looper; without this, the stored
            // variable would never change.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun filmLibraryQueryIsFilteredOrderedAndParsed() {
        var code: Int? = null
        var lists: VideoLists? = null
        // TV series (type 2 and its children) of 2024, most viewed first, as the film library asks
        ApiManager.getVodLists(null, "2", 18, "hits", "yes", 1, "2024", null, null) { c, _, l -> code = c; lists = l }
        waitFor { code != null }

        // A code of 1 is what a successful call reports here.
        assertEquals(1, code)
        // Only ids "7" and "10" match, in that order.
        assertEquals(listOf("7", "10"), lists!!.list.map { it.vod_id })
        assertEquals("山河人家", lists!!.list[0].vod_name)
    }

    @Test
    fun sessionCookieFromLoginIsSentOnTheNextRequest() {
        var image: Int? = null
        // Fetching the captcha makes the server record lastVerify, which the login below needs.
        ApiManager.getVerifyCodeImage { c, _, _ -> image = c }
        waitFor { image != null }
        assertFalse(UserManager.isLogin())

        var login: Int? = null
        ApiManager.loginUser(username = "demo", password = "123456", verify = BackendServer.lastVerify!!) { c, _, _ -> login = c }
        waitFor { login != null }
        assertEquals(1, login)
        assertTrue(UserManager.isLogin())

        var name: String? = null
        // A null user becomes "" so the wait still ends, and the test then fails on the name
        // instead of timing out.
        ApiManager.getUserinfo { _, _, user -> name = user?.user_name ?: "" }
        waitFor { name != null }
        assertEquals("demo", name)

        // the session cookie the login set is the one the next request carried
        val saved = Gson().fromJson(SpUtil.getString(UserManager.USER_COOKIE, ""), CookieSave::class.java)
        val session = saved.data.find { it.key == BackendServer.SESSION }?.cookie
        assertNotNull(session)
        // The saved cookie is a "name=value" string, so the text after "=" must equal the value
        // the server received.
        assertEquals(session!!.substringAfter("="), BackendServer.lastCookies[BackendServer.SESSION])
        assertEquals("1", BackendServer.lastCookies["user_id"])
    }
}
