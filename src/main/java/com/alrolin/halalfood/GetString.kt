package com.alrolin.halalfood

import android.content.Context

import java.util.Locale

object GetString {
    @JvmStatic
    fun read(context: Context, value: String): String {
        var result = ""
        val languageIdList = Language.language_id
        val langID = arrayOf("en", "ar", "tr", "es", "fr", "ru", "de", "pt")

        Prefs.initPref(context)
        var langId = Prefs.langId
        if (langId < 0) langId = 0
        var l: Locale
        val lng: String
        if (langID[langId] == "ar") {
            l = Locale("en")
            lng = "_ar"
        } else {
            l = Locale(languageIdList[langId])
            lng = ""
        }
        Locale.setDefault(l)
        val config = context.resources.configuration
        config.setLocale(l)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        try {
            val resource = context.resources.getIdentifier(value.trim() + lng.trim(), "string", UIApplication.packageName)
            result = context.getString(resource)
        } catch (e: Exception) {}
        return result
    }
}
