/*
 * Search screen with two panes: a start pane holding saved history chips and a two-column
 * hot-search grid, and a result pane with a three-column grid filled by ApiManager.searchVod.
 * History lives in mSearchHistoryBean: initData loads it from SpUtil with Gson, a submitted search
 * rewrites it with fastjson, and refreshHistory redraws it into flexLayout. Each way of searching
 * (the button, a history chip, a hot item, pull-to-refresh) sets searchKey, sets searchResultShow
 * before calling switchPage, then calls getServerData. searchResultShow chooses the visible pane,
 * so back and cancel first return to the start pane before leaving the screen.
 */
package com.jy.jingying.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.jy.jingying.R
import com.jy.jingying.adapter.SearchHistoryAdapter
import com.jy.jingying.adapter.SearchResultAdapter
import com.jy.jingying.api.ApiManager
import com.jy.jingying.common.arouter.ArouterUtils
import com.jy.jingying.common.cache.CacheKey
import com.jy.jingying.databinding.ActSearchBinding
import com.jy.jingying.model.GlobeAppData
import com.jy.jingying.model.SearchHistoryBean
import com.jy.jingying.model.SearchHot
import com.jy.jingying.model.SearchResult
import com.jy.jingying.model.getRandomAd
import com.jy.jingying.utils.with
import com.jy.jingying.view.QsEmptyView
import com.kotlin.basiclib.click
import com.kotlin.basiclib.content
import com.kotlin.basiclib.inflate
import com.kotlin.basiclib.isEmpty
import com.kotlin.basiclib.isNotEmpty
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.utils.EventBusUtil
import com.kotlin.basiclib.utils.ScreenUtils
import com.kotlin.basiclib.utils.SpUtil
import com.kotlin.basiclib.widget.GridItemDecorationColumns

