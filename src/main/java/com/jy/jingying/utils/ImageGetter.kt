/*
 * Html.fromHtml calls getDrawable for each image tag; it gets back an empty LevelListDrawable at
 * once, and Glide fills it in later.
 */
package com.jy.jingying.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the images of an html text's <img> tags and shows each in the text view once it arrives.
 */
class ImageGetter(private val context: Context, private val textView: TextView) : Html.ImageGetter {
    override fun getDrawable(source: String): Drawable {
        val drawable = LevelListDrawable()
        Glide.with(context).asBitmap().load(source).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Level 1 gets the bitmap; until it arrives the drawable sits at level 0 with
                // empty bounds, so it takes no space in the text.
                drawable.addLevel(1, 1, BitmapDrawable(context.resources, resource))
                drawable.setBounds(0, 0, resource.width, resource.height)
                drawable.level = 1
                // Assigning the text to itself makes the view lay out and draw again, now using
                // the loaded image's bounds.
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        return drawable
    }
}
