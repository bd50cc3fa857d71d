/*
 * Base activity for view-binding screens: onCreate stores the activity, sets the content view
 * through the binding delegate, then runs initView and initData in that order. It also offers
 * status-bar styling helpers, one tracked loading dialog, soft-keyboard helpers, and page
 * statistics calls on resume and pause. Runtime permission results are forwarded to
 * EasyPermissions, which calls back into the granted and denied handlers here. The show, dismiss
 * and onDestroy paths all share the loading dialog field, so only one dialog is tracked at a time.
 */
package com.kotlin.basiclib.base

import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.basiclib.ActivityBinding
import com.kotlin.basiclib.ActivityBindingDelegate
import com.kotlin.basiclib.R
import com.kotlin.basiclib.StatusBarUtil
import com.kotlin.basiclib.databinding.LayoutLoadingViewBinding
import com.umeng.analytics.MobclickAgent
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * activity 基类
 */
abstract class CommonBaseActivity<VB : ViewBinding> : AppCompatActivity(),
    EasyPermissions.PermissionCallbacks, ActivityBinding<VB> {
    /**
     * Set to this at the start of onCreate; fitStatubar reads it, so calling that helper before
     * onCreate throws because the property is still uninitialized.
     */
    lateinit var mActivity: Activity

    /**
     * Owns the inflated binding; getBinding, binding and setContentViewWithBinding all read from
     * or go through it.
     */
    private val delegate = ActivityBindingDelegate<VB>()

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        // Runs before initView so subclasses can already read binding there; moving it later would
        // leave the binding unset during initView.
        setContentViewWithBinding()
        initView()
        initData()
        initListener()
    }

    /**
     * Locks portrait only on versions below Android O; on O and later the requested orientation is
     * left as it is.
     */
    fun setOrientationPro() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun initListener() {
    }


    /**
     * 白色状态栏
     */
    fun whiteStatuBar(parenrGroupView: View) {
        // Any exception from the StatusBarUtil calls is swallowed, so a failure partway leaves the
        // status bar partly styled without notice.
        try {
            StatusBarUtil.setPadding(this, parenrGroupView)
            StatusBarUtil.StatusBarLightMode(this)
            StatusBarUtil.immersive(this, ContextCompat.getColor(this, R.color.transparent_white))
        } catch (e: java.lang.Exception) {
        }
    }

    fun fitStatubar(rootView: View) {
        try {
            StatusBarUtil.setPadding(this, rootView)
            StatusBarUtil.immersive(this, ContextCompat.getColor(mActivity, R.color.mian_bg_color))
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * 沉浸式状态栏
     */
    fun fullScreen() {

        // Versions 19 and 20 get a translucent status bar flag, 21 and later lay content under a
        // transparent status bar, and below 19 nothing changes.
        if (Build.VERSION.SDK_INT in 19..20) {
            //使用下面这个方法实现沉浸式状态栏 需要注意的是，使用这个方案需要应用处理顶部和底部不是状态栏或者导航栏的问题
            window.attributes.flags = window.attributes.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        }
        if (Build.VERSION.SDK_INT >= 21) {
            //设置全屏显示
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        }

    }

    /**
     * The one tracked loading dialog, replaced by each showLoadingDialog call and dismissed by
     * dissmissLoading and onDestroy.
     */
    private var loadingDialog: Dialog? = null
    /**
     * 初始化缓冲视图
     */
    fun showLoadingDialog(cancelable: Boolean = false, text: String = "稍等"): Dialog? {
        // Returns null without showing anything once the activity is destroyed, so callers must
        // handle a null result.
        if (this.isDestroyed) {
            return null
        }
        // A fresh layout is inflated on every call and given the passed text; by default the user
        // cannot cancel this dialog.
        var binding = LayoutLoadingViewBinding.inflate(layoutInflater)
        binding.txt.text = text
        loadingDialog?.dismiss()
        val dialog = Dialog(this, R.style.dialog_full_screen).apply {
            setContentView(binding.root)
            setCancelable(cancelable)
            show()
        }
        // Only the latest dialog is kept; an earlier one is closed before it is replaced.
        loadingDialog = dialog
        return dialog
    }

    /** 关闭加载框 */
    fun dissmissLoading() {
        loadingDialog?.dismiss()
    }


    override fun onPause() {
        super.onPause()
        //        友盟页面统计
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a still-visible loading dialog so it does not outlive the activity window.
        loadingDialog?.dismiss()
    }

    override fun onBackPressed() {
        // When the app manager reports exactly one activity and it is not the fixed main-activity
        // class name, the main page route is opened before the normal back handling, so a main
        // page is launched as this last screen closes.
        if (AcManage.getAppManager().activitySize == 1 && AcManage.getAppManager().currentActivity().javaClass.name != "com.brivelix.wangeqiu.ui.main.activity.MainActivity") {
            ARouter.getInstance()
                .build("/module/mainpage")
                .navigation()
        }
        super.onBackPressed()

    }

    /** 手动打开键盘 */
    fun openKeyBord(mEditText: EditText) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Asks the input method to show the keyboard for this field, and toggles forced display
        // only when that first request is refused.
        if (!imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT)) imm.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
    }

    /**
     * 关闭键盘
     */
    fun closeKeyBord(mEditText: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }

    /** EasyPermission 裁决结果 */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing this as the callback makes EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Log.i("EasyPermissions", "获取成功的权限$perms")
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        val buffer = StringBuffer()
        for (str in perms) {
            buffer.append(str).append("\n")
        }
        // Removes the trailing newline, so for example CAMERA and STORAGE become CAMERA, newline,
        // STORAGE in the messages below.
        buffer.replace(buffer.length - 1, buffer.length, "")
        //处理权限名字字符串
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Reached only when at least one permission is permanently denied; then a toast and a
            // dialog leading to the app settings are shown, and otherwise a denial does nothing
            // here.
            Toast.makeText(this, "已拒绝权限" + buffer + "并不再询问", Toast.LENGTH_SHORT).show()
            AppSettingsDialog.Builder(this).setRationale("此功能需要" + buffer + "权限，否则无法正常使用，是否打开设置").setPositiveButton("好").setNegativeButton("不行").build().show()
        }
    }

    /**
     * Both this and the binding property read the delegate; the property's getter is renamed for
     * the JVM because its default name would clash with this method.
     */
    override fun getBinding(): VB {
        return delegate.getBinding()
    }

    /** The binding as the activities read it, beside getBinding(). */
    val binding: VB @JvmName("bindingProperty") get() = getBinding()

    override fun Activity.setContentViewWithBinding(): View {
        // The with block makes the delegate's own member extension callable on this same activity,
        // so the content view and the binding come from the delegate.
        return with(delegate) { this@setContentViewWithBinding.setContentViewWithBinding() }
    }
}
