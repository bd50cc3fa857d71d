/*
 * Contract for presenters that attach to and detach from an IBaseView.
 */
package com.kotlin.basiclib.base

interface IPresenter<V : IBaseView> {

    fun attachView(mRootView: V)

    fun detachView()
}
