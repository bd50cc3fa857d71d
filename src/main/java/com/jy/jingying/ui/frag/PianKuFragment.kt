/*
 * Shows a filterable grid of videos, with five horizontal chip rows for type, year, class, area
 * and order above it, each row keeping its own PianKuModel list and adapter. Tapping a chip stores
 * its value in the matching request field and triggers the refresh layout. The refresh listener
 * resets mPage to 1 and calls getServerData, which sends all five request values and fills the
 * three-column grid, while load-more requests the next page. Choosing a type rebuilds the year,
 * area and class rows from that type's extension data and clears their request values. Scroll and
 * app-bar listeners drive the back-to-top button and the expand/collapse label.
 */
package com.jy.jingying.ui.frag

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.jy.jingying.R
import com.jy.jingying.adapter.PiankuModelAdapter
import com.jy.jingying.adapter.VideoListsAdapter
import com.jy.jingying.api.ApiManager
import com.jy.jingying.common.arouter.ArouterUtils
import com.jy.jingying.databinding.FragPiankuBinding
import com.jy.jingying.model.GlobeAppData
import com.jy.jingying.model.PianKuModel
import com.jy.jingying.model.TypeLists
import com.jy.jingying.model.VideoLists
import com.jy.jingying.model.getRandomAd
import com.jy.jingying.ui.activity.SearchActivity
import com.jy.jingying.utils.AnimUtil
import com.jy.jingying.utils.AppBarStateChangeListener
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.click
import com.kotlin.basiclib.content
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.widget.GridItemDecorationColumns
import com.uuzuche.lib_zxing.activity.CaptureActivity
import com.brivelix.wangeqiu.common.RequestCode
import pub.devrel.easypermissions.EasyPermissions

class PianKuFragment : CommonBaseFragment<FragPiankuBinding>() {
    /**
     * Vertical scroll accumulated in the direction that would flip the back-to-top button; reset
     * to zero each time the button is shown or hidden.
     */
    var distance = 0
    /**
     * Whether the back-to-top button is shown, so the show and hide animations run only when this
     * changes.
     */
    var visible = false

    /**
     * Each filter row pairs an adapter with the list passed to it through setNewData; the click
     * handlers and initRecylerData change the selection flags and contents of these lists.
     */
    var mAdapterType = PiankuModelAdapter()
    var mTypeDatas = arrayListOf<PianKuModel>()
    var mAdapterYear = PiankuModelAdapter()
    var mYearData = arrayListOf<PianKuModel>()
    var mAdapterClass = PiankuModelAdapter()
    var mClassData = arrayListOf<PianKuModel>()
    var mAdapterArea = PiankuModelAdapter()
    var mAreaData = arrayListOf<PianKuModel>()
    var mAdapterOrder = PiankuModelAdapter()
    var mOrderData = arrayListOf<PianKuModel>()

    /**
     * Filter values sent with every request; initRecylerData resets area, class and year to empty,
     * which is also the value of each row's 全部 entry.
     */
    var requestArea = ""
    var requestClass = ""
    var requestBy = ""
    var requestType = ""
    var requestYear = ""