class SearchActivity : CommonBaseActivity<ActSearchBinding>() {
    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance; it holds the last
         * searched term, which pull-to-refresh searches again.
         */
        var searchKey = ""
    }

    /**
     * Read by switchPage, so it must be set before switchPage is called.
     */
    var searchResultShow = false

    var mSearchHistoryBean: SearchHistoryBean? = null
    private lateinit var qsEmptyView: QsEmptyView

    var mHotAdapter: SearchHistoryAdapter = SearchHistoryAdapter()
    var mAdapterLists: SearchResultAdapter = SearchResultAdapter()

    override fun initView() {
        fitStatubar(binding.rlHead)
        binding.ivClear.click {
            // Clears the list in memory, redraws the chips and stores an empty string, which
            // initData treats as no history.
            mSearchHistoryBean?.result?.clear()
            refreshHistory()
            SpUtil.saveValue(CacheKey.SEARCH_LIST_KEY, "")
        }
        binding.ivClearContent.click {
            binding.etSearch.setText("")
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Shows the clear icon and the search label only while the box has text; an empty box
            // turns the button into cancel.
            override fun afterTextChanged(s: Editable) {
                if (binding.etSearch.content().isNotEmpty()) {
                    binding.ivClearContent.setVisible(true)
                    binding.tvTosearch.text = "搜索"
                } else {
                    binding.ivClearContent.setVisible(false)
                    binding.tvTosearch.text = "取消"
                }
            }

        })
        binding.tvTosearch.click {
            // With an empty box the button acts as cancel: it closes the result pane if it is
            // shown, otherwise it leaves the screen.
            if (binding.etSearch.content().isEmpty()) {
                if (searchResultShow) {
                    searchResultShow = false
                    switchPage()
                    return@click
                }
                onBackPressed()
            } else {
                searchResultShow = true
                switchPage()
                if (mSearchHistoryBean == null) {
                    mSearchHistoryBean = SearchHistoryBean(arrayListOf())
                }
                // A term already in history is not added again and keeps its old position.
                if (!mSearchHistoryBean?.result!!.contains(binding.etSearch.content()))
                    mSearchHistoryBean?.result?.add(0, binding.etSearch.content())
                val size = mSearchHistoryBean?.result?.size ?: 0
                // Caps the list after insertion: 9 entries plus a new one make 10, index 9 is
                // removed, and 9 remain.
                if (size >= 10) {
                    mSearchHistoryBean?.result?.removeAt(9)
                }
                // Saved with fastjson but read back with Gson in initData, so both must map
                // SearchHistoryBean the same way.
                val s = JSON.toJSONString(mSearchHistoryBean)
                SpUtil.saveValue(CacheKey.SEARCH_LIST_KEY, s)
                searchKey = binding.etSearch.content()
                closeKeyBord(it)
                // getServerData also writes the term into the box, which runs afterTextChanged and
                // sets the button to search.
                getServerData(searchKey)
                refreshHistory()
            }
        }
        binding.rvHotSearch.layoutManager = GridLayoutManager(this, 2)
        binding.rvHotSearch.adapter = mHotAdapter
        mHotAdapter.setOnItemClickListener { _, _, position ->
            searchResultShow = true
            // Unlike the search button, a hot item is not added to history; it also posts Unit on
            // the EventBus.
            searchKey = mHotAdapter.data[position].item
            switchPage()
            getServerData(mHotAdapter.data[position].item)
            EventBusUtil.post(Unit)
        }
        initLists()
        initAd()
    }

    private fun initAd() {
        val params: ViewGroup.LayoutParams? = binding.ivMainAd.layoutParams
        // Width is the screen width minus 20dp and height is a third of it, e.g. 1020px wide gives
        // (1020 * 0.33).toInt() = 336px.
        params?.width = ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(20)
        if (params != null) {
            params.height = (params.width * 0.33).toInt()
        }
        binding.ivMainAd.layoutParams = params
        val mainAd = GlobeAppData.adData?.ads?.flag
        val randomAd = getRandomAd(mainAd)
        // An ad with no URL hides the image view.
        if (randomAd.url.isNullOrEmpty()) binding.ivMainAd.setVisible(false)
        binding.ivMainAd.with(randomAd.photo)
        binding.ivMainAd.click {
            ArouterUtils.toUrlPraseJump(mActivity, randomAd.url)
        }
    }

    private fun initLists() {
        binding.rvList.layoutManager = GridLayoutManager(mActivity, 3)
        binding.rvList.adapter = mAdapterLists
        mAdapterLists.setOnItemClickListener { _, _, i ->
            ArouterUtils.toVideoDetails(mAdapterLists.data[i].id)
        }
        binding.rvList.addItemDecoration(GridItemDecorationColumns(14, 3))
        // Loading more is off; pull-to-refresh only repeats the search for searchKey.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            getServerData(searchKey)
        }
        addEmptyView()
    }

    fun addEmptyView() {
        qsEmptyView = QsEmptyView(mActivity)
        qsEmptyView.setEmprtyText("没有搜索到相关信息")
        qsEmptyView.setResIcon(R.mipmap.ic_empty_data)
        // Starts as loading; each response switches it to the empty state, which is seen only when
        // the adapter has no items.
        qsEmptyView.showState(QsEmptyView.LOADING)
        mAdapterLists.emptyView = qsEmptyView
    }

    private fun getServerData(search: String) {
        binding.etSearch.setText(search)
        // A result of 1 with a list replaces the grid; any other result or an exception keeps the
        // previous items and only changes the empty view's state.
        ApiManager.searchVod(search) { i, msg, dlist ->
            try {
                // Runs before the result check, so the refresh spinner stops on every response
                // that reaches this point.
                binding.refreshLayout.finishRefresh()//结束刷新
                if (i == 1 && dlist != null) {
                    qsEmptyView.showState(QsEmptyView.EMPTY)
                    mAdapterLists.setNewData(dlist.list)
                } else {
                    qsEmptyView.showState(QsEmptyView.EMPTY)
                }
            } catch (e: Exception) {
                qsEmptyView.showState(QsEmptyView.EMPTY)
            }
        }
    }

    override fun onBackPressed() {
        // Back closes the result pane first, and only leaves the screen from the start pane.
        if (searchResultShow) {
            searchResultShow = false
            switchPage()
            return
        }
        super.onBackPressed()
    }

    fun switchPage() {
        binding.llSearchfirst.setVisible(!searchResultShow)
        binding.llSearchresult.setVisible(searchResultShow)
    }

    override fun initData() {
        // Starts with an empty list so clicks work with no saved history; a stored string replaces
        // it.
        mSearchHistoryBean = SearchHistoryBean(arrayListOf())
        val s = SpUtil.getString(CacheKey.SEARCH_LIST_KEY, "")
        if (!s.isNullOrEmpty()) {
            mSearchHistoryBean = Gson().fromJson(s, SearchHistoryBean::class.java)
        }
        refreshHistory()
        val hot = mutableListOf<SearchHot>()
        // search_hot is a comma-separated string; each word gets a rank starting at 1, e.g. "a,b"
        // gives (a,1) and (b,2). A null value leaves the grid empty.
        GlobeAppData.getInitClassModel()?.search_hot?.split(",")?.forEachIndexed { index, word ->
            hot.add(SearchHot(word, index + 1))
        }

        mHotAdapter.setNewData(hot)

    }

    private fun refreshHistory() {
        // Removes every chip and builds them again from the list, so the order on screen matches
        // the stored order.
        binding.flexLayout.removeAllViews()
        mSearchHistoryBean?.result?.forEach {
            val view = inflate(R.layout.item_search, null, false)
            val tvSearch = view.findViewById<TextView>(R.id.tv_item_history)
            tvSearch.text = it
            binding.flexLayout.addView(view)
            // Each chip keeps its own term; clicking it searches without changing the history
            // order.
            tvSearch.click { _ ->
                searchResultShow = true
                searchKey = it
                switchPage()
                getServerData(it)
            }
        }

    }
}
