/*
 * Compresses picked photos with Luban and loads pictures and video frames into ImageViews with
 * Glide. getImageResult takes at most maxNum picked items, picks a path for each, sends it through
 * getCompressFile, and passes each compressed UploadImage to a PhotoZipCallBack as it finishes.
 * loadImageSingleList and loadTuku load into a custom target first, read the pixel size, cap it,
 * and set the view's layout size to that size times scaleDenity before showing the picture. The
 * RequestOptions objects are built lazily once and shared, and the ImageView extensions at the end
 * are short Glide calls that use the view as the request owner.
 */
package com.jy.jingying.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.jy.jingying.R
import com.jy.jingying.model.UploadImage
import com.kotlin.basiclib.base.getApplication
import com.kotlin.basiclib.utils.FileUtils
import com.kotlin.basiclib.utils.ScreenUtils
import com.luck.picture.lib.entity.LocalMedia
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

object ImageUtil {
    /**
     * Compression runs in the background, and the only result comes through compressListener, so
     * callers must not expect a file when this returns.
     */
    fun getCompressFile(filepath: String, compressListener: OnCompressListener) {
        Luban.with(getApplication())
            .load(filepath)// 传入要压缩的图片
            .ignoreBy(100)// 忽略不压缩图片的大小
            .setTargetDir(FileUtils.getImageCacheFile(getApplication()))// 设置压缩后文件存储位置
            .filter(object : CompressionPredicate {
                override fun apply(path: String): Boolean {
                    // Returning false keeps Luban from compressing empty paths and GIFs. The path
                    // is lowercased first, so ".GIF" is skipped as well.
                    return !TextUtils.isEmpty(path) && !path.lowercase().endsWith(".gif")
                }
            })
            .setCompressListener(compressListener)
            .launch();
    }

    fun getImageResult(selectList:List<LocalMedia>,callBack:PhotoZipCallBack) {
        // The count is capped at maxNum. For example, 12 picked items give size 9, and items 10 to
        // 12 are dropped without notice.
        val size = if (selectList.size > maxNum) {
            maxNum
        } else {
            selectList.size
        }

        for (i in 0 until (size)) {
            // The compressed path is preferred when the picker supplied one; otherwise the
            // original path is used.
            val path = if (selectList[i].compressPath.isNullOrEmpty()) {
                selectList[i].path
            } else {
                selectList[i].compressPath
            }

            val sourcePath = selectList[i].path
            val uploadimage = UploadImage(path)
            uploadimage.setSourcePath(sourcePath)
            // The callback runs once for each item that compresses successfully. onError reports
            // nothing, so the caller can receive fewer than size results.
            getCompressFile(uploadimage.path?:"", object : OnCompressListener {
                override fun onSuccess(file: File?) {
                    // path is replaced by the compressed file's path, and the picker's original
                    // path stays in sourcePath. A null file leaves path null.
                    uploadimage.path = file?.path
                    callBack.success(uploadimage)
                }

                override fun onStart() {}

                override fun onError(e: Throwable?) {}
            })
        }
    }

    val maxNum = 9             //最多显示多少张默认

