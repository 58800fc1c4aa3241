/*
 * Keeps the supported languages as two index-aligned arrays of display names and locale codes,
 * with the chosen index stored in Prefs.langId. The getters read that index after setting up
 * Prefs, and findIndex maps a code back to an index. setLocale applies the stored language to the
 * app's resources and then posts events so the list, fragment, navigation and settings screens
 * redraw.
 */
package com.alrolin.halalfood

import android.app.Activity
import android.content.Context

import com.alrolin.halalfood.event.HalalListRefreshEvent
import com.alrolin.halalfood.event.NavRefresh
import com.alrolin.halalfood.event.SettingsRefresh
import com.alrolin.halalfood.event.ShowFragmentEvent

import org.greenrobot.eventbus.EventBus

import java.util.Locale

object Language {
    /**
     * Each entry names the code at the same index of language_id, so the two arrays must stay in
     * the same order.
     */
    private val language = arrayOf("English", "Arabic - عربي -", "Türkçe", "Español", "Français", "русский", "Deutsche", "Português")
    var language_id = arrayOf("en", "ar", "tr", "es", "fr", "ru", "de", "pt")

    // Assigning a new list has no effect.
    @JvmStatic
    var liste: Array<String>
        get() = language
        set(value) {}

    @JvmStatic
    fun getLanguageID(cnx: Context):String{
        Prefs.initPref(cnx)
        val langId = Prefs.langId
        var languageCode: String
        try{
            // A negative index gives the first code, and an index past the end is caught, so both
            // yield "en".
            languageCode = if(langId < 0) language_id[0] else language_id[langId]
        }catch (e: Exception){
            languageCode = language_id[0]
        }
        return languageCode
    }

    @JvmStatic
    fun getLanguageIndex(cnx: Context):Int{
        Prefs.initPref(cnx)
        return Prefs.langId
    }

    @JvmStatic
    fun findIndex(local: String): Int{
        // An unknown code returns 0, so "it" maps to English.
        for(i in language_id.indices){
            if(local == language_id[i]) return i
        }
        return 0
    }

    @JvmStatic
    fun setLocale(activity: Activity) {
        Prefs.initPref(activity)
        var langId = Prefs.langId
        if(langId < 0) langId = 0
        val locale: Locale
        // As in GetString.read, Arabic keeps the English locale and gets its text from keys with
        // an "_ar" suffix.
        if (language_id[langId] == "ar") {
            locale = Locale("en")
        } else {
            locale = Locale(language_id[langId])
        }
        Locale.setDefault(locale)
        val config = activity.resources.configuration
        config.setLocale(locale)
        activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
        EventBus.getDefault().post(HalalListRefreshEvent())
        // Posted after the configuration update, so the tab title is read in the new language.
        EventBus.getDefault().post(ShowFragmentEvent(3, GetString.read(activity, "tab7")))
        EventBus.getDefault().post(NavRefresh())
        EventBus.getDefault().post(SettingsRefresh())
    }
}
