/*
 * A page of videos with mutable fields; GlobeAppData.switchVodtoAD rewrites a cell's id, picture
 * and name in place to show an ad, so vod_id may hold a web link.
 */
package com.jy.jingying.model

class VideoLists {
    var list: MutableList<Video> = ArrayList()

    class Video {
        var vod_id: String = ""
        var vod_name: String = ""
        var vod_pic: String = ""
        var vod_year: String = ""
        var vod_actor: String = ""
        var vod_director: String = ""
        var vod_area: String = ""
        var vod_lang: String = ""
        var vod_class: String = ""
        var vod_version: String = ""
        var vod_state: String = ""
        var vod_remarks: String = ""
        var vod_isend: Int = 0
        var vod_hits: Int = 0
        var vod_blurb: String = ""
    }
}