    /**
     * 加载图片
     * @param url
     * @param context
     * @param imgView
     */
    fun loadPhotoView(url: String, context: Context?, imgView: ImageView) {
        context?:return;
        // Any url ending in ".mp4" is treated as a local video file. Other urls load at their full
        // pixel size with RGB_565 decoding, which uses 2 bytes per pixel instead of 4.
        if (url.endsWith(".mp4")) {
            loadVideo(context,url, imgView)
        } else {
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565)
            Glide.with(context).setDefaultRequestOptions(options).load(url).into(imgView)
        }
    }

    /**
     * 加载本地视频文件的第一帧
     * @param context 上下文
     * @param url 本地视频文件
     * @param imageView 视频第一帧图
     */
    fun loadVideo(context: Context?, url: String, imageView: ImageView) {
        context?:return
        // Uri.fromFile needs a local path, so a remote video url here would not resolve.
        val videoUrl = Uri.fromFile(File(url))
        Glide.with(context).load(videoUrl).into(imageView)
    }

    /**
     * 图片加载（http）
     * @param url
     * @param context
     * @param imageView
     */
    fun loadImage(context: Context?, url: String, imageView: ImageView) {
        context?:return;
        Glide.with(context).load(url).apply(optionsCenterCropHavePlace).into(imageView)
    }

    /**
     * This is half the screen density, computed on first use. For example, a density of 3.0 gives
     * 1.5, so a 400x300 size becomes a 600x450 px layout.
     */
    val scaleDenity: Float by lazy {
        ScreenUtils.getDensity(getApplication())/ 2
    }
    fun loadImageSingleList(imageUrl: String, context: Context?, imageView: ImageView) {
        context?:return;
        if (TextUtils.isEmpty(imageUrl)) {
            return
        }
        // The drawable goes to this target instead of the view, so its size is known before the
        // view's layout params are set.
        Glide.with(context).load(imageUrl).apply(optionsCenterCropHavePlace).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val widthAndHeight = WidthAndHeight()
                if (resource is BitmapDrawable) {
                    val bitmap = resource.bitmap
                    widthAndHeight.h = bitmap.height
                    widthAndHeight.w= bitmap.width
                }
                // GIFs are not resized. They are shown through loadImage with the view's current
                // layout params.
                if (resource is GifDrawable) {
                    widthAndHeight.h= resource.intrinsicHeight
                    widthAndHeight.w= resource.intrinsicWidth
                    loadImage(context, imageUrl, imageView)
                    return
                }
                // ratio is taken from the uncapped size.
                val ratio = widthAndHeight.h/ widthAndHeight.w.toDouble() //h/w比列

                //修改显示宽高控件
                val layoutParams = imageView.layoutParams
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.visibility = View.VISIBLE
                // The width is capped first and the height scaled to keep the ratio. For example,
                // 1000x800 becomes 500x400. A 400x1000 picture passes this step and then becomes
                // 200x500 at the height cap.
                if (widthAndHeight.w > 500) {
                    val oldW = widthAndHeight.w.toDouble()
                    widthAndHeight.w= 500
                    widthAndHeight.h= (widthAndHeight.h * (500 / oldW)).toInt()
                }

                if (widthAndHeight.h > 500) {
                    val oldH = widthAndHeight.h.toDouble()
                    widthAndHeight.h= 500
                    widthAndHeight.w= (widthAndHeight.w * (500 / oldH)).toInt()
                }
                // Very narrow, tall images get a fixed 180x700 box, scaled by scaleDenity, instead
                // of their shrunken size. ratio is the height to width ratio taken before any
                // capping.
                if (widthAndHeight.w < 100 && ratio > 5) {
                    layoutParams.width = (scaleDenity * 180).toInt()
                    layoutParams.height = (scaleDenity * 700).toInt()
                    imageView.layoutParams = layoutParams
                    Glide.with(context).load(imageUrl).into(imageView)
                } else {
                    layoutParams.width = (scaleDenity * widthAndHeight.w).toInt()
                    layoutParams.height = (scaleDenity * widthAndHeight.h).toInt()
                    imageView.layoutParams = layoutParams
                    // The drawable that was already decoded is reused, so the picture is not
                    // fetched a second time.
                    Glide.with(context).load(resource).into(imageView)
                }
            }
        })
    }

    /**
     * 加载图片
     * @param imageUrl
     * @param context
     * @param imageView
     */
    fun loadTuku(imageUrl: String, context: Context?, imageView: ImageView) {
        context?:return;
        if (TextUtils.isEmpty(imageUrl)) {
            return
        }
        Glide.with(context).load(imageUrl).apply(optionsCenterCropHavePlace).into(object : SimpleTarget<Drawable>() {

            override fun onLoadStarted(placeholder: Drawable?) {
                // The view is hidden until the size is known, so it never shows at its old size.
                // It is shown again at the end of onResourceReady, or with the error picture in
                // onLoadFailed.
                imageView.visibility = View.INVISIBLE
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                imageView.setImageDrawable(errorDrawable)
                imageView.visibility = View.VISIBLE
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val widthAndHeight = WidthAndHeight()
                if (resource is BitmapDrawable) {
                    val bitmap = resource.bitmap
                    widthAndHeight.h = bitmap.height
                    widthAndHeight.w= bitmap.width
                }
                if (resource is GifDrawable) {
                    widthAndHeight.h= resource.intrinsicHeight
                    widthAndHeight.w= resource.intrinsicWidth
                }

                val ratio = widthAndHeight.h/ widthAndHeight.w.toDouble() //h/w比列

                //修改显示宽高控件
                val layoutParams = imageView.layoutParams
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP

                // maxW depends on the screen. For example, a width of 1080 px gives 540 - 80 =
                // 460.
                var maxW = ScreenUtils.getScreenWidth() / 2 - 80
                val maxH = 750
                // The width is tested against 450 but set to maxW. For example, 900x600 with maxW
                // 460 becomes 460x306.
                if (widthAndHeight.w > 450) {
                    val oldW = widthAndHeight.w.toDouble()
                    widthAndHeight.w=maxW
                    // The width is set to maxW and the height scaled by maxW / w, keeping the ratio.
                    widthAndHeight.h=(widthAndHeight.h * (maxW / oldW)).toInt()
                }

                // A height over 750 sets both sides to fixed values, maxW by 750, without keeping
                // the ratio. CENTER_CROP then crops the picture to fill that box.
                if (widthAndHeight.h > maxH) {
                    widthAndHeight.h=maxH
                    widthAndHeight.w =maxW
                }

                // Very narrow, tall pictures get a fixed box of maxW by 450, scaled by
                // scaleDenity, and are loaded again from the url.
                if (widthAndHeight.w < 100 && ratio > 5) {
                    layoutParams.width = (scaleDenity * maxW).toInt()
                    layoutParams.height = (scaleDenity * 450).toInt()
                    imageView.layoutParams = layoutParams
                    Glide.with(context).load(imageUrl).into(imageView)
                } else {
                    layoutParams.width = (scaleDenity * widthAndHeight.w).toInt()
                    layoutParams.height = (scaleDenity * widthAndHeight.h).toInt()
                    imageView.layoutParams = layoutParams
                    Glide.with(context).load(resource).into(imageView)
                }
                imageView.visibility = View.VISIBLE
            }
        })
    }

    //居中裁剪，带默认图片占位和错误图
    val optionsCenterCropHavePlace by lazy {
        // These options are built lazily once and shared by loadImage, the two sizing loaders and
        // withCenCropDefaultPhoto.
        RequestOptions().centerCrop().placeholder(R.mipmap.icon_default_photo).error(R.mipmap.icon_default_photo)
    }

    //居中显示，带默认图片占位和错误图
    val optionsCenterInsideHavePlace by lazy {
        RequestOptions().centerInside().placeholder(R.mipmap.icon_default_photo).error(R.mipmap.icon_default_photo)
    }

    //居中裁剪，带默认头像占位和错误图
    val optionsCenterUserCropHavePlace by lazy {
        RequestOptions().centerCrop().placeholder(R.mipmap.icon_default_user).error(R.mipmap.icon_default_user)
    }
}

//显示图片加载，上下文对象为当前View
fun ImageView.with(url: String?) {
    // Passing the view to Glide.with ties the request to the lifecycle of the view's host.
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
    // Only a placeholder is set here, with no error image, unlike optionsCenterUserCropHavePlace.
    val requestOptions = RequestOptions().placeholder(R.mipmap.icon_default_user)
    Glide.with(this).load(url).apply(requestOptions).into(this)
}

fun ImageView.withDefaultPhoto(url: String?,res:Int) {
    val requestOptions = RequestOptions().placeholder(res)
    Glide.with(this).load(url).apply(requestOptions).into(this)
}

fun ImageView.withCenCropDefaultPhoto(url: String?) {
    Glide.with(this)
        .load(url)
        .apply(ImageUtil.optionsCenterCropHavePlace)
        .into(this)
}
