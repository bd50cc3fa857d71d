package com.jy.jingying.model

/** Switches MainActivity to the bottom tab of this index. */
class EventSwitchPage(val page: Int)

/** The comment count of the video shown, for the comment tab title. */
class EventCommentNumber(val size: Int)

/** An episode was chosen: the player takes its url. */
class EventPostPlayUrl(val playUrl: String?, val palyName: String?)

/** Opens the introduce panel of the details screen. */
class EventShowIntroduce

/** The night mode was switched. */
class EventChangeNightMode

/** Asks for a new captcha image. */
class EventRequestPhoto

/** A new captcha image is in GlobeAppData.verifyBitmap. */
class EventSetPhoto

/** A comment was posted. */
class CommentSuccess

/** The share dialog asks to save its image. */
class ShareEventSavePhoto
