/*
 * Hosts the login and registration pages in a view pager with a tab strip, and fetches the image
 * verification code those pages use. initView builds the empty fragment list, the pager adapter
 * and the tab navigator; initData then fills titles and fragments and notifies both adapters.
 * Image codes travel over EventBus. An EventRequestPhoto, from this activity or any other poster,
 * makes it download the image into GlobeAppData.verifyBitmap and post EventSetPhoto so the pages
 * can read it. The EventBus registration made in initView is undone in onDestroy.
 */
package com.jy.jingying.ui

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jy.jingying.R
import com.jy.jingying.api.ApiManager
import com.jy.jingying.databinding.FragmentRegistBinding
import com.jy.jingying.model.EventRequestPhoto
import com.jy.jingying.model.EventSetPhoto
import com.jy.jingying.model.GlobeAppData
import com.jy.jingying.ui.frag.LoginFragment
import com.jy.jingying.ui.frag.RegistFragment
import com.jy.jingying.view.SizeFlipPagerTitleView
import com.kotlin.basiclib.StatusBarUtil
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.common.FragmentLargeAdapter
import com.kotlin.basiclib.utils.EventBusUtil
import com.kotlin.basiclib.click
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.Subscribe

class RegistActivity : CommonBaseActivity<FragmentRegistBinding>() {
    lateinit var mFragAdapter: FragmentLargeAdapter
    /**
     * Assigned in initView and shared with mFragAdapter; notifyTab relies on initView having run
     * first, or the lateinit access throws.
     */
    lateinit var mFragments: ArrayList<Fragment>
    /**
     * Kept in the same index order as mFragments, so title i selects page i.
     */
    val mTitles = arrayListOf<String>()
    /**
     * Created on first use in initTab, once mActivity is available.
     */
    val commonNavigator: CommonNavigator by lazy { CommonNavigator(mActivity) }







    override fun onDestroy() {
        // Unregistering here stops posted events from reaching this activity once it is being
        // destroyed.
        EventBusUtil.unregister(this)

        super.onDestroy()
    }

    override fun initView() {
        EventBusUtil.register(this)
        // Status bar styling failures are ignored so the screen still opens.
        try {
            StatusBarUtil.setPadding(this, binding.llHead)
            StatusBarUtil.immersive(this,ContextCompat.getColor(mActivity, R.color.mian_bg_color))

        }catch (e:Exception){

        }

        binding.headLayout.ivBack.click {
            onBackPressed()
        }
        binding.headLayout.tvHeaderTitle.setText("账号登录")
        // Starts empty. The adapter holds this same list, so notifyTab's clear and add calls
        // change what the pager shows.
        mFragments = ArrayList()

        mFragAdapter = FragmentLargeAdapter(supportFragmentManager, mFragments)
        binding.viewPager.setAdapter(mFragAdapter);
        // Keeps the page next to the current one alive, so with two pages both fragments stay
        // created while swiping.
        binding.viewPager.offscreenPageLimit = 1


        initTab()

    }

    private fun initTab() {
        // Adjust mode spreads the titles evenly across the strip's width instead of scrolling
        // them.
        commonNavigator.setAdjustMode(true)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                var indicator = LinePagerIndicator(context)
                // The line matches the title text's width and is 3 dp tall.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.setColors(ContextCompat.getColor(context, com.kotlin.basiclib.R.color.yellow))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                var simplePagerTitleView = SizeFlipPagerTitleView(context)
                // getCount bounds index to 0 until mTitles.size, so this lookup stays in range.
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.mNormalTextSize = 15f
                simplePagerTitleView.mSelectTextSize = 20f

                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, com.kotlin.basiclib.R.color.yellow)
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, com.kotlin.basiclib.R.color.text999999)
                simplePagerTitleView.setOnClickListener {

                    binding.viewPager.setCurrentItem(index)

                }
                return simplePagerTitleView
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Binding keeps the indicator in step with swipes, while the title click listeners drive
        // the pager the other way.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

    }

    private fun notifyTab() {

        // Clearing first means repeated calls still leave exactly two titles and two fragments
        // rather than duplicates.
        mTitles.clear()
        mFragments.clear()
        mTitles.add("登录")
        mTitles.add("注册")
        mFragments.add(LoginFragment())
        mFragments.add(RegistFragment())

        // Both adapters are notified only after both lists have changed, so tab count and page
        // count agree.
        commonNavigator.notifyDataSetChanged()
        mFragAdapter.notifyDataSetChanged()
    }
    @Subscribe
    fun eventRequestPhoto(eventRequestPhoto: EventRequestPhoto){
        // Fetches a new image on each event, so any poster can request a refreshed code.
        getVerifyCode()
    }
    /**
     * The pager adds the fragments when it is first laid out, so the request waits for that and
     * the fragments exist when the image arrives.
     */
    override fun initData() {
        notifyTab()
        binding.viewPager.post { EventBusUtil.post(EventRequestPhoto()) }


    }
   private fun getVerifyCode(){
        ApiManager.getVerifyCodeImage { status, msg, data ->
            GlobeAppData.verifyBitmap=data
            EventBusUtil.post(EventSetPhoto())
        }
    }




}
