/*
 * Wraps one private SharedPreferences file with typed getters and setters. The two lesson counters
 * are properties over integer keys and read 0 until they are first set.
 */
package com.cyrivia.pianoapp.utils

import android.content.Context

/**
 * Onboarding flags, counters and lesson usage kept across starts.
 */
class MySharePreference(context: Context) {
    private val preferences = context.getSharedPreferences("MySharePreference", Context.MODE_PRIVATE)

    /**
     * A key that has never been written reads as false.
     */
    fun getValueBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    /**
     * apply updates the in-memory copy at once and writes to disk in the background, so a read
     * right afterwards already sees the new value.
     */
    fun setValueBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getValueInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun setValueInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    /**
     * Each get and set goes straight to the preferences file, so separate instances of this class
     * share the same count.
     */
    var timeUsedLessonPiano: Int
        get() = getValueInt("TimeUsedLessonPiano", 0)
        set(value) = setValueInt("TimeUsedLessonPiano", value)

    var timeUsedLessonPlaylist: Int
        get() = getValueInt("TimeUsedLessonPlaylist", 0)
        set(value) = setValueInt("TimeUsedLessonPlaylist", value)
}
