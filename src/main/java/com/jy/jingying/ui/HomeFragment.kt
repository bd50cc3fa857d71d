/*
 * Builds the home screen: a tab strip bound to a view pager whose pages come from type categories
 * fetched from the API, plus a night-mode toggle, a search entry and a camera-gated scan entry.
 * initView must run first, because it creates mFragments and mFragAdapter, which notifyTab later
 * clears and refills when the getTypeAll callback delivers data. The navigator adapter reads
 * mTitles for its count and labels, while the pager adapter was given the mFragments list, so the
 * two lists must stay in step. The night-mode value stored in SpUtil picks the icon, and tapping
 * the icon flips the value and restarts MainActivity.
 */
package com.jy.jingying.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jy.jingying.MainActivity
import com.jy.jingying.R
import com.jy.jingying.api.ApiManager
import com.jy.jingying.common.cache.CacheKey
import com.jy.jingying.databinding.FragmentHomeBinding
import com.jy.jingying.model.EventChangeNightMode
import com.jy.jingying.model.GlobeAppData
import com.jy.jingying.model.TypeLists
import com.jy.jingying.ui.activity.SearchActivity
import com.jy.jingying.ui.frag.ListIndexFragment
import com.jy.jingying.ui.frag.ListMainFragment
import com.jy.jingying.view.SizeFlipPagerTitleView
import com.kotlin.basiclib.base.AcManage
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.click
import com.kotlin.basiclib.common.FragmentLargeAdapter
import com.kotlin.basiclib.utils.EventBusUtil
import com.kotlin.basiclib.utils.SpUtil
import com.uuzuche.lib_zxing.activity.CaptureActivity
import com.brivelix.wangeqiu.common.RequestCode
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import pub.devrel.easypermissions.EasyPermissions

class HomeFragment : CommonBaseFragment<FragmentHomeBinding>() {
    /**
     * Holds only top-level types (type_pid 0) from the latest successful getTypeAll response;
     * notifyTab turns each one with an unseen name into a tab.
     */
    val mTabLists: ArrayList<TypeLists.Type> by lazy {
        ArrayList<TypeLists.Type>()
    }
    /**
     * Tab labels; entry i must describe the fragment at mFragments[i], since a title click selects
     * that same pager index.
     */
    val mTitles = ArrayList<String>()
    /**
     * Cleared and refilled in place by notifyTab; this same instance was handed to mFragAdapter in
     * initView, so it must not be reassigned afterwards.
     */
    lateinit var mFragments: ArrayList<Fragment>
    lateinit var mFragAdapter: FragmentLargeAdapter
    val commonNavigator: CommonNavigator by lazy {
        CommonNavigator(context)
    }

    override fun initView() {
        mFragments = ArrayList()
        mFragAdapter = FragmentLargeAdapter(childFragmentManager,mFragments)
        binding?.viewPager?.adapter = mFragAdapter
        binding?.viewPager?.offscreenPageLimit = 1
        // The tab list stays empty until the request started in initData returns and calls
        // notifyTab.
        initTab()
        initNightMode()
    }

    /**
     * 初始化换色icon
     */
    private fun initNightMode() {
        binding?.tvNightMode?.typeface = GlobeAppData.getGlobeIconFont(requireActivity())
        turnUpNightMode()
        binding?.rlNight?.click {
            // Stored 0 and 1 swap (0 becomes 1, 1 becomes 0); any other stored value is written
            // back unchanged, so the toggle has no effect then.
            val spNightMode = SpUtil.getInt(CacheKey.nightMode, 0)
            val nightMode = when (spNightMode) {
                0 -> 1
                1 -> 0
                else -> spNightMode
            }
            SpUtil.saveValue(CacheKey.nightMode, nightMode)
            EventBusUtil.post(EventChangeNightMode())
            // The new mode is applied by starting a fresh MainActivity with a fade and finishing
            // the current activity, not by updating views in place.
            startActivity(Intent(requireContext(), MainActivity::class.java))
            requireActivity().overridePendingTransition(R.anim.activity_alph_in, R.anim.activity_alph_out)
            AcManage.getAppManager().finishActivity(requireActivity())
        }
    }

