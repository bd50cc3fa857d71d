/*
 * Exposes methods that a WebView page can call through the JavaScript bridge, and each one acts on
 * the held Activity or on UserManager. The webview field must be set before goBack has any effect.
 */
package com.brivelix.wangeqiu.main

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.jy.jingying.main.UserManager
import com.jy.jingying.view.SharePopDialog

class H5toNative(internal  var  mContext: Activity){
    var webview: WebView?=null

    @JavascriptInterface
    fun toLogin(){}

    @JavascriptInterface
    fun goBack(){
        webview?.let {
            // Bridge calls arrive off the UI thread, so the history check is posted to the
            // WebView's own thread. With no page history left, the Activity is closed instead.
            it.post {
                if(webview!!.canGoBack()){
                    webview?.goBack()
                }else{
                    mContext.finish()
                }
            }
        }
    }

    @JavascriptInterface
    fun toLiveVerifyPage(){}

    @JavascriptInterface
    fun finishPage(){
        mContext.finish()
    }

    @JavascriptInterface
    fun toShopPage(){
        if(!UserManager.isLogin()){
            toLogin()
        }
    }

    @JavascriptInterface
    fun toFaceToFacePage(){}

    @JavascriptInterface
    fun rechargeAndroid(payUrl: String) {
    }

    @JavascriptInterface
    fun toTaskAcitivty() {
    }

    @JavascriptInterface
    fun toMySoccerBeanPage() {
    }

    @JavascriptInterface
    fun showShareDialog(url: String, title: String, dec: String, photo: String) {
        // Runs on the JavaScript bridge thread, so the dialog is made and shown on the UI thread.
        mContext.runOnUiThread { SharePopDialog(mContext, photo, url, title, dec).show() }
    }

    @JavascriptInterface
    fun getUserToken(): String {
        // A null user id becomes an empty string, so the page script always gets a string.
        return UserManager.getUserId() ?: ""
    }
    @JavascriptInterface
    fun showPhoto(url: String) {
    }

}
