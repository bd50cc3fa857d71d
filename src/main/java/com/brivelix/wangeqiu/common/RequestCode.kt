/*
 * Holds fixed integer request codes as companion constants that screens can share.
 */
package com.brivelix.wangeqiu.common

class RequestCode(){
    companion object{
        val QR_REQUEST_CODE=1001 //扫二维码
        val QR_REQUEST_LIVETYPE = 1004 //活熟类型
    }

}
