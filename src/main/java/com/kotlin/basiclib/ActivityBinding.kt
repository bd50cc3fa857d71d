/*
 * Contract for creating an activity's ViewBinding, making it the content view and returning it
 * later.
 */
package com.kotlin.basiclib

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding

interface ActivityBinding<VB : ViewBinding> {
    //生成 ViewBinding并设置为 ContentView
    fun Activity.setContentViewWithBinding(): View

    //获取到对应的 ViewBinding
    fun getBinding(): VB
}
