package com.jy.jingying.model

/**
 * The searched words, newest first.
 */
class SearchHistoryBean(var result: ArrayList<String> = ArrayList())
