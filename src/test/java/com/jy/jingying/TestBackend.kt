package com.jy.jingying

import android.os.Looper
import com.jy.jingying.api.ApiClient
import com.jy.jingying.api.ApiManager
import com.jy.jingying.main.UserManager
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import java.time.Duration

/** The backend stand-in for a test, and waiting for the app's answers on the paused main looper. */
object TestBackend {

    /** Starts the stand-in on a free port of this machine and points the app's client at it. */
    fun start(): String {
        // Port 0 lets the system choose a free port; the URL is built from the port that start
        // returns.
        val url = "http://127.0.0.1:${BackendServer.start(0)}/"
        ApiClient.setRetrofit(url)
        return url
    }

    fun stop() = BackendServer.stop()

    /** Runs the main looper until [done] holds; requests run on io threads and answer on the main one. */
    fun waitFor(what: String = "the app", seconds: Int = 10, done: () -> Boolean) {
        // 1000L keeps the product a Long, so a large timeout can't overflow Int.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            // done() is checked before each round, so a condition that already holds never times
            // out.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(10)
            // idle() runs only what is already due and doesn't move the clock; delayed posts need
            // pass().
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

/** Lets [ms] of clock pass on the paused main looper (countdowns, delayed posts, the double-tap guard). */
fun pass(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Signs the demo user in as the login screen does: a captcha for the session, then user/login. */
fun logInDemo() {
    var code = 0
    ApiManager.getVerifyCodeImage { _, _, _ -> ApiManager.loginUser("demo", "123456", BackendServer.lastVerify!!) { c, _, _ -> code = c } }
    TestBackend.waitFor("login") { code == 1 }
    assertTrue(UserManager.isLogin())
}
