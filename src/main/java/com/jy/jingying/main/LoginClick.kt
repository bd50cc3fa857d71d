package com.jy.jingying.main

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.basiclib.click

/**
 * A click that runs action when the user is signed in and otherwise opens the login screen.
 */
fun View.LoginClick(action: () -> Unit) = click {
    // Login state is read when the click happens, not when the listener is set.
    if (UserManager.isLogin()) {
        action()
    } else {
        ARouter.getInstance().build("/module/loginactivity").navigation(context)
    }
}
