package com.jy.jingying.model

/**
 * One ad of the app config: its image, its link (a web link or a video id) and its caption.
 */
class AdPhoto(var photo: String? = null, var url: String? = null, var text: String? = null)

/**
 * One ad picked at random; an empty AdPhoto (no photo, no url) when the list is null or empty.
 */
fun List<AdPhoto>?.getRandomAd(): AdPhoto = if (isNullOrEmpty()) AdPhoto() else random()

/**
 * JvmName keeps this apart from the extension. Both would compile to a static getRandomAd(List)
 * and clash.
 */
@JvmName("getRandomAdOf")
fun getRandomAd(list: List<AdPhoto>?): AdPhoto = list.getRandomAd()

/**
 * Every ad of the list, an empty list when there is none.
 */
fun getAllAd(list: List<AdPhoto>?): List<AdPhoto> = list ?: ArrayList()
