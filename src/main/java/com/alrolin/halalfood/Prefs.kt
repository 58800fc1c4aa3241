/*
 * Stores the language index and an intro counter in a private SharedPreferences file. initPref
 * must run before any property is read or set, or the lateinit prefs throws. Both values default
 * to 0, and the setters save with apply, which writes in the background.
 */
package com.alrolin.halalfood

import android.content.Context
import android.content.SharedPreferences

object Prefs {
    private const val PREFS_FILENAME = "com.alrolin.halalfood"
    private const val LANGUAGE = "LANGUAGE"
    private const val INTRO = "INTRO"
    private const val INTRO2 = "INTRO2"
    private lateinit var prefs: SharedPreferences


    @JvmStatic
    fun initPref(context: Context) {
        prefs = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    var langId: Int
        get() = prefs.getInt(LANGUAGE, 0)
        set(value) = prefs.edit().putInt(LANGUAGE, value).apply()

    @JvmStatic
    var introShowRef: Int
        get() = prefs.getInt(INTRO2, 0)
        set(value) = prefs.edit().putInt(INTRO2, value).apply()

}
