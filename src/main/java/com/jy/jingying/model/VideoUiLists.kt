package com.jy.jingying.model

/**
 * One section of a category page: its type, the page shown and the videos of that page.
 */
class VideoUiLists {
    var typeId: String = ""
    var typeName: String = ""
    /**
     * Pages count from 1.
     */
    var page: Int = 1
    var list: List<VideoLists.Video> = ArrayList()
}