    override fun initView() {
        binding?.rvType?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvYear?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvArea?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvClass?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvOrder?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvYear?.adapter = mAdapterYear
        binding?.rvType?.adapter = mAdapterType
        binding?.rvArea?.adapter = mAdapterArea
        binding?.rvClass?.adapter = mAdapterClass
        binding?.rvOrder?.adapter = mAdapterOrder

        // Single-select: every flag is cleared, the tapped chip is marked, its value stored and
        // the row redrawn, then autoRefresh goes through the refresh listener so the list reloads
        // from page 1; the other rows follow the same steps.
        mAdapterYear.setOnItemClickListener { _, view, position ->
            for (model in mAdapterYear.data) {
                model.select = false
            }
            mAdapterYear.data[position].select = true
            requestYear = mAdapterYear.data[position].value
            mAdapterYear.notifyDataSetChanged()
            binding?.refreshLayout?.autoRefresh()
        }
        mAdapterOrder.setOnItemClickListener { _, view, position ->
            for (model in mAdapterOrder.data) {
                model.select = false
            }
            mAdapterOrder.data[position].select = true
            requestBy = mAdapterOrder.data[position].value
            mAdapterOrder.notifyDataSetChanged()
            binding?.refreshLayout?.autoRefresh()
        }
        mAdapterType.setOnItemClickListener { _, view, position ->
            for (model in mAdapterType.data) {
                model.select = false
            }
            mAdapterType.data[position].select = true
            mAdapterType.notifyDataSetChanged()
            // The type list is filtered to parent entries (type_pid == 0) in the same order
            // initData used to build mTypeDatas, so position picks the matching type; this resets
            // the year, area and class selections before requestType is set and the refresh runs.
            initRecylerData(GlobeAppData.types?.list?.filter { it.type_pid == 0 }?.get(position)?.type_extend)
            requestType = mAdapterType.data[position].value
            binding?.refreshLayout?.autoRefresh()
        }
        mAdapterArea.setOnItemClickListener { _, view, position ->
            for (model in mAdapterArea.data) {
                model.select = false
            }
            mAdapterArea.data[position].select = true
            requestArea = mAdapterArea.data[position].value
            mAdapterArea.notifyDataSetChanged()
            binding?.refreshLayout?.autoRefresh()
        }
        mAdapterClass.setOnItemClickListener { _, view, position ->
            for (model in mAdapterClass.data) {
                model.select = false
            }
            mAdapterClass.data[position].select = true
            requestClass = mAdapterClass.data[position].value
            mAdapterClass.notifyDataSetChanged()
            binding?.refreshLayout?.autoRefresh()
        }

        binding?.searchLayout?.llTosearch?.click {
            val intent = Intent(context, SearchActivity::class.java)
            startActivity(intent)
        }
        initLists()
        initExplandBar()
        initRetrnTop()
    }

