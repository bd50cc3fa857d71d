package com.kotlin.basiclib

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding

class FragmentBindingDelegate<VB : ViewBinding> : FragmentBinding<VB> {

    private var _binding: VB? = null
    override val binding: VB?
        get() = _binding

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // Must run from onCreateView, because viewLifecycleOwner exists only once the view is
        // being created. Each new view gets its own binding and observer, even while the clear
        // posted for an earlier view is still pending.
        val created: VB = ViewBindingUtil.inflateWithGeneric(this,inflater,container,false)
        _binding = created
        /**
         * // 使用 viewLifecycleOwner，视图销毁时随之释放 binding，避免内存泄漏
         */
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            // The clear is posted to the main looper so it runs after this destroy dispatch.
            // Code reacting to the same view destroy can still read binding.
            if (event == Lifecycle.Event.ON_DESTROY) {
                /**
                 * // 主动清除，防止内存泄漏 ， 有些操作不会自动清除，因此主动将 _binding 设置为 null
                 */
                handler.post{ if (_binding === created) _binding = null }
            }
        })
        return created.root
    }


}
