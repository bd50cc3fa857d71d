package com.jy.jingying.model

/**
 * Play records and favorites of the user (user/ajax_ulog).
 */
class HistoryLists {
    var list: List<History> = ArrayList()

    class History {
        var ulog_id: String = ""
        // An empty Data when built with the constructor, so id, name and pic can be read without a
        // null check.
        var data: Data = Data()
    }

    class Data {
        var id: String = ""
        var name: String = ""
        var pic: String = ""
    }
}
