package com.jy.jingying.model

/**
 * The last played episode and position of each video, kept on the device.
 */
class SavePlayVod {
    var datas: ArrayList<VodData>? = null

    /** Two entries are equal when they are for the same video id. */
    class VodData {
        var id: String = ""
        var name: String = ""
        var progress: Long = 0

        /**
         * Equality is on id only, so indexOf or remove finds a video's saved entry whatever its
         * progress.
         */
        override fun equals(other: Any?): Boolean = other is VodData && other.id == id

        override fun hashCode(): Int = id.hashCode()
    }
}
