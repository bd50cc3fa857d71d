/*
 * Base fragment for view-binding screens: onCreateView takes its view from the binding delegate,
 * and onViewCreated then runs initView and initData in that order. It keeps one tracked loading
 * dialog, which showLoadingDialog shows and replaces and which dissmissLoading or onDestroy
 * closes. Runtime permission results are forwarded to EasyPermissions, which calls back into the
 * granted and denied handlers here.
 */
package com.kotlin.basiclib.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.kotlin.basiclib.FragmentBinding
import com.kotlin.basiclib.FragmentBindingDelegate
import com.kotlin.basiclib.R
import com.kotlin.basiclib.databinding.LayoutLoadingViewBinding
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 *  fragment 基类
 */
abstract class CommonBaseFragment<VB : ViewBinding> : Fragment(), FragmentBinding<VB>, EasyPermissions.PermissionCallbacks {
    abstract fun initView()

    abstract fun initData()

    /*视图是否已创建*/
    private var isViewPrepare = false
    /**
     * Owns the inflated binding that the binding property and createViewWithBinding both go
     * through.
     */
    private val delegate = FragmentBindingDelegate<VB>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding delegate, so binding is usable once this returns.
        return createViewWithBinding(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewPrepare = true;
        // Runs after the view exists, so subclasses can use the binding in initView and initData.
        initView()
        initData()
    }

    private var loadingDialog: Dialog? = null


    /**
     * 初始化缓冲视图
     */
    fun showLoadingDialog(cancelable: Boolean = true, text: String = "稍等"): Dialog? {
        // Returns null without showing anything once the fragment is detached; unlike the activity
        // version, this dialog can be cancelled by default.
        if (this.isDetached) {
            return null
        }
        var binding = LayoutLoadingViewBinding.inflate(layoutInflater)
        binding.txt.text = text
        loadingDialog?.dismiss()
        // The dialog is built on the fragment's host context with a freshly inflated layout
        // carrying the given text.
        val dialog = Dialog(context!!, R.style.dialog_full_screen).apply {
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

    override fun onDestroy() {
        super.onDestroy()
        // Closes a still-visible loading dialog when the fragment is destroyed.
        loadingDialog?.dismiss()
    }

    /** EasyPermission 裁决结果 */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing this fragment as the callback makes EasyPermissions call the granted and denied
        // handlers below.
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
        // Drops the trailing newline, so for example CAMERA and STORAGE read CAMERA, newline,
        // STORAGE.
        buffer.replace(buffer.length - 1, buffer.length, "")
        //处理权限名字字符串
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Only reached when some permission is permanently denied; a toast on the host
            // activity and a dialog leading to the app settings follow.
            Toast.makeText(activity, "已拒绝权限" + buffer + "并不再询问", Toast.LENGTH_SHORT).show()
            AppSettingsDialog.Builder(this).setRationale("此功能需要" + buffer + "权限，否则无法正常使用，是否打开设置").setPositiveButton("好").setNegativeButton("不行").build().show()
        }
    }

    /** 关闭键盘 */
    fun closeKeyBord(mEditText: EditText, mContext: Context) {
        // Takes the input method service from the given context and hides the keyboard for the
        // field's window.
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }

    /**
     * Nullable and read straight from the delegate, so callers must check for null.
     */
    override val binding: VB?
        get() = delegate.binding

    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // The with block lets the delegate's member extension run on this fragment, producing the
        // view that onCreateView returns.
        return with(delegate) { this@createViewWithBinding.createViewWithBinding(inflater, container) }
    }
}
