package com.jy.jingying.model

/**
 * A reply that carries only code and msg; user/info adds the user's fields.
 */
class JustReturnMsg {
    /**
     * Null in replies other than user/info.
     */
    var user_id: String? = null
    var user_name: String? = null
    var user_portrait: String? = null
}
