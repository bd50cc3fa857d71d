package com.jy.jingying.model

/**
 * The cookies kept between requests, one entry per cookie name.
 */
class CookieSave {
    var data: ArrayList<KeyVolue> = ArrayList()

    /** A cookie: its name (key) and its "name=value" pair; two entries are equal when the names are. */
    class KeyVolue {
        var key: String? = null
        var cookie: String? = null

        // Equality is on the name only. contains, indexOf or remove with a same-named entry finds
        // the stored cookie whatever its value.
        override fun equals(other: Any?): Boolean = other is KeyVolue && other.key == key

        // Follows equals: the hash uses the key only, and a null key hashes to 0.
        override fun hashCode(): Int = key?.hashCode() ?: 0
    }
}
