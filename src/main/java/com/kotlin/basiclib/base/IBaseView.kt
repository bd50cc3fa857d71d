/*
 * Contract for views that can show and hide a loading indicator.
 */
package com.kotlin.basiclib.base

interface IBaseView {
    fun showLoading()

    fun dismissLoading()
}
