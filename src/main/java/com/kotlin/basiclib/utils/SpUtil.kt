package com.kotlin.basiclib.utils

import android.content.Context
import android.content.SharedPreferences
import com.kotlin.basiclib.base.getApplication

/**
 * SharedPreferences of the app, one file for every key.
 */
object SpUtil {
    private const val FILE_NAME = "basiclib_sp"

    private val sp: SharedPreferences
        get() = getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** Stores a String, Int, Long, Float or Boolean; any other value is stored as its toString(). */
    fun saveValue(key: String, value: Any?) {
        val editor = sp.edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun getString(key: String, default: String = ""): String = sp.getString(key, default) ?: default

    fun getInt(key: String, default: Int = 0): Int = sp.getInt(key, default)

    fun getBoolean(key: String, default: Boolean = false): Boolean = sp.getBoolean(key, default)
}
