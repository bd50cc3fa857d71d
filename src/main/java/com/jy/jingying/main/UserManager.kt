package com.jy.jingying.main

import com.google.gson.Gson
import com.jy.jingying.api.ApiManager
import com.jy.jingying.model.CookieSave
import com.kotlin.basiclib.utils.SpUtil

/**
 * The signed-in user. Login state follows the stored session: the cookies kept by the cookie
 * interceptors under USER_COOKIE hold a non-empty "user_id" cookie while the server counts the
 * user as signed in. Name, picture and id are the ones user/info gave last.
 */
object UserManager {
    val USER_COOKIE = "user_cookie"
    private const val SESSION_COOKIE = "user_id"
    private const val USER_ID = "user_info_id"
    private const val USER_NAME = "user_info_name"
    private const val USER_PICTURE = "user_info_portrait"

    fun isLogin(): Boolean {
        val saved = SpUtil.getString(USER_COOKIE, "")
        if (saved.isNullOrEmpty()) return false
        // fromJson gives null for whitespace-only text, which counts as signed out.
        val cookies = Gson().fromJson(saved, CookieSave::class.java) ?: return false
        // The value is the part after the first "=". "user_id=42" passes; "user_id=" or a null
        // cookie does not.
        return cookies.data.any { it.key == SESSION_COOKIE && !it.cookie?.substringAfter("=").isNullOrEmpty() }
    }

    val name: String get() = SpUtil.getString(USER_NAME, "") ?: ""

    val picture: String get() = SpUtil.getString(USER_PICTURE, "") ?: ""

    /**
     * The stored id can still be "" while signed in if user/info has not answered yet.
     */
    fun getUserId(): String? = if (isLogin()) SpUtil.getString(USER_ID, "") else null

    /**
     * Asks user/info for the signed-in user and keeps the id, name and picture.
     */
    fun saveUserInfo() {
        ApiManager.getUserinfo { code, _, data ->
            if (code == 1 && data != null) {
                SpUtil.saveValue(USER_ID, data.user_id ?: "")
                SpUtil.saveValue(USER_NAME, data.user_name ?: "")
                SpUtil.saveValue(USER_PICTURE, data.user_portrait ?: "")
            }
        }
    }
}
