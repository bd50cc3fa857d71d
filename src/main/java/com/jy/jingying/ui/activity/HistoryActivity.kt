/*
 * Shows the user's type 4 history as a paged list with pull-to-refresh and load-more, and lets the
 * user open a row's video details, delete one record or clear them all. mPage holds the page to
 * request, and getServerData reads it. Page 1 clears mData and ends the refresh, while later pages
 * append and end the load-more. Every successful delete or clear resets mPage to 1 and reloads.
 */
package com.jy.jingying.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jy.jingying.R
import com.jy.jingying.adapter.HistoryAdapter
import com.jy.jingying.api.ApiManager
import com.jy.jingying.common.arouter.ArouterUtils
import com.jy.jingying.model.HistoryLists
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.toast
import com.jy.jingying.databinding.ActivityHistoryBinding

class HistoryActivity : CommonBaseActivity<ActivityHistoryBinding>() {
    var mAdapter = HistoryAdapter()
    /**
     * Page to request next: starts at 1, grows with load-more and goes back to 1 on refresh,
     * delete and clear.
     */
    var mPage = 1
    private val mData = ArrayList<HistoryLists.History>()

    override fun initView() {
        fitStatubar(getBinding().llHead)
        getBinding().headLayout.ivBack.click {
            onBackPressed()
        }

        getBinding().headLayout.tvHeaderTitle.text = "历史记录"

        getBinding().headLayout.tvRightTitle.text = "清空"
        getBinding().headLayout.tvRightTitle.visibility = View.VISIBLE
        getBinding().headLayout.tvRightTitle.click {
            showLoadingDialog()
            // No record id given: clears the whole history
            ApiManager.recordDel(type = "4", all = 1) { code, msg, list ->
                dissmissLoading()
                // On success the list reloads from page 1, so the emptied history is what gets
                // shown.
                if (code == 1) {
                    mPage = 1
                    getServerData()
                } else {
                    msg.toast()
                }
            }
        }
    }

    override fun initData() {
        getBinding().refreshLayout.setOnRefreshListener {
            mPage = 1
            getServerData()
        }
        getBinding().refreshLayout.setOnLoadMoreListener {
            // The page grows before the request, and getServerData takes it back if that request
            // fails.
            mPage++
            getServerData()
        }

        getBinding().rvList.layoutManager = LinearLayoutManager(mActivity)
        getBinding().rvList.adapter = mAdapter
        mAdapter.setNewData(mData)
        // The detail screen opens with the id nested in the tapped row's data, not the row's
        // ulog_id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ArouterUtils.toVideoDetails(mAdapter.data[position].data.id)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_delete) {
                showLoadingDialog()
                // Arguments are the row's ulog_id, type "4" and all = 0, so only this record is
                // deleted.
                ApiManager.recordDel(
                    mAdapter.data[position].ulog_id,
                    "4",
                    0
                ) { code, msg, list ->
                    dissmissLoading()
                    if (code == 1) {
                        // The row is removed locally and page 1 reloads, so the next load-more
                        // asks for page 2 of the shortened history.
                        mPage = 1
                        mAdapter.remove(position)
                        getServerData()
                    } else {
                        msg.toast()
                    }
                }
            }
        }

        // First load, with mPage still 1.
        getServerData()
    }

    fun getServerData() {
        ApiManager.recordSet(type = 4, page = mPage, action = "get") { code, msg, lists ->
            if (isDestroyed) return@recordSet
            if (binding == null) return@recordSet
            // Page 1 replaces the list: old rows are cleared and the adapter notified before the
            // new page is added.
            if (mPage == 1) {
                getBinding().refreshLayout.finishRefresh()
                mData.clear()
                mAdapter.notifyDataSetChanged()
            } else {
                getBinding().refreshLayout.finishLoadMore()
            }
            // A null list adds nothing. A failed later page lowers mPage, so a failed page 3
            // leaves it at 2 and the next load-more asks for 3 again.
            if (code == 1) mAdapter.addData(lists?.list ?: ArrayList()) else if (mPage > 1) mPage--
            getBinding().refreshLayout.finishRefresh()
        }
    }
}
