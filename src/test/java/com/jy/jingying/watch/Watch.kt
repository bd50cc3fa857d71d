package com.jy.jingying.watch

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.jy.jingying.TestBackend
import com.jy.jingying.api.ApiManager
import com.jy.jingying.main.UserManager
import com.jy.jingying.model.GlobeAppData
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import java.time.Duration

/**
 * Starts the backend stand-in. ARouter is started once a JVM and keeps the application of the
 * first test of a class, so it is pointed at this test's application for navigation without a context.
 */
fun start(): String {
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    return TestBackend.start()
}

/** Logs the demo user in the app's own way: a captcha image first, then user/login with its code. */
fun login() {
    var image: Int? = null
    ApiManager.getVerifyCodeImage { c, _, _ -> image = c }
    TestBackend.waitFor("captcha") { image != null }
    var code: Int? = null
    ApiManager.loginUser("demo", "123456", BackendServer.lastVerify!!) { c, _, _ -> code = c }
    TestBackend.waitFor("login") { code != null }
    assertTrue(UserManager.isLogin())
}

/** The app config, kept as the loading screen keeps it (ads, the download link). */
fun loadConfig() {
    var done = false
    ApiManager.getAppConfig { _, _, c -> GlobeAppData.adData = c; done = true }
    TestBackend.waitFor("config") { done }
}

/** Lets [ms] of clock pass on the paused main looper (countdowns, delayed posts, the double-tap guard). */
fun pass(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Taps the row at [position] as a user would. */
fun RecyclerView.tap(position: Int) {
    scrollToPosition(position)
    pass(50)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** The activity the app started last without a context of its own (ARouter, the application). */
fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
