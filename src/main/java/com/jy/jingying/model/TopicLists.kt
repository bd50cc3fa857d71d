package com.jy.jingying.model

class TopicLists {
    /**
     * Empty by default. Each topic's video ids come as one string in topic_rel_vod.
     */
    var list: List<Topic> = ArrayList()

    class Topic {
        var topic_name: String = ""
        var topic_pic: String = ""
        var topic_content: String = ""
        /** comma-separated ids of the topic's videos */
        var topic_rel_vod: String = ""
    }
}
