/*
 * Receives an image response as an RxJava observer: onNext decodes the body into a Bitmap, and
 * onComplete passes that bitmap to onResponse. An error reports 1000 and null. The cache key,
 * cache flag and double-return flag are stored by the constructors, but these callbacks do not
 * read them. Unlike NetCallBack, no JSON is parsed, and the shown callbacks never call onResponse
 * with a typed result.
 */
package com.jy.jingying.api

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody

abstract class NetImageCallBack<T>: DisposableObserver<ResponseBody> {

    var  boolreadContent:Boolean=false

    val CONNECT_ERROR_STR = "连接服务器失败"
    val CONNECT_ERROR_CODE = 1000

    val ANALY_ERROR = "数据出错"
    val NET_ERROR_STRING = "网络异常，请检查网络连接"//没有网络
    val NET_ERROR_CODE = 1001// 没有网络

    val EMPTY_RESULT_CODE = 2000// 返回空

    var code:Int= 200

    var msg: String? = ""
    var cacheKey = ""

    var resultString: Bitmap? = null //请求的网络结果

    lateinit  var entityClass: Class<T>
    //是否开启缓存
    var  isCache:Boolean = false

    var  cacheIsEmpty:Boolean=false



    /**
     * 无缓存
     */
    constructor(classT: Class<T>):super(){
        try {
            entityClass = classT
        } catch (e: Exception) {
            entityClass = Any::class.java as Class<T>
            e.printStackTrace()
        }
    }
    /**
     * 构造器
     * @param key 缓存key
     * @param isCache 是否缓存
     * @param classT
     */
    constructor(classT: Class<T>, key: String, isCache: Boolean) : this(classT){
        this.isCache = isCache //是否缓存
        this.cacheKey = key
    }

    constructor(classT: Class<T>, key: String, isCache: Boolean,
                doubleCache: Boolean):this(classT){

            this.isCache = isCache //是否缓存
        this.isDoubleReturn = doubleCache//是否显示两次
        this.cacheKey = key

    }
    var isDoubleReturn = false

    abstract fun onResponse(code: Int, msg: String, t: Bitmap?)

    override fun onStart() {
        super.onStart()
    }

    override fun onNext(response: ResponseBody) {
        // use closes the body after decoding, and BitmapFactory.decodeStream returns null when the
        // bytes are not a decodable image.
        resultString = response.use { BitmapFactory.decodeStream(it.byteStream()) }
    }

    override fun onComplete() {
        // The code is 2000 whether or not decoding worked, so the caller has to check the bitmap
        // for null.
        onResponse(EMPTY_RESULT_CODE, "",resultString)
    }

    override fun onError(e: Throwable) {
        // Every failure maps to 1000, with no separate check for a missing network.
        onResponse(CONNECT_ERROR_CODE, CONNECT_ERROR_STR, null)
    }
}
