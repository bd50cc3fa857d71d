/*
 * Hosts the app's main screen: a bottom tab bar with four tabs, each backed by a fragment that is
 * added once and afterwards only hidden or shown. initView builds the tab entries, selects tab 0
 * and registers for EventBus events, so that switchPage events can move to another tab through
 * setCurrentTab. initData schedules a delayed notice or update download, saves user info, requests
 * storage permissions and starts the casting service. Pressing back sends the task to the
 * background instead of closing the screen, and QR scan results come back through
 * onActivityResult.
 */
package com.jy.jingying

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.azhon.appupdate.manager.DownloadManager
import com.jy.jingying.common.arouter.ArouterUtils
import com.jy.jingying.databinding.ActivityMainBinding
import com.jy.jingying.main.UserManager
import com.jy.jingying.model.EventSwitchPage
import com.jy.jingying.model.GlobeAppData
import com.jy.jingying.ui.EmptyFragment
import com.jy.jingying.ui.HomeFragment
import com.jy.jingying.ui.frag.MineFragment
import com.jy.jingying.ui.frag.PianKuFragment
import com.jy.jingying.ui.frag.TopicListsFragment
import com.jy.jingying.utils.DialogUtils
import com.kotlin.basiclib.StatusBarUtil
import com.kotlin.basiclib.base.getApplication as getBaseApplication
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.utils.EventBusUtil
import com.kotlin.basiclib.utils.ToastUtil
import com.kotlin.basiclib.widget.commontab.TabEnty
import com.kotlin.basiclib.widget.commontab.listener.CustomTabEntity
import com.kotlin.basiclib.widget.commontab.listener.TabSelectListener
import com.brivelix.wangeqiu.common.RequestCode
import com.yanbo.lib_screen.manager.ClingManager
import org.greenrobot.eventbus.Subscribe
import pub.devrel.easypermissions.EasyPermissions

