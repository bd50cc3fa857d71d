/*
 * Holds the one ApiService the app shares and the host it points at. setRetrofit must run first:
 * it stores the URL in baseHost, builds a new OkHttpClient with the header, logging,
 * AddCookiesInterceptor and ReceivedCookiesInterceptor steps, and creates the service that
 * getService then returns. A later setRetrofit call builds a fresh client and replaces the service
 * for all later callers.
 */
package com.jy.jingying.api

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient{

    /**
     * getRetrofit reads this as the base URL, and Retrofit rejects a base URL whose path does not
     * end in '/', so any URL passed to setRetrofit needs the trailing slash.
     */
    var baseHost: String="http://backend.example/"
    /** 启动时传给 setRetrofit 的地址：系统属性 jingying.baseUrl，未设置时为本机的后端 */
    val settingHost: String get() = System.getProperty("jingying.baseUrl", "http://127.0.0.1:8866/")
    const val apiVersion="v1"
    val xbaseChatRoomUrl: String= "ws://chat.backend.example:8080/"

    /**
     * Because this is lateinit, calling getService before the first setRetrofit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var service: ApiService

    fun getService(): ApiService = service

    private fun addHeaderInterceptor(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()
            // header() replaces any Accept value already on the request, and method() re-applies
            // the original verb and body, so the header is the only change.
            val builder = request.newBuilder()
                .header("Accept", "application/json")
                .method(request.method(), request.body())
            chain.proceed(builder.build())
        }
    }

    fun setRetrofit(url:String) {
        this.baseHost=url

        this.service=getRetrofit().create(ApiService::class.java)

    }

    private fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseHost)
            .client(initOkttp())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    

    /**
     * 初始化okttp
     */
    private fun initOkttp(): OkHttpClient {
        // Application interceptors run in the order they are added (header, then
        // AddCookiesInterceptor, then ReceivedCookiesInterceptor) and before the network
        // interceptor, so LogInterceptor sees the request after they change it. Connect, write and
        // read each time out after 30 seconds.
        return OkHttpClient.Builder()//使用系统默认的https证书验证
            .addNetworkInterceptor(LogInterceptor("api"))//Log拦截器
            .addInterceptor(addHeaderInterceptor()) //设置请求头
            .addInterceptor(AddCookiesInterceptor())
            .addInterceptor(ReceivedCookiesInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

}
