/*
 * Application base class that publishes itself through the top-level application property and
 * starts ARouter, and reports whether its process is in the foreground.
 */
package com.kotlin.basiclib.base

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.properties.Delegates

/**

 * 基础架构
 *
 */
open class BaseApplicaiton : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned before ARouter.init and before anything reads application; the notNull delegate
        // throws on an earlier read.
        com.kotlin.basiclib.base.application = this
        ARouter.init(com.kotlin.basiclib.base.application)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }


    /**
     * 是否在后台运行
     */
    fun isBackground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses
        for (appProcess in appProcesses) {
            // Any importance other than FOREGROUND counts as background, so VISIBLE (200) returns
            // true.
            if (appProcess.processName == context.packageName) {
                /*
                BACKGROUND=400 EMPTY=500 FOREGROUND=100
                GONE=1000 PERCEPTIBLE=130 SERVICE=300 VISIBLE=200
                 */
                return appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }

        // Also returned when no running process matches the package name.
        return false
    }

    companion object {

        /**
         * 获取Application单例
         */
        val application: Context
            get() = com.kotlin.basiclib.base.application
    }


}

var application: BaseApplicaiton by Delegates.notNull()
