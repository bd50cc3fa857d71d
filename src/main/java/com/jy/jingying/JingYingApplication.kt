package com.jy.jingying

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.jy.jingying.api.ApiClient
import com.jy.jingying.common.cache.CacheKey
import com.jy.jingying.model.EventChangeNightMode
import com.kotlin.basiclib.base.AcManage
import com.kotlin.basiclib.base.AppException
import com.kotlin.basiclib.base.BaseApplicaiton
import com.kotlin.basiclib.utils.EventBusUtil
import com.kotlin.basiclib.utils.SpUtil
import org.greenrobot.eventbus.Subscribe

/**
 * The application: hands the generated route classes to ARouter, starts the network client, keeps
 * AcManage's activity stack, installs the crash handler and applies the saved night mode.
 */
class JingYingApplication : BaseApplicaiton() {

    override fun onCreate() {
        // No Gradle plugin registers the generated route classes in this build, and ARouter.init's
        // scan of the dex files finds none, so they go into ARouter's router-map cache for this
        // version before BaseApplicaiton starts ARouter.
        val info = packageManager.getPackageInfo(packageName, 0)
        // The version name and code are stored with the set so ARouter takes the cache as current
        // for this install. commit() writes synchronously, so the entries are in place when
        // ARouter reads them.
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", setOf("Root\$\$app", "Root\$\$arouterapi", "Providers\$\$arouterapi").map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName).putInt("LAST_VERSION_CODE", info.versionCode).commit()
        super.onCreate()
        // Set after super.onCreate(), so it replaces any default handler installed before this
        // line.
        Thread.setDefaultUncaughtExceptionHandler(AppException.appExceptionHandler)
        ApiClient.setRetrofit(ApiClient.settingHost)
        // Applies the saved mode once at start, before any activity is created. The event object
        // is not read by the handler.
        eventChangeNightMode(EventChangeNightMode())
        // Later toggles arrive through EventBus, which calls eventChangeNightMode again.
        EventBusUtil.register(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Each created activity is handed to AcManage here and handed back through
            // finishActivity when it is destroyed.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = AcManage.getAppManager().addActivity(activity)
            override fun onActivityDestroyed(activity: Activity) = AcManage.getAppManager().finishActivity(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** Sets the saved mode (0 day, 1 night) as the app's night mode, at start and on each toggle. */
    @Subscribe
    fun eventChangeNightMode(item: EventChangeNightMode) {
        // Any stored value other than 0 or 1 leaves the current default night mode as it is.
        when (SpUtil.getInt(CacheKey.nightMode, 0)) {
            0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }
}
