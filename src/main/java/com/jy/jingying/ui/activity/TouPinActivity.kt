package com.jy.jingying.ui.activity

import com.jy.jingying.databinding.ActToupinBinding
import com.jy.jingying.databinding.ItemToupingBinding
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.toast
import com.yanbo.lib_screen.manager.ClingManager

/**
 * Casting: shows the video's title, lists the renderers ClingManager knows and sends the video url
 * to the one picked. Opened without a url (from the mine page) it only picks the renderer.
 */
class TouPinActivity : CommonBaseActivity<ActToupinBinding>() {
    var mTitle = ""
    var mUrl = ""

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click { onBackPressed() }
        binding.ivEnd.click {
            // Clearing the selection ends casting here. showDevice then hides this button and
            // shows that no device is connected.
            ClingManager.getInstance().selectedDevice = null
            showDevice()
        }
    }

    override fun initData() {
        mTitle = intent.getStringExtra("title") ?: ""
        mUrl = intent.getStringExtra("url") ?: ""
        // With no title, the header falls back to the default casting title.
        binding.headLayout.tvHeaderTitle.text = mTitle.ifEmpty { "投屏" }
        showDevice()
        showDeviceList()
    }

    private fun showDeviceList() {
        val devices = ClingManager.getInstance().deviceList
        // Clears the old rows first, so a second call does not add duplicates.
        binding.llItem.removeAllViews()
        devices.forEach { device ->
            val item = ItemToupingBinding.inflate(layoutInflater, binding.llItem, true)
            item.tvName.text = device.name
            item.root.click {
                ClingManager.getInstance().selectedDevice = device
                // Without a url, the pick only sets the renderer. The toast shows only when play
                // returns true.
                if (mUrl.isNotEmpty() && ClingManager.getInstance().play(mUrl)) {
                    toast("已投屏到${device.name}")
                }
                showDevice()
            }
        }
        // The list is read once. Renderers found later appear only when showDeviceList runs again.
        binding.progressBar.hide()
        binding.tvSearchHint.text = if (devices.isEmpty()) "未发现可投屏设备" else "请选择投屏设备"
    }

    /** The renderer in use, and the button that ends casting while one is chosen. */
    private fun showDevice() {
        val device = ClingManager.getInstance().selectedDevice
        binding.tvDevicename.text = device?.name ?: "未连接设备"
        binding.ivEnd.setVisible(device != null)
    }
}
