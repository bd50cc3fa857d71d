package com.jy.jingying.model

/**
 * The app config from init/index: the ads of each place and the newest apk.
 */
class AllNetConfig {
    /**
     * Defaults to an empty Ads, but each place list inside it stays null until the config sets it.
     */
    var ads: Ads = Ads()
    var apk_version: String? = null
    var apk_down_url: String? = null
    var apk_down_notify: String? = null
    var notify: String? = null

    class Ads {
        var start: List<AdPhoto>? = null
        var banner: List<AdPhoto>? = null
        var flag: List<AdPhoto>? = null
        var cover: List<AdPhoto>? = null
        var play: List<AdPhoto>? = null
    }
}
