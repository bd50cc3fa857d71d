/*
 * Lets a Fragment inflate its view while exposing a ViewBinding that may be null.
 */
package com.kotlin.basiclib

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

interface FragmentBinding<VB : ViewBinding> {

    val binding: VB?

    fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View
}
