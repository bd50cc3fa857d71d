package com.jy.jingying.model

/**
 * A hot search word and its 1-based rank.
 */
class SearchHot(var item: String, var rank: Int)
