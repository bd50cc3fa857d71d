/*
 * Keeps playback progress for each video as one JSON record in shared preferences, with a copy
 * held in memory. savePlayData reads the stored record, updates or appends the entry, writes it
 * back and replaces the memory copy. getPlayData loads from preferences only while that copy is
 * null, then searches it by id.
 */
package com.jy.jingying.utils

import com.google.gson.Gson
import com.jy.jingying.common.cache.CacheKey
import com.jy.jingying.model.SavePlayVod
import com.kotlin.basiclib.utils.SpUtil

object PlayDataSaveUtils {
    private var staticPlayData: SavePlayVod? = null

    fun savePlayData(id: String, name: String, progress: Long) {
        // Zero progress is never written, so an earlier nonzero position for the same video stays.
        if (progress == 0L) {
            return
        }
        val stringCache: String = SpUtil.getString(CacheKey.SAVE_PLAYDATA, "")
        val gson = Gson()
        // With nothing stored, the default empty string makes Gson return null, which the next
        // check replaces with a new record.
        var playData: SavePlayVod? = gson.fromJson(stringCache, SavePlayVod::class.java)
        if (playData == null) {
            playData = SavePlayVod()
        }
        val vodList = playData.datas
        if (vodList == null || vodList.isEmpty()) {
            playData.datas = ArrayList()
        }
        val vod = SavePlayVod.VodData()
        vod.id = id
        vod.name = name
        vod.progress = progress
        playData.datas?.let {
            // The match uses VodData equality, and the existing entry is updated in place so its
            // list position stays the same.
            if (it.contains(vod)) {
                val data: SavePlayVod.VodData = it.get(it.indexOf(vod))
                data.name = name
                data.progress = progress
            } else {
                it.add(vod)
            }
        }
        val toJson = gson.toJson(playData)
        //更新缓存数据
        SpUtil.saveValue(CacheKey.SAVE_PLAYDATA, toJson)
        staticPlayData = playData
    }


    fun getPlayData(id: String): SavePlayVod.VodData? {
        // Once filled, the memory copy is refreshed only by savePlayData, so getPlayData does not
        // see later preference writes made elsewhere.
        if (staticPlayData == null) {
            val stringCache: String = SpUtil.getString(CacheKey.SAVE_PLAYDATA, "")
            staticPlayData = Gson().fromJson(stringCache, SavePlayVod::class.java)
        }
        staticPlayData?.let {
            val vodList = it.datas
            vodList?.let { list ->
                for (vod in list) {
                    if (vod.id == id) {
                        return vod
                    }
                }
            }
        }
        return null
    }
}
