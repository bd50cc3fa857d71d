/*
 * Hosts a ProgressWebView that opens the url extra, sets the screen title from each finished page
 * and lets Back walk the web history before closing. The native JavaScript bridge is an H5toNative
 * bound to this activity and its webview. initData attaches it before the first load, and
 * initView's navigation listener can detach it later. Whether the bridge is present therefore
 * depends on the order of pages visited.
 */
package com.jy.jingying.ui.activity

import android.webkit.WebView
import com.jy.jingying.databinding.ActWebviewBinding
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.widget.ProgressWebView
import com.brivelix.wangeqiu.main.H5toNative
import com.jy.jingying.api.ApiClient

class WebViewActivity : CommonBaseActivity<ActWebviewBinding>() {
    var mUrl: String? = ""
    override fun initView() {
        fitStatubar(binding.llContent)
        title = ""

        binding.webview.setNFWebViewClientListner(object : ProgressWebView.NFWebViewClientListener {
            override fun onFinished(title: String?, url: String?) {
                // A page with no title leaves the screen title empty.
                setTitle(title ?: "")
            }
            override fun onStart(url: String?) {

            }
            override fun onOverrideUrlLoad(view: WebView?, url: String?): Boolean {
                // A link away from the app's own pages loads without the native bridge.
                if (url?.startsWith(ApiClient.baseHost) != true) binding.webview.removeJavascriptInterface("native")
                // Returning false lets the WebView load the link itself.
                return false
            }

        })
    }


    override fun onDestroy() {
        // The webview is destroyed before the base class cleanup runs.
        binding.webview.destroy()
        super.onDestroy()
    }

    override fun initData() {
        mUrl = intent.getStringExtra("url");
        // Only the app's own pages, on the backend's host, get the native bridge.
        if (mUrl?.startsWith(ApiClient.baseHost) == true)
            binding.webview.addJavascriptInterface(H5toNative(this).apply { webview = binding.webview }, "native")
        // A missing url extra loads an empty string.
        binding.webview.loadUrl(mUrl ?: "");
    }

    override fun onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

}
