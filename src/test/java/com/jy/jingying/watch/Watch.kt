package com.jy.jingying.watch

import androidx.recyclerview.widget.RecyclerView
import com.jy.jingying.TestBackend
import com.jy.jingying.api.ApiManager
import com.jy.jingying.model.GlobeAppData
import com.jy.jingying.pass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the backend stand-in. ARouter is started once a JVM and keeps the application of the
 * first test of a class, so it is pointed at this test's application for navigation without a context.
 */
fun start(): String {
    // The field is private and static, so it is set by reflection with a null receiver. If the
    // field is renamed, this throws.
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    return TestBackend.start()
}

/** The app config, kept as the loading screen keeps it (ads, the download link). */
fun loadConfig() {
    var done = false
    // The callback may run later, so the wait polls the flag.
    ApiManager.getAppConfig { _, _, c -> GlobeAppData.adData = c; done = true }
    TestBackend.waitFor("config") { done }
}

/** Taps the row at [position] as a user would. */
fun RecyclerView.tap(position: Int) {
    // Scrolled and given 50 ms so the holder exists. The !! fails the test if it does not.
    scrollToPosition(position)
    pass(50)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** The activity the app started last without a context of its own (ARouter, the application). */
fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
