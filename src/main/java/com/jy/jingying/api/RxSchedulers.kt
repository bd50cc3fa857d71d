/*
 * Supplies a transformer for compose(): upstream work subscribes on the io pool and its items are
 * delivered on the Android main thread.
 */
package com.jy.jingying.api

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxSchedulers {

    /**
     * 请求在io线程执行，结果回到主线程
     */
    fun <T> ioMain(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
