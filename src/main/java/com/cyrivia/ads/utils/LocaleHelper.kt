/*
 * Rebuilds a context around the language code that SharePref holds.
 */
package com.cyrivia.ads.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {

    /**
     * Returns the context in the language saved by SharePref, or the context unchanged when none
     * is saved. A saved code may carry its region in resource form ("pt-rBR").
     */
    fun onAttach(context: Context): Context {
        val code = SharePref.getLanguageCode(context)
        if (code.isEmpty()) return context
        // A copy, so the passed context's configuration is left untouched.
        val config = Configuration(context.resources.configuration)
        // Locale.forLanguageTag needs a bare hyphen, so "pt-rBR" becomes "pt-BR"; "fr" passes
        // unchanged.
        config.setLocale(Locale.forLanguageTag(code.replace("-r", "-")))
        return context.createConfigurationContext(config)
    }
}