    private fun turnUpNightMode() {
        val nightMode = SpUtil.getInt(CacheKey.nightMode, 0)
        // 0 shows the icon_taiyang glyph and 1 shows icon_yueliang; any other value leaves the
        // text as it was.
        when (nightMode) {
            0 -> {
                binding?.tvNightMode?.text = getString(R.string.icon_taiyang)
            }
            1 -> {
                binding?.tvNightMode?.text = getString(R.string.icon_yueliang)
            }
        }
    }



    /**
     * 初始化tab
     */
    private fun initTab() {
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter =object : CommonNavigatorAdapter(){
            override fun getCount(): Int {
                // Reads mTitles on each call, so the notifyDataSetChanged call in notifyTab picks
                // up the rebuilt titles.
                return mTitles.size
            }

            override fun getIndicator(context:Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.setColors(ContextCompat.getColor(context, com.kotlin.basiclib.R.color.yellow))
                return indicator
            }

            override fun getTitleView(context:Context, index: Int): IPagerTitleView {
                val simplePagerTitleView =
                    SizeFlipPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.mNormalTextSize = 15f
                simplePagerTitleView.mSelectTextSize = 19f
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, com.kotlin.basiclib.R.color.yellow)
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, com.kotlin.basiclib.R.color.text999999)
                simplePagerTitleView.setOnClickListener { binding?.viewPager?.currentItem = index }
                return simplePagerTitleView
            }


        }
        binding?.magicIndicator?.navigator = commonNavigator
        ViewPagerHelper.bind(binding?.magicIndicator,binding?.viewPager )
    }

    private fun notifyTab() {
        // Both lists are rebuilt from scratch, so a repeated response replaces the tabs instead of
        // appending duplicates.
        mTitles.clear()
        mFragments.clear()
        // A fixed first tab always sits at index 0, backed by ListMainFragment with type_id "0"
        // and empty childids; every later tab uses ListIndexFragment.
        mTitles.add("推荐")
        var bundle = Bundle()
        bundle.putString("type_id", "0")
        bundle.putString("childids", "")
        val listMainFragment = ListMainFragment().apply {
            arguments = bundle
        }
        mFragments.add(listMainFragment)
        mTabLists.forEach {
            // A type whose name is already present, including the fixed first title, is skipped,
            // so two types sharing a name yield one tab with the first type's id.
            if (!mTitles.contains(it.type_name)) {
                mTitles.add(it.type_name)
                // Each fragment gets its own Bundle, because the fragment keeps a reference to its
                // arguments.
                bundle = Bundle()
                bundle.putString("type_id",it.type_id.toString())
                bundle.putString("childids",it.childids)
                val indexFragment = ListIndexFragment().apply {
                    arguments = bundle
                }
                mFragments.add(indexFragment)
            }
        }
        // Both adapters are notified only after the titles and fragments are complete, so their
        // counts match.
        commonNavigator.notifyDataSetChanged()
        mFragAdapter.notifyDataSetChanged()
    }

    override fun initData() {
        ApiManager.getTypeAll { code, msg, typeLists ->
            if (code == 1 && typeLists != null) {
                mTabLists.clear()
                typeLists.list.forEach {
                    if (it.type_pid == 0) {
                        mTabLists.add(it)
                    }
                }
                notifyTab()
            }
        }
        binding?.layoutSao?.llTosearch?.click {
            val intent = Intent(context, SearchActivity::class.java)
            startActivity(intent)
        }
        binding?.layoutSao?.ivSaoyisao?.click {
            //检查是否有访问相机的权限
            val perms = Manifest.permission.CAMERA
            EasyPermissions.requestPermissions(
                this,
                "使用扫一扫功能请打开摄像头权限，请同意。",
                0, perms)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == 0) {
            // The scanner starts only when the granted list includes CAMERA.
            if (perms.isNotEmpty() && perms.contains(Manifest.permission.CAMERA)) {
                val intent = Intent(activity, CaptureActivity::class.java)
                // Started from the host activity with QR_REQUEST_CODE, so the scan result arrives
                // in that activity's onActivityResult, not in this fragment's.
                activity?.startActivityForResult(intent, RequestCode.QR_REQUEST_CODE)
            }
        }
    }
}
