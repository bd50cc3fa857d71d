/*
 * Holds one banner entry as a data class with nullable id and image.
 */
package com.jy.jingying.model

class BannerImg {
    data class ResultItem(var id: String? = null, var img: String? = null)
}
