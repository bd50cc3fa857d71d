/*
 * Builds one section per type id from the fragment arguments, fetches a page of videos for each
 * section and shows them through VideoTypesListAdapter, which holds the same mData list. Each
 * section keeps its own page number, which cycles from 1 to 4. Pull-to-refresh advances the page
 * for every section, and a section's change button advances it for that section only. Each request
 * callback that finds the binding present decrements the shared mServerCount. Once that counter is
 * 2 or below, the adapter is redrawn and the refresh spinner is stopped.
 */
package com.jy.jingying.ui.frag

import androidx.recyclerview.widget.LinearLayoutManager

import com.jy.jingying.R
import com.jy.jingying.adapter.VideoTypesListAdapter
import com.jy.jingying.api.ApiManager
import com.jy.jingying.common.arouter.ArouterUtils
import com.jy.jingying.databinding.FragmentListindexBinding
import com.jy.jingying.model.GlobeAppData
import com.jy.jingying.model.VideoUiLists
import com.jy.jingying.utils.AnimUtil
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.utils.ClickUtils

class ListIndexFragment : CommonBaseFragment<FragmentListindexBinding>() {

    /**
     * Passed to the adapter by setNewData, so list changes written into a section appear after
     * notifyDataSetChanged.
     */
    var mData = ArrayList<VideoUiLists>()
    var mAdapter = VideoTypesListAdapter()
    /**
     * Count of replies still expected; it is set to the section count before a full fetch and
     * decremented by each callback that finds the binding present.
     */
    var mServerCount = 1

    override fun initView() {
        binding?.refreshLayout?.setEnableLoadMore(false)
        binding?.refreshLayout?.setOnRefreshListener {
            // Moves each section to its next page and wraps 5 back to 1, so a section on page 4
            // goes to page 1.
            for(lists in mData){
                lists.page ++
                if(lists.page >= 5){
                    lists.page = 1
                }
            }
            // The counter is reset before the batch so the <= 2 check in getServerData counts only
            // this round's replies.
            mServerCount = mData.size
            getServerData()
        }

        binding?.rvList?.layoutManager = LinearLayoutManager(context)
        binding?.rvList?.adapter = mAdapter
        mAdapter.setNewData(mData)
        mAdapter.setOnItemClickListener { _, _, _ ->
        }

        mAdapter.setOnItemChildClickListener{ adapter, view, i ->

            when(view.id){

                R.id.ll_more -> {
                    // Ignores a rapid second tap so the type screen is not opened twice.
                    if(ClickUtils.isDoubleClick()){
                        return@setOnItemChildClickListener
                    }
                    ArouterUtils.toTypeMore(mAdapter.getData()[i].typeId,
                        mAdapter.getData()[i].typeName)
                }

                R.id.ll_live_change -> {

                    if(ClickUtils.isDoubleClick()){
                        return@setOnItemChildClickListener
                    }

                    // Reloads only this section's next page; the icon animation starts at once and
                    // does not wait for the reply.
                    refreshServerTypeData(mAdapter.getData()[i].typeId)
                    AnimUtil.animRolateAndScale(view.findViewById(R.id.iv_live_change))
                }
            }
        }
    }

    override fun initData() {
        val childIds = arguments?.getString("childids")
        val typeId = arguments?.getString("type_id")

        mData.clear()

        if (!typeId.isNullOrEmpty()) {

            // Child ids, when present, replace the type id as the comma-separated list of
            // sections; for example, childids "6,7" gives two sections, 6 and 7.
            val ids =  if(childIds.isNullOrEmpty()){
                typeId
            }else{
                childIds
            }

            ids?.let {
                ids.split(",").forEach {
                    val section = VideoUiLists()
                    section.typeId = it

                    // Takes the name from the cached type list; with no match or no cache,
                    // typeName keeps whatever VideoUiLists set.
                    GlobeAppData.types?.list?.forEach {
                        if(section.typeId == it.type_id.toString())  {
                            section.typeName = it.type_name
                        }
                    }

                    mData.add(section)
                }
            }
        }

        // With no type_id, mData is empty, the counter is 0 and getServerData sends nothing.
        mServerCount = mData.size

        getServerData()
    }

    private fun refreshServerTypeData(typeId : String) {

        mData.forEach {

            if(it.typeId == typeId){

                it.page++
                if (it.page >= 5) {
                    it.page = 1
                }

                ApiManager.getVodLists(
                    typeId = it.typeId,
                    time = "time",
                    select = "yes",
                    level = 6,
                    page = it.page
                ) { code, msg, data ->

                    if (isDetached) {
                        return@getVodLists
                    }

                    binding?.apply {

                        // Uses the same counter as a full fetch without resetting it, so whether
                        // this reply redraws depends on the value left by earlier replies.
                        mServerCount --
                        if (code == 1) {
                            it.list = data?.list ?: ArrayList()
                        }

                        if (mServerCount <= 2) {
                            binding?.apply {
                                refreshLayout.finishRefresh()
                            }
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }


    }

    private fun getServerData() {

        mData.forEach {
            // Sends one request per section, all at once; replies can arrive in any order, and
            // each writes only its own section.
            ApiManager.getVodLists(
                typeId = it.typeId,
                time = "time",
                select = "yes",
                level = 6,
                page = it.page
            ) { code, msg, data ->

                if (isDetached) {
                    return@getVodLists
                }

                // When the binding is null, the callback does nothing, not even decrement the
                // counter.
                binding?.apply {

                    mServerCount -- 
                    if (code == 1) {
                        it.list = data?.list ?: ArrayList()
                    }

                    // Redraws once two or fewer replies are outstanding and again on each later
                    // reply; with 4 sections the counter goes 3, 2, 1, 0 and redraws at 2, 1 and
                    // 0.
                    if (mServerCount <= 2) {
                        binding?.apply {
                            refreshLayout.finishRefresh()
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

    }
}
