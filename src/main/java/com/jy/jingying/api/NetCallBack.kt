/*
 * Receives a raw response as an RxJava observer and reads the whole body as text. It can also
 * serve and refresh a file cache kept under cacheKey, then parses the JSON envelope's code and msg
 * and reports through onResponse. When caching is on, onStart reads the cached text into
 * resultString and reports it at once if it is not empty. onNext replaces resultString with the
 * network text and updates the cache when the text changed. onComplete parses that text only if
 * nothing was reported from the cache or double return is on. onError stays silent when there is
 * text to fall back on.
 */
package com.jy.jingying.api

import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.kotlin.basiclib.base.getApplication
import com.kotlin.basiclib.utils.FileCacheManager
import com.kotlin.basiclib.utils.NetworkUtil
import com.jy.jingying.utils.LogUtil
import io.reactivex.observers.DisposableObserver
import java.net.HttpURLConnection
import okhttp3.ResponseBody

/**
 * Subclasses put their handling in onResponse. A typed result is built only for a success code
 * whose result is not an empty array. Every other case, such as an empty body, a parse failure, a
 * non-success code or a network error, calls onResponse with null.
 */
abstract class NetCallBack<T>:DisposableObserver<ResponseBody>{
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
    var resultString:String=""  //请求的网络结果

    /**
     * 60*60*24*30 = 2,592,000, passed to writeStrToCache as the cache lifetime.
     */
    var defaultCacheTime = 60 * 60 * 24 * 30//默认30天

    lateinit  var entityClass: Class<T>
    //是否开启缓存
    var  isCache:Boolean = false

    /**
     * Set only in onStart, and read in onComplete to decide whether the network text must be
     * reported.
     */
    var  cacheIsEmpty:Boolean=false

    //true---》   onResponse各回调一次: 先回调一次缓存  再回调一次网络
    var isDoubleReturn = false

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
    constructor(classT: Class<T>,key: String, isCache: Boolean) : this(classT){
        this.isCache = isCache //是否缓存
        this.cacheKey = key
    }
    constructor(classT: Class<T>,key: String, isCache: Boolean,
                doubleCache: Boolean):this(classT){

        this.isCache = isCache //是否缓存
        this.isDoubleReturn = doubleCache//是否显示两次
        this.cacheKey = key

    }
    /**
     * One request can call this twice: first from onStart with the cached text, then from
     * onComplete with the network text. This happens only when isCache and isDoubleReturn are both
     * true and the cache is not empty.
     */
    abstract fun onResponse(code: Int, msg: String, t: T?)

    override fun onStart() {
        if(this.isCache){
            resultString= FileCacheManager.readStrFromCache(cacheKey)
            if(resultString.isNullOrEmpty()){
                cacheIsEmpty = true //缓存为空
            }else{
                filterData();//非空开始解析
            }
        }
        super.onStart()
    }
    override fun onNext(response: ResponseBody) {
        val stringResult=response.string()//马上得到结果 不然没了
        if(isCache){//开启缓存
            // The cache is rewritten only when the new body is non-empty and differs from the
            // cached text; if both hold "{a}", nothing is written.
            if(stringResult.length>0 && stringResult!=resultString){
                FileCacheManager.writeStrToCache(stringResult, cacheKey, defaultCacheTime)//更新缓存
            }
        }
        resultString=stringResult//网络结果
    }
    override fun onComplete() {
        //没有开启缓存、缓存为空或需要回调两次时 解析数据onResponse
        if(!isCache||cacheIsEmpty||isDoubleReturn){
            filterData()//开始解析

        }
    }

    //数据处理 进一步解析
    private fun filterData(){
        val length=resultString.length
        // This is also reached when the stream completes without onNext and no cache was loaded,
        // because resultString is still "".
        if ( length== 0) {
            onResponse(EMPTY_RESULT_CODE, "",null)
            return
        }

        try {
            val root: JsonElement = JsonParser().parse(resultString)
            // code and msg are fields, so a body without these keys keeps the earlier values: 200
            // at first, or whatever the previous parse set. A body with no code is therefore
            // handled as a success.
            if (root.asJsonObject.has("code")) code = root.asJsonObject.get("code").asInt

            if (root.asJsonObject.has("msg")) msg = root.asJsonObject.get("msg").asString

            when (code) {
                 // The codes handled as success are 201, 1, 200 and 302. Every other code is
                 // reported with null.
                 201, 1,/*http 正常 */ HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_MOVED_TEMP -> {// 业务逻辑正常
                var extra= root.asJsonObject.get("result")
                     // Gson maps the whole root object, not only result, so entityClass must model
                     // the full envelope. An empty result array skips mapping and reports null.
                     if(extra!=null && extra.isJsonArray && extra.asJsonArray.size()==0){/* result 为空数组 */
                         onResponse(code,msg?:"",null)
                     }else{
                         val result= Gson().fromJson<T>(root, entityClass)
                         onResponse(code,msg?:"",result)
                     }
                }
                HttpURLConnection.HTTP_FORBIDDEN ->{

                    onResponse(code,msg?:"",null)
                }

                HttpURLConnection.HTTP_NOT_AUTHORITATIVE
                ->{
                    onResponse(code, msg?:"",null)
                }
                HttpURLConnection.HTTP_NO_CONTENT ->{
                    onResponse(code,msg?:"",null) }
                else ->
                    onResponse( code, msg?:"",null)
            }
            // This runs after onResponse. For code 201, a msg that is not empty, "false" or "null"
            // is shown as a short toast.
            if(code==201){
                //有提示信息时弹出
                if(msg?.length!! >0 && msg!="false" && msg!="null"){
                    Toast.makeText(getApplication(),msg!!,Toast.LENGTH_SHORT).show()
                }

            }
        }catch (e:Exception){
            LogUtil.e("Exe",e.toString())
            //数据出错
            onResponse( 1004 , msg?:ANALY_ERROR,null)
        }
    }

    override fun onError(e: Throwable) {
        try {
            LogUtil.e("Exe",e.toString())
            // resultString holds either the cached text or a body from onNext, and in both cases
            // onResponse has already been called or will be.
            if(isCache && resultString.length > 0){ //缓存中有结果 不需要回调
            }else{
                //没有开启缓存或缓存没有结果   网络出现异常
                if(NetworkUtil.getNetworkType(getApplication()) == NetworkUtil.NETWORK_NONE){
                    // No active network gives 1001. Any other failure, such as a timeout or a
                    // refused connection, gives 1000.
                    onResponse( NET_ERROR_CODE, NET_ERROR_STRING,null)
                }else{
                    // connection exception
                    onResponse( CONNECT_ERROR_CODE, CONNECT_ERROR_STR,null)//连接超时 服务器没有启动等
                }
            }
        } catch (ex: Exception) {
            LogUtil.e("Exe",ex.toString())
            ex.toString()
        }
    }

}
