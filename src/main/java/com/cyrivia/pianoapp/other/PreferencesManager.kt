/*
 * Wraps the private appPreferences SharedPreferences file, storing a music name and type together
 * with a flag, plus a theme integer, each under a fixed string key.
 */
package com.cyrivia.pianoapp.other

import android.content.Context
import android.content.SharedPreferences

class PreferencesManager(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("appPreferences", Context.MODE_PRIVATE)

    /**
     * Writes the name, the type and a true cameFromLearnActivity flag in one edit. apply updates
     * memory at once and saves to disk in the background. Nothing in this class clears the flag.
     */
    fun saveMusicName(name: String, type: Int) {
        val editor = sharedPreferences.edit()
        editor.putString("namemusic", name)
        editor.putInt("type", type)
        editor.putBoolean("cameFromLearnActivity", true)
        editor.apply()
    }

    fun saveTheme(theme: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("themeint", theme)
        editor.apply()
    }

    fun getMusicName(): String? {
        return sharedPreferences.getString("namemusic", null)
    }

    /**
     * Returns 0 both when the type was saved as 0 and when it was never saved, and getTheme
     * behaves the same way.
     */
    fun getType(): Int {
        return sharedPreferences.getInt("type", 0)
    }

    fun getTheme(): Int {
        return sharedPreferences.getInt("themeint", 0)
    }

    fun cameFromLearnActivity(): Boolean {
        return sharedPreferences.getBoolean("cameFromLearnActivity", false)
    }
}
