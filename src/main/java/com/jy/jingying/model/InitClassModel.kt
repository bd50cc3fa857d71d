package com.jy.jingying.model

/**
 * The site settings from init/config; search_hot is one comma-separated string.
 */
class InitClassModel {
    /**
     * Split on "," to get the words. Null when the config has none.
     */
    var search_hot: String? = null
    var site_qq: String? = null
    var site_email: String? = null
}
