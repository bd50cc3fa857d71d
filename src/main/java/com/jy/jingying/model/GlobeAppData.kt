package com.jy.jingying.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import com.jy.jingying.api.ApiManager

/**
 * State loaded from the backend and shared by the screens: the app config (set by the loading
 * screen), the site settings and the type list (both asked for on first read), the last captcha
 * image and the icon font.
 */
object GlobeAppData {
    var adData: AllNetConfig? = null

    var verifyBitmap: Bitmap? = null

    var types: TypeLists? = null
        get() {
            // A read while the field is null starts a request and returns null. Every such read
            // starts another request until the reply sets the list.
            if (field == null) {
                ApiManager.getTypeAll { code, _, data -> if (code == 1 && data != null) types = data }
            }
            return field
        }

    private var initClassModel: InitClassModel? = null

    fun getInitClassModel(): InitClassModel? {
        if (initClassModel == null) {
            // Same pattern as types: null until the first successful reply, with a new request on
            // each read before then.
            ApiManager.getInitClass { code, _, data -> if (code == 1 && data != null) initClassModel = data }
        }
        return initClassModel
    }

    private var iconFont: Typeface? = null

    fun getGlobeIconFont(context: Context): Typeface {
        // Created once and reused. It uses the application's assets, so any context works.
        return iconFont ?: Typeface.createFromAsset(context.applicationContext.assets, "iconfont.ttf").also { iconFont = it }
    }

    /**
     * Turns the video cell into the ad: its id becomes the ad's link (a web link opens the web
     * page), its picture and name the ad's. Without an ad link the video stays as it is.
     */
    fun switchVodtoAD(video: VideoLists.Video, ad: AdPhoto) {
        // A null or empty link returns before any field changes. A missing photo or text becomes
        // "".
        if (ad.url.isNullOrEmpty()) return
        video.vod_id = ad.url ?: ""
        video.vod_pic = ad.photo ?: ""
        video.vod_name = ad.text ?: ""
    }
}
