/*
 * Logs each call passing through the OkHttp chain: the method and url before it goes out, then the
 * status code, elapsed time and a text or JSON body after.
 */
package com.jy.jingying.api

import com.jy.jingying.utils.LogUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Log拦截器：打印请求地址、响应码、耗时和文本响应内容（最多前 4 KB）
 */
class LogInterceptor(private val tag: String) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        LogUtil.i(tag, "--> ${request.method()} ${request.url()}")
        val response = chain.proceed(request)
        val took = (System.nanoTime() - start) / 1_000_000
        // peekBody below copies at most 4096 bytes aside, so the response returned still has its
        // whole body unread.
        val type = response.body()?.contentType()
        // 图片等二进制内容只打印类型
        val body = if (type?.type() == "text" || type?.subtype() == "json") response.peekBody(4096).string() else "$type"
        LogUtil.i(tag, "<-- ${response.code()} ${request.url()} (${took}ms) $body")
        return response
    }
}
