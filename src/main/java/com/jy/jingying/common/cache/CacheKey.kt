/*
 * String constants used as SpUtil keys; under nightMode the application reads an int, 0 for day
 * and 1 for night.
 */
package com.jy.jingying.common.cache

/**
 * Preference keys of the app.
 */
object CacheKey {
    const val SEARCH_LIST_KEY = "search_list_key"
    const val FIRSTLOADVERSION_1 = "first_load_version_1"
    const val nightMode = "night_mode"
    const val CACHECOMMENTKEY = "cache_comment_key"
    const val SAVE_PLAYDATA = "save_play_data"
}
