/*
 * Reads and writes small user settings in private SharedPreferences: a language tag, a
 * language-chosen marker, the selected flag drawable id and a rating marker. Writes use apply, so
 * later reads in the same process see the new value at once while the disk write happens in the
 * background.
 */
package com.cyrivia.ads.utils

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.cyrivia.ads.R
import java.util.Locale

object SharePref {

    fun setIsRating(context: Context) {

        // This uses a file named after the package, not Constants.APP_NAME, so the rating marker
        // is stored apart from the other settings.
        val preferences =
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
        preferences.putBoolean(Constants.KEY_IS_RATING, true)
        preferences.apply()
    }

    fun setLanguageForApp(context: Context) {
        // Reads the tag last saved by setLanguageCode. Applying it through AppCompatDelegate
        // changes the locale for the whole app, not one activity.
        val code = getLanguageCode(context)
        Log.d("998888888888", code)
        // Replacing "-r" turns a resource-qualifier style tag into a BCP 47 tag, for example
        // "pt-rBR" becomes "pt-BR".
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(Locale.forLanguageTag(code.replace("-r", "-"))))
    }

    fun setIsSetLanguage(context: Context) {
        val sharedPrefs =
            context.getSharedPreferences(Constants.APP_NAME, Context.MODE_PRIVATE).edit()
        sharedPrefs.putBoolean(Constants.IS_SET_LANG, true)
        sharedPrefs.apply()
    }


    fun setLanguageCode(lang: String, context: Context) {
        val sharedPrefs =
            context.getSharedPreferences(Constants.APP_NAME, Context.MODE_PRIVATE).edit()
        sharedPrefs.putString(Constants.KEY_LANG, lang)
        sharedPrefs.apply()
    }

    fun getLanguageCode(context: Context): String {

        // Returns an empty string when no tag has been saved.
        return context.getSharedPreferences(Constants.APP_NAME, Context.MODE_PRIVATE)
            .getString(Constants.KEY_LANG, "")
            ?: ""
    }

    fun getCurrentFlag(context: Context): Int {
        // Falls back to the English flag drawable until setCurrentFlag stores another resource id.
        return context.getSharedPreferences(Constants.APP_NAME, Context.MODE_PRIVATE).getInt(
            Constants.KEY_FLAG, R.drawable.ic_flag_english
        )
    }

    fun setCurrentFlag(flag: Int, context: Context) {
        val sharedPrefs =
            context.getSharedPreferences(Constants.APP_NAME, Context.MODE_PRIVATE).edit()
        sharedPrefs.putInt(Constants.KEY_FLAG, flag)
        sharedPrefs.apply()
    }


}
