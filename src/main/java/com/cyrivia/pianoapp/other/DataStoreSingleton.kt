/*
 * Hands out one Preferences DataStore, backed by the file named MyPreferenceDataStore, by creating
 * it through the preferencesDataStore delegate on the first request and caching it for later
 * calls.
 */
package com.cyrivia.pianoapp.other

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

object DataStoreSingleton {
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "MyPreferenceDataStore")

    @Volatile
    private var instance: DataStore<Preferences>? = null

    fun getInstance(context: Context): DataStore<Preferences> {
        // The fast path skips the lock once instance is set, and @Volatile makes that write
        // visible to other threads.
        return instance ?: synchronized(this) {
            val dataStore = context.dataStore
            instance = dataStore
            dataStore
        }
    }
}
