package com.jy.jingying.model

/**
 * Kept as text even though it holds a count. Parse it before doing arithmetic.
 */
class DataAccount {
    /** how many videos were updated today */
    var vod_today: String = ""
}
