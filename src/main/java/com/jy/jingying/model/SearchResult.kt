/*
 * A search reply: matching items, each an id, name and picture.
 */
package com.jy.jingying.model

class SearchResult {
    var list: List<Item> = ArrayList()

    class Item {
        var id: String = ""
        var name: String = ""
        var pic: String = ""
    }
}
