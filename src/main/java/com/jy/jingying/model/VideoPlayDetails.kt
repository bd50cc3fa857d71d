/*
 * The details reply of one video: info may be null, and vod_play_list holds each play source with
 * its episodes, both sources and episodes carrying a selected flag.
 */
package com.jy.jingying.model

class VideoPlayDetails {
    /**
     * Declared val with a null default, so only a deserializer that sets fields directly, as Gson
     * does, can give it a value.
     */
    val info: Info? = null

    class Info {
        var vod_id: String = ""
        var vod_name: String = ""
        var vod_sub: String = ""
        var vod_year: String = ""
        var vod_area: String = ""
        var vod_lang: String = ""
        var vod_actor: String = ""
        var vod_director: String = ""
        var vod_class: String = ""
        var vod_remarks: String = ""
        var vod_blurb: String = ""
        var vod_score: String = ""
        var vod_hits: Int = 0
        var vod_play_list: MutableList<VodPlay> = ArrayList()

        /** One play source and its episodes. */
        class VodPlay {
            var from: String = ""
            var player_info: PlayerInfo = PlayerInfo()
            var urls: MutableList<Url> = ArrayList()
            var selelct: Boolean = false
            val isSelelct: Boolean get() = selelct
        }

        class PlayerInfo {
            var show: String = ""
        }

        /** One episode. */
        class Url {
            var name: String = ""
            var url: String = ""
            var isSelelct: Boolean = false
        }
    }
}