    private fun initRetrnTop() {
        binding?.ivReturnTop?.click {
            binding?.rvList?.scrollToPosition(0)
        }

        binding?.rvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The button is shown once upward scrolling passes the touch slop while it is
                // hidden, and hidden once downward scrolling passes the slop while it is shown.
                // Example: with a slop of 8, upward steps of -5 and -5 leave distance at -10, so
                // the next onScrolled call shows the button.
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    AnimUtil.showFABAnimation(binding?.ivReturnTop)
                    distance = 0
                    visible = true
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    AnimUtil.hideFABAnimation(binding?.ivReturnTop)
                    distance = 0
                    visible = false
                }
                // Only scrolling toward a change is counted: downward while visible, upward while
                // hidden. Scrolling the other way leaves distance as it is.
                if (dy > 0 && visible || dy < 0 && !visible) {
                    distance += dy
                }
            }
        })
    }

    /**
     * Last app-bar state written to the label, so repeated callbacks for the same state change
     * nothing.
     */
    var lastState = AppBarStateChangeListener.State.EXPANDED
    private fun initExplandBar() {
        // The filter panel is toggled by reading the current label text rather than a flag; only
        // the app-bar listener below changes that text.
        binding?.rlShrink?.click {
            val text = binding?.tvExpand?.content()
            if (text == "收起筛选") {
                binding?.llSaixuan?.setVisible(false)
            } else {
                binding?.llSaixuan?.setVisible(true)
            }
        }
        binding?.appBar?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?, i: Int) {
                when (state) {
                    State.EXPANDED -> {
                        // Returns early when the bar was already expanded, skipping redundant text
                        // and icon updates.
                        when (lastState) {
                            State.EXPANDED -> {
                                return
                            }
                            else -> {}
                        }
                        lastState = State.EXPANDED
                        binding?.tvExpand?.text = "收起筛选"
                        binding?.ivExpland?.setImageResource(R.mipmap.icon_shouqi)
                    }
                    State.COLLAPSED -> {
                        when (lastState) {
                            State.COLLAPSED -> {
                                return
                            }
                            else -> {}
                        }
                        lastState = State.COLLAPSED
                        binding?.tvExpand?.text = "展开筛选"
                        binding?.ivExpland?.setImageResource(R.mipmap.icon_zhankai)
                    }
                    // IDLE leaves lastState unchanged, so going from EXPANDED through IDLE back to
                    // EXPANDED returns early without touching the label.
                    State.IDLE -> {
                    }
                    else -> {
                        lastState = State.IDLE
                    }
                }
            }
        })


    }

    /**
     * Number of the page last requested; 1 means the list is being replaced rather than extended.
     */
    var mPage = 1
    /**
     * Handed to mAdapter below; getServerData clears it when a page-1 response arrives.
     */
    var mData = arrayListOf<VideoLists.Video>()
    var mAdapter = VideoListsAdapter()
    fun initLists() {
        binding?.refreshLayout?.setOnRefreshListener {
            mPage = 1
            getServerData()
        }
        binding?.refreshLayout?.setOnLoadMoreListener {
            // Load-more advances the page before the request, and the result is appended; a failed
            // load rolls it back.
            mPage++
            getServerData()
        }
        // Three columns, matching the column count given to the item decoration.
        binding?.rvList?.layoutManager = GridLayoutManager(context, 3)
        binding?.rvList?.addItemDecoration(GridItemDecorationColumns(14, 3))
        binding?.rvList?.adapter = mAdapter
        mAdapter.setNewData(mData)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as VideoLists.Video
            ArouterUtils.toVideoDetails(item.vod_id)
        }
        binding?.searchLayout?.ivSaoyisao?.click {
            // Request code 0 is the value onPermissionsGranted checks before opening the scanner.
            val perms = arrayOf<String>(Manifest.permission.CAMERA)
            EasyPermissions.requestPermissions(this, "使用扫一扫功能请打开摄像头权限，请同意。", 0, *perms)
        }
    }

    override fun initData() {
        // The empty check keeps the type row from being built twice if initData runs again.
        if (mTypeDatas.isEmpty()) {
            GlobeAppData.types?.run {
                list?.run {
                    var first = true
                    this.forEach {
                        if (it.type_pid == 0) {
                            //如果是父级分类
                            val model = PianKuModel()
                            model.name = it.type_name
                            // Only the first parent type starts selected, and its extension data
                            // fills the year, area and class rows.
                            if (first) {
                                first = false
                                model.select = true
                                initRecylerData(it.type_extend)
                            }
                            model.value = it.type_id.toString()
                            model.requestKey = "type"
                            mTypeDatas.add(model)
                            mAdapterType.setNewData(mTypeDatas)
                        }
                    }
                }
            }
        }
        if (mOrderData.isEmpty()) {
            // Four fixed sort choices, the first marked selected; tapping one sets requestBy to
            // its value.
            var model = PianKuModel()
            model.select = true
            model.name = "最新发布"
            model.value = "time"
            model.requestKey = "by"
            mOrderData.add(model)
            model = PianKuModel()
            model.name = "本周热门"
            model.value = "hits_week"
            model.requestKey = "by"
            mOrderData.add(model)
            model = PianKuModel()
            model.name = "本月热门"
            model.value = "hits_month"
            model.requestKey = "by"
            mOrderData.add(model)
            model = PianKuModel()
            model.name = "评分最高"
            model.value = "score"
            model.requestKey = "by"
            mOrderData.add(model)
            mAdapterOrder.setNewData(mOrderData)
        }
        // Loads the current page with the request values as they stand.
        getServerData()
    }

    private fun initRecylerData(typeExtend: TypeLists.TypeExtend?) {
        // A null extension leaves the three rows and their request values unchanged.
        if (typeExtend == null) {
            return
        }
        // The sub-filters belong to the previous type, so they are cleared together with their
        // rows.
        requestArea = ""
        requestYear = ""
        requestClass = ""
        mYearData.clear()

        if (mYearData.isEmpty()) {
            // Each row starts with a selected 全部 entry whose value is empty, followed by one entry
            // per comma-separated value; for a year string "x,y" the row holds 全部, x and y.
            var model = PianKuModel()
            model.select = true
            model.name = "全部"
            model.value = ""
            model.requestKey = "year"
            mYearData.add(model)
            typeExtend.year.split(",").forEach {
                model = PianKuModel()
                model.select = false
                model.name = it
                model.value = it
                model.requestKey = "year"
                mYearData.add(model)
                mAdapterYear.setNewData(mYearData)
            }
            // For an empty source string, split still yields one empty entry, so the row holds two
            // entries but is hidden.
            binding?.rvYear?.setVisible(!TextUtils.isEmpty(typeExtend.year))
        }
        mAreaData.clear()
        if (mAreaData.isEmpty()) {
            var model = PianKuModel()
            model.select = true
            model.name = "全部"
            model.value = ""
            model.requestKey = "area"
            mAreaData.add(model)
            typeExtend.area.split(",").forEach {
                model = PianKuModel()
                model.name = it
                model.value = it
                model.requestKey = "area"
                mAreaData.add(model)
                mAdapterArea.setNewData(mAreaData)
            }
            binding?.rvArea?.setVisible(!TextUtils.isEmpty(typeExtend.area))
        }
        mClassData.clear()
        if (mClassData.isEmpty()) {
            var model = PianKuModel()
            model.select = true
            model.name = "全部"
            model.value = ""
            model.requestKey = "class"
            mClassData.add(model)
            typeExtend.classname.split(",").forEach {
                model = PianKuModel()
                model.name = it
                model.value = it
                model.requestKey = "area"
                mClassData.add(model)
                mAdapterClass.setNewData(mClassData)
            }
            binding?.rvClass?.setVisible(!TextUtils.isEmpty(typeExtend.classname))
        }

    }

    private fun getServerData() {
        // Sends type, order, year, area and class with mPage. The callback ignores responses that
        // arrive after the fragment is detached or its binding is gone.
        ApiManager.getVodLists(
                null,
                requestType,
                18,
                requestBy,
                "yes",
                mPage,
                requestYear,
                requestArea,
                requestClass
        ) { code, msg, lists ->
            if (isDetached || binding == null) {
                return@getVodLists
            }
            binding?.refreshLayout?.finishRefresh()
            // A page-1 response replaces the list, so mData is cleared before new items are added;
            // later pages append.
            if (mPage == 1) {
                binding?.refreshLayout?.finishRefresh()
                mData.clear()
                mAdapter.notifyDataSetChanged()
            } else {
                binding?.refreshLayout?.finishLoadMore()
            }
            if (code == 1) {
                // On a first page of more than 8 items, the item at index 6 and an ad from
                // getRandomAd are passed to switchVodtoAD before the items are added.
                if ((lists?.list?.size ?: 0) > 8 && mPage == 1) {
                    GlobeAppData.switchVodtoAD(lists?.list?.get(6)!!, getRandomAd(GlobeAppData.adData?.ads?.cover))
                }
                mAdapter.addData(lists?.list ?: arrayListOf())
            } else if (mPage > 1) {
                mPage--
            }
            binding?.refreshLayout?.finishRefresh()
        }
    }


    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Only code 0 from the scan button opens the scanner. Because startActivityForResult is
        // called on the activity, the capture result is returned to the host activity under
        // QR_REQUEST_CODE.
        if (requestCode == 0) {
            if (perms.isNotEmpty() && perms.contains(Manifest.permission.CAMERA)) {
                val intent = Intent(activity, CaptureActivity::class.java)
                activity?.startActivityForResult(intent, RequestCode.QR_REQUEST_CODE)
            }
        }
    }

}
