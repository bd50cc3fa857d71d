/*
 * Callback contract that hands a piece of text back as a String.
 */
package com.jy.jingying.utils

interface EditContentGetListner {
    fun getContent(content: String)
}
