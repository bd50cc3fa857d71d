/*
 * Implements ActivityBinding by inflating through ViewBindingUtil.inflateWithGeneric, then setting
 * the binding's root as the activity's content view.
 */
package com.kotlin.basiclib

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding

class ActivityBindingDelegate<VB : ViewBinding> : ActivityBinding<VB> {
    private lateinit var _binding: VB

    override fun Activity.setContentViewWithBinding(): View {
        _binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(_binding.root)
        return _binding.root
    }

    /**
     * Call this only after setContentViewWithBinding, because the lateinit field throws if it is
     * read before being assigned.
     */
    override fun getBinding(): VB {
        return _binding
    }
}
