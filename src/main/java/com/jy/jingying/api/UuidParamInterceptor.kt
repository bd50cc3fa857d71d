/*
 * Rewrites each request URL it handles to carry uuid from ApiManager.uuid and device=0.
 * addQueryParameter appends, so a uuid already in the URL would appear twice.
 */
package com.jy.jingying.api

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class UuidParamInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val url=request.url().newBuilder()
            .addQueryParameter("uuid", ApiManager.uuid)
            .addQueryParameter("device", "0")
            .build()

        return chain.proceed(request.newBuilder().url(url).build())
    }
}
