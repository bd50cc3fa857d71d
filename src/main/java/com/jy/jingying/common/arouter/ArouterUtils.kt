package com.jy.jingying.common.arouter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.jy.jingying.utils.ImageUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Opens the screens through their ARouter paths (ARouter$$Group$$module), with the extras the
 * target screens read.
 */
object ArouterUtils {

    /** Video details; an id that is a web link (an ad cell) opens the web page instead. */
    fun toVideoDetails(id: String) {
        // Any id starting with "http" counts as a link, so https links are covered too.
        if (id.startsWith("http")) {
            ARouter.getInstance().build("/module/webview").withString("url", id).navigation()
            return
        }
        // The details screen reads the id under the key "ids", not "id".
        ARouter.getInstance().build("/module/details").withString("ids", id).navigation()
    }

    /** The paged list of one type. */
    fun toTypeMore(id: String, name: String) {
        ARouter.getInstance().build("/module/typemorelist").withString("id", id).withString("name", name).navigation()
    }

    /** Writing a comment on the video of this id. */
    fun toComment(id: String) {
        ARouter.getInstance().build("/module/comment").withString("id", id).navigation()
    }

    /** Casting the video url to a renderer. */
    fun toTouPin(title: String, url: String) {
        ARouter.getInstance().build("/module/toupin").withString("title", title).withString("url", url).navigation()
    }

    fun toQiuPianActivity() {
        ARouter.getInstance().build("/module/qiupian").navigation()
    }

    /** Picks one image from the gallery; the result comes to the activity under requestCode. */
    fun showHeadChange(activity: Activity, requestCode: Int) {
        // SINGLE mode with maxSelectNum(1) returns one image. The activity must check requestCode
        // in its result callback.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine)
            .selectionMode(PictureConfig.SINGLE)
            .maxSelectNum(1)
            .forResult(requestCode)
    }

    /**
     * A web link opens the web page screen; another link (an app scheme) goes to the app that
     * handles it, if there is one. An empty link does nothing.
     */
    fun toUrlPraseJump(context: Context, url: String?) {
        // Both null and "" return here, before anything is parsed.
        if (url.isNullOrEmpty()) return
        if (url.startsWith("http")) {
            ARouter.getInstance().build("/module/webview").withString("url", url).navigation(context)
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // With no app to handle the link, startActivity would throw ActivityNotFoundException.
        // This check turns that case into a no-op.
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }

    /** The picker's images are loaded with the app's Glide helpers. */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) =
            ImageUtil.loadPhotoView(url, context, imageView)

        /**
         * The long-image view and the callback are not used here. Long images load into the plain
         * view like any other image.
         */
        override fun loadImage(context: Context, url: String, imageView: ImageView,
                               longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) =
            ImageUtil.loadPhotoView(url, context, imageView)

        /**
         * Folder covers and grid cells use plain loading, not the photo-view loader.
         */
        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) =
            ImageUtil.loadImage(context, url, imageView)

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) =
            ImageUtil.loadImage(context, url, imageView)
    }
}
