/*
 * Looks up a string resource by name in the language stored in Prefs, first switching the default
 * locale and the resource configuration to that language.
 */
package com.alrolin.halalfood

import android.content.Context

import java.util.Locale

object GetString {
    @JvmStatic
    fun read(context: Context, value: String): String {
        var result = ""
        val languageIdList = Language.language_id

        Prefs.initPref(context)
        var langId = Prefs.langId
        // A negative stored index falls back to the first language.
        if (langId < 0) langId = 0
        val locale: Locale
        val suffix: String
        // Arabic keeps the English locale and adds an "_ar" suffix to the key instead, so "yes" is
        // read as "yes_ar".
        if (languageIdList[langId] == "ar") {
            locale = Locale("en")
            suffix = "_ar"
        } else {
            locale = Locale(languageIdList[langId])
            suffix = ""
        }
        Locale.setDefault(locale)
        val config = context.resources.configuration
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        // An unknown name gives resource ID 0, getString then throws, and the empty result is
        // returned.
        try {
            val resource = context.resources.getIdentifier(value.trim() + suffix.trim(), "string", UIApplication.packageName)
            result = context.getString(resource)
        } catch (e: Exception) {}
        return result
    }
}