class MainActivity : CommonBaseActivity<ActivityMainBinding>() {
    /**
     * One fragment per tab, indexed by tab position; the order must match the tab entries in
     * initView and the cases in getTabFragment.
     */
    private val fgms =
        arrayListOf<Fragment>(HomeFragment(), PianKuFragment(), TopicListsFragment(), MineFragment())
    /**
     * The fragment now shown. It is hidden before the next one is shown, so only one tab's
     * fragment is visible at a time.
     */
    var currentFragment: Fragment? = null
    var mTabIndex = 0//底部tab索引

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        try {
            StatusBarUtil.setPadding(this, binding.rlHead)
            StatusBarUtil.immersive(this, ContextCompat.getColor(mActivity, R.color.mian_bg_color))
        } catch (e: Exception) {
        }
        // The entry order decides the tab positions, which index fgms directly.
        var mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
        mTabEntities.add(TabEnty("首页", R.string.icon_shouye_press, R.string.icon_shouye_normal))
        mTabEntities.add(TabEnty("片库", R.string.icon_pianku_press, R.string.icon_pianku_normal))
        mTabEntities.add(TabEnty("专题", R.string.icon_topic_press, R.string.icon_topic_normal))
        mTabEntities.add(TabEnty("我的", R.string.icon_wode_press, R.string.icon_wode_normal))
        binding.tabLayout.setIconTypeTff(GlobeAppData.getGlobeIconFont(mActivity))
        binding.tabLayout.setTabData(mTabEntities)
        binding.tabLayout.setTabSelectListener(tabSelect)
        // Selecting tab 0 here adds HomeFragment through the listener; currentFragment is still
        // null, so nothing is hidden.
        setCurrentTab(0)
        GlobeAppData.getInitClassModel()
        // Needed for switchPage to receive events; onDestroy unregisters.
        EventBusUtil.register(this)
    }

    /**
     * The position string is the fragment tag, so a tab's fragment is added on its first visit and
     * only shown afterwards. For example, going from 0 to 2 hides Home and adds Topic under tag
     * "2"; going back to 0 hides Topic and shows Home, because tag "0" is found.
     */
    private val tabSelect = object : TabSelectListener {
        override fun onTabSelect(position: Int): Boolean {
            mTabIndex = position;
            binding.tabLayout.hideMsg(position)
            if (null == fgms[position]) {
                fgms[position] = getTabFragment(position)
            }
            var fg = fgms[position]
            var fragmentManager: FragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            if (null != currentFragment) {
                transaction.hide(currentFragment!!)
            }
            if (null == fragmentManager.findFragmentByTag(position.toString())) {
                transaction.add(R.id.container, fg, position.toString())
            } else {
                transaction.show(fg)
            }
            currentFragment = fg
            // Commits even after the activity state has been saved, instead of throwing.
            transaction.commitAllowingStateLoss()
            return true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }

    /**
     * The page is used as an index into fgms, so it must be 0 to 3.
     */
    @Subscribe
    fun switchPage(eventSwitchPage: EventSwitchPage) {
        setCurrentTab(eventSwitchPage.page)
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }


    /**
     * Each call returns a new instance; positions outside 0 to 3 give EmptyFragment.
     */
    fun getTabFragment(position: Int): Fragment {
        when (position) {
            0 -> return HomeFragment();
            1 -> return PianKuFragment();
            2 -> return TopicListsFragment();
            3 -> return MineFragment()
            else -> return EmptyFragment();
        }
    }

    /**
     * 设置当前显示的tab
     *
     * @param position
     */
    fun setCurrentTab(position: Int) {
        binding.tabLayout.currentTab = position
        // Calls the listener directly so the fragment switch happens together with the highlight
        // change.
        tabSelect.onTabSelect(position)
    }

    //判断应用进程是否不在前台
    fun isBackground(context: Context): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager
            .runningAppProcesses
        for (appProcess in appProcesses) {
            if (appProcess.processName == context.packageName) {
                return appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
        return false
    }

    /**
     * Back moves the whole task to the background instead of finishing; other keys pass straight
     * to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> moveTaskToBack(true)
            else -> {
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        moveTaskToBack(true);
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            0 ->
                if (!perms.isEmpty()) {
                    if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    }
                }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (RequestCode.QR_REQUEST_CODE == requestCode) {
            //处理扫描结果
            if (null != data) {
                // Without extras the method returns here, before super.onActivityResult.
                val bundle: Bundle = data.extras ?: return
                // getInt gives 0 for a missing key, so then neither branch acts; 1 means a decoded
                // string and 2 a failed parse.
                when (bundle.getInt("result_type") == 1) {
                    true -> {
                        // A missing string becomes empty before it is passed to the URL router.
                        var result = bundle.getString("result_string") ?: ""
                        ArouterUtils.toUrlPraseJump(this, result)
                    }
                    else ->
                        when (bundle.getInt("result_type") == 2) {
                            true -> ToastUtil.toast("解析二维码失败")
                            else -> {}
                        }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /********对话框****/
    fun showDiloag() {
        //更多紧急通知
        binding.ivGift.postDelayed({
            // Both callbacks run 2500 ms later on ivGift's handler. Both call parseVersionCode
            // with the same version (or "1.0" when absent), so one shows the notice dialog and the
            // other starts the download, never both. The isDestroyed check skips UI work once the
            // activity is gone.
            if (!DialogUtils.parseVersionCode(GlobeAppData.adData?.apk_version ?: "1.0") &&
                !isDestroyed
            ) {
                DialogUtils.showNotifyDialog(
                    mActivity,
                    GlobeAppData.adData?.notify ?: ""
                ) { }
            }
        }, 2500)

        //检查更新
        binding.ivGift.postDelayed({
            if (DialogUtils.parseVersionCode(GlobeAppData.adData?.apk_version ?: "1.0") &&
                !isDestroyed
            ) {
                // Builds a forced update download; the file name is the app name, an underscore,
                // the current millis and ".apk", e.g. "App_1700000000000.apk".
                val manager = DownloadManager.Builder(this).apply {
                    apkUrl(GlobeAppData.adData?.apk_down_url ?: "")
                    apkName(getBaseApplication().resources.getString(R.string.app_name) + "_" + "${System.currentTimeMillis()}.apk")
                    smallIcon(R.mipmap.app_logo)
                    apkVersionCode(Int.MAX_VALUE)
                    forcedUpgrade(true)
                    apkVersionName(GlobeAppData.adData?.apk_version ?: "1.0")
                    apkSize("12")
                    apkDescription(GlobeAppData.adData?.apk_down_notify ?: "")
                }.build()
                manager.download()
            }
        }, 2500)

    }

    override fun initData() {
        showDiloag()
        UserManager.saveUserInfo();
        val perms =
            arrayOf<String>(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        // Request code 0 is the case handled in onPermissionsGranted.
        EasyPermissions.requestPermissions(
            this,
            "为了你使用速度体验,需要缓存相关权限，请同意。",
            0,
            *perms
        );
        ClingManager.getInstance().startClingService();
    }
}
