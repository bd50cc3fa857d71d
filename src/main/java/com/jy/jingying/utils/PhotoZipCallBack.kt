/*
 * Receives each UploadImage that getImageResult compresses successfully, one call per item.
 */
package com.jy.jingying.utils

import com.jy.jingying.model.UploadImage

interface PhotoZipCallBack{
    fun success(uploadImage: UploadImage)
}
