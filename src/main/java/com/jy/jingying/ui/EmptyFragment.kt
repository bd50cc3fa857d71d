/*
 * Fragment that adds nothing to its base class: both setup hooks are empty.
 */
package com.jy.jingying.ui

import com.jy.jingying.databinding.FragEmptyBinding
import com.kotlin.basiclib.base.CommonBaseFragment

class EmptyFragment : CommonBaseFragment<FragEmptyBinding>() {
    override fun initView() {

    }

    override fun initData() {

    }
}
