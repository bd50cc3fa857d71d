/*
 * Extends WebView with a horizontal ProgressBar, added as a child at its top-left, and two clients
 * set in init. The WebChromeClient feeds load progress into the bar. The WebViewClient shows the
 * bar when a page starts and hides it when it finishes, and passes both events, with the page
 * title on finish, to the single listener the screen sets. URL overrides also go to that listener,
 * and without one the WebView loads the URL itself.
 */
package com.kotlin.basiclib.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsoluteLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.kotlin.basiclib.R

/**
 * A WebView with a thin progress bar along its top edge, shown while a page loads. JavaScript is on
 * (pages talk to the app through a JavaScript interface).
 */
@SuppressLint("SetJavaScriptEnabled")
class ProgressWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    /** Page events for the screen that shows this view. */
    interface NFWebViewClientListener {
        fun onStart(url: String?)

        fun onFinished(title: String?, url: String?)

        /** True when the screen handled [url] itself, so the view does not load it. */
        fun onOverrideUrlLoad(view: WebView?, url: String?): Boolean
    }

    private var listener: NFWebViewClientListener? = null
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    init {
        // A max of 100 matches the 0 to 100 values that onProgressChanged reports, so progress
        // needs no scaling.
        progressBar.max = 100
        progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.web_progress_bg)
        // WebView lays its children out as an AbsoluteLayout, so these params pin the bar at x 0,
        // y 0, full width and 3 dp high.
        @Suppress("DEPRECATION")
        progressBar.layoutParams = AbsoluteLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, (3 * resources.displayMetrics.density).toInt(), 0, 0)
        addView(progressBar)
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressBar.progress = newProgress
                // Hiding the bar at 100 clears it as soon as loading completes, even before
                // onPageFinished arrives.
                progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                super.onProgressChanged(view, newProgress)
            }
        }
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // The bar is shown again on every new page, since the last one may have hidden it.
                progressBar.visibility = View.VISIBLE
                listener?.onStart(url)
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar.visibility = View.GONE
                listener?.onFinished(view?.title, url)
                super.onPageFinished(view, url)
            }

            // With no listener set, false lets the WebView load the URL itself.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
                listener?.onOverrideUrlLoad(view, url) ?: false
        }
    }

    fun setNFWebViewClientListner(listener: NFWebViewClientListener?) {
        this.listener = listener
    }
}
