package com.jy.jingying.utils

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jy.jingying.R

//显示图片加载，上下文对象为当前View
fun ImageView.with(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.with(url: Bitmap?) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.withCenCropDeaultUser(url: String?) {
    Glide.with(this)
        .load(url)
        .apply(ImageUtil.optionsCenterUserCropHavePlace)
        .into(this)
}

fun ImageView.with(res: Int) {
    Glide.with(this).load(res).into(this)
}

fun ImageView.withDefaltUserPhoto(url: String?) {
    // Only a placeholder is set. A failed load shows no error image.
    val requestOptions = RequestOptions().placeholder(R.mipmap.icon_default_user)
    Glide.with(this).load(url).apply(requestOptions).into(this)
}

fun ImageView.withDefaultPhoto(url: String?,res:Int) {
    // res is used only as the placeholder. No error image is set.
    val requestOptions = RequestOptions().placeholder(res)
    Glide.with(this).load(url).apply(requestOptions).into(this)
}

fun ImageView.withCenCropDefaultPhoto(url: String?) {
    Glide.with(this)
        .load(url)
        .apply(ImageUtil.optionsCenterCropHavePlace)
        .into(this)
}
