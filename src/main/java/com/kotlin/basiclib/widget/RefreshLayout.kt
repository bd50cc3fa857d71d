/*
 * Extends SmartRefreshLayout so that every screen gets a classic header and a text footer without
 * setting them. The defaults are filled in on attach, and only where no header or footer is set by
 * then, so ones from XML or from the caller are kept. The footer maps the layout's RefreshState
 * changes to one status text and a spinner. Once it is told there is no more data, it ignores
 * later state changes and finishes until that flag is cleared.
 */
package com.kotlin.basiclib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.kotlin.basiclib.databinding.LayoutRefreshFooterBinding
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout as SmartRefresh

/**
 * The app's pull-to-refresh layout: SmartRefreshLayout with the classic header and the
 * layout_refresh_footer footer, unless the layout or the caller sets others.
 */
class RefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    override fun onAttachedToWindow() {
        if (refreshHeader == null) setRefreshHeader(ClassicsHeader(context))
        if (refreshFooter == null) setRefreshFooter(Footer(context))
        super.onAttachedToWindow()
    }

    /** Load-more footer: a spinner and a status text from layout_refresh_footer. */
    private class Footer(context: Context) : SimpleComponent(context, null, 0), RefreshFooter {
        private val binding = LayoutRefreshFooterBinding.inflate(LayoutInflater.from(context), this, true)
        /**
         * While this is true, state changes and finishes leave the no-more text on screen.
         */
        private var noMoreData = false

        init {
            // The footer starts in the pull state, before any state change arrives.
            showStatus(TEXT_PULL, false)
        }

        private fun showStatus(text: String, loading: Boolean) {
            binding.refreshStatus.text = text
            binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
        }

        override fun onStateChanged(refreshLayout: SmartRefresh, oldState: RefreshState, newState: RefreshState) {
            // Returning early keeps the no-more text from being overwritten by the pull or loading
            // texts.
            if (noMoreData) return
            when (newState) {
                RefreshState.None, RefreshState.PullUpToLoad -> showStatus(TEXT_PULL, false)
                RefreshState.ReleaseToLoad -> showStatus(TEXT_RELEASE, false)
                RefreshState.LoadReleased, RefreshState.Loading -> showStatus(TEXT_LOADING, true)
                else -> {}
            }
        }

        override fun onFinish(refreshLayout: SmartRefresh, success: Boolean): Int {
            if (noMoreData) return 0
            // Shows the finish or failed text, then returns 300, the delay in milliseconds before
            // the finish completes; in the no-more case the return is 0, so there is no delay.
            showStatus(if (success) TEXT_FINISH else TEXT_FAILED, false)
            return 300
        }

        override fun setNoMoreData(noMoreData: Boolean): Boolean {
            // Only a real change updates the text, and clearing the flag returns the footer to the
            // pull text.
            if (this.noMoreData != noMoreData) {
                this.noMoreData = noMoreData
                showStatus(if (noMoreData) TEXT_NO_MORE else TEXT_PULL, false)
            }
            // Returning true tells the layout that this footer shows the no-more state itself.
            return true
        }
    }

    /**
     * Status texts shown in refreshStatus, one for each footer state.
     */
    private companion object {
        const val TEXT_PULL = "上拉加载更多"
        const val TEXT_RELEASE = "释放立即加载"
        const val TEXT_LOADING = "正在加载..."
        const val TEXT_FINISH = "加载完成"
        const val TEXT_FAILED = "加载失败"
        const val TEXT_NO_MORE = "没有更多数据了"
    }
}
