/*
 * Shows the user's collected items as a paged, pull-to-refresh list loaded through
 * ApiManager.recordSet with type 2. mPage is shared state: refresh, and a successful clear-all or
 * single-row delete, reset it to 1 before calling getServerData, while load-more raises it.
 * getServerData reads mPage to decide whether to replace or append rows and which indicator to
 * stop. Tapping a row opens video details by that row's id.
 */
package com.jy.jingying.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jy.jingying.R
import com.jy.jingying.adapter.HistoryAdapter
import com.jy.jingying.api.ApiManager
import com.jy.jingying.common.arouter.ArouterUtils
import com.jy.jingying.databinding.ActivityCollectBinding
import com.jy.jingying.model.HistoryLists
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.toast

class CollectActivity : CommonBaseActivity<ActivityCollectBinding>() {
    var mAdapter = HistoryAdapter()
    /**
     * Current page number; 1 means the next result replaces the list instead of appending to it.
     */
    var mPage = 1
    private val mData = ArrayList<HistoryLists.History>()

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click {
            onBackPressed()
        }
        binding.headLayout.tvHeaderTitle.text = "收藏"

        binding.headLayout.tvRightTitle.text = "清空"
        binding.headLayout.tvRightTitle.visibility = View.VISIBLE
        binding.headLayout.tvRightTitle.click {
            showLoadingDialog()
            // Sends no record id and a last argument of 1, unlike the row delete that sends
            // ulog_id and 0; on code 1 the list reloads from page 1, otherwise the server message
            // is toasted.
            ApiManager.recordDel(null, "2", 1,){code, msg, lists ->
                dissmissLoading()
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
        binding.refreshLayout.setOnRefreshListener {
            mPage = 1
            getServerData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is incremented before the request; a failed load rolls it back.
            mPage ++
            getServerData()
        }

        binding.rvList.layoutManager = LinearLayoutManager(mActivity)
        binding.rvList.adapter = mAdapter
        mAdapter.setNewData(mData)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ArouterUtils.toVideoDetails(mAdapter.data[position].data.id)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.iv_delete -> {
                    showLoadingDialog()
                    ApiManager.recordDel(mAdapter.data[position].ulog_id, "2",
                            0,){ code, msg, lists ->
                        dissmissLoading()
                        if (code == 1) {
                            // The row is removed locally and page 1 reloads, so the next
                            // load-more asks for page 2 of the shortened list.
                            mPage = 1
                            mAdapter.remove(position)
                            getServerData()
                        } else {
                            msg.toast()
                        }
                    }
                }
            }
        }

        getServerData()
    }

    fun getServerData() {
        ApiManager.recordSet(null, null, 2, mPage,
                0, "get"){code, msg, lists ->
            if (!isDestroyed && binding != null) {
                // Page 1 replaces the list, so old rows are cleared before new results are added;
                // later pages stop the load-more indicator and append.
                if (mPage == 1) {
                    binding.refreshLayout.finishRefresh()
                    mData.clear()
                    mAdapter.notifyDataSetChanged()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
                if (code == 1) {
                    // A null response or null list adds nothing.
                    mAdapter.addData(lists?.list?: ArrayList())
                } else if (mPage > 1) {
                    // For example, a failed load of page 3 sets mPage back to 2, so the next
                    // load-more asks for page 3 again.
                    mPage--
                }

                if (binding != null) {
                    binding.refreshLayout.finishRefresh()
                }
            }
        }
    }
}
