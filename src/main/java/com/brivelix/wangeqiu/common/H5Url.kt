/*
 * Builds agreement, privacy and image addresses from ApiClient.baseHost, which is read again on
 * each access.
 */
package com.brivelix.wangeqiu.common

import com.jy.jingying.api.ApiClient

object H5Url {
    var homePage=""
    //协议
    val agreement get() = ApiClient.baseHost + "/system/agreement"
    //隐私
    val Privacy get() = ApiClient.baseHost + "/system/privacy"

    /**
     * 获取正确的图片链接
     */
    fun String.getLoadPhoto(): String {
        // The prefix check also passes https links, and any other value gets the host put in
        // front.
        if (startsWith("http")) {
            return this
        }
        return ApiClient.baseHost + this
    }
}
