package com.jy.jingying.model

class CommentLists {
    /** all comments of the video, not only this page */
    var total: Int = 0
    var list: List<Comment> = ArrayList()

    class Comment {
        var comment_id: String = ""
        var comment_name: String = ""
        var comment_content: String = ""
        /** seconds */
        var comment_time: Long = 0
        var comment_up: Int = 0
        var comment_down: Int = 0
        var user_portrait: String = ""
        // Replies to this comment, with the same fields. Check for null before reading.
        var sub: List<Comment>? = null
    }
}
