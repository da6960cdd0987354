/*
 * Keeps four selections (a general number, a drum number, a piano number with a style, and a theme
 * number) in LiveData and persists them as strings in a Preferences DataStore. Construction starts
 * a one-time load that fills only the selections still unset. Each select call then updates its
 * LiveData and rewrites every non-null selection to the store. The piano pair is packed into one
 * comma-joined string and parsed back on load.
 */
package com.cyrivia.pianoapp.other

import android.content.Context
import android.util.Log

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Holds the current selections as LiveData and mirrors them into DataStore as strings, loading
 * saved values once at construction for the selections not yet made.
 */
class SaveViewModel(context: Context) : ViewModel() {
    private val dataStore: DataStore<Preferences> = DataStoreSingleton.getInstance(context)

    /**
     * Each backing field stays null until a select call or the load posts a value; observers get
     * only the read-only view below.
     */
    private val _selectedNumber = MutableLiveData<Int?>()
    val selectedNumber: LiveData<Int?> get() = _selectedNumber

    private val _selectedNumberDrum = MutableLiveData<Int?>()
    val selectedNumberDrum: LiveData<Int?> get() = _selectedNumberDrum

    private val _selectedNumberPiano = MutableLiveData<Pair<Int?, String>>()
    val selectedNumberPiano: LiveData<Pair<Int?, String>> get() = _selectedNumberPiano

    private val _selectedNumberTheme = MutableLiveData<Int?>()
    val selectedNumberTheme: LiveData<Int?> get() = _selectedNumberTheme

    /**
     * Each selection has its own string key; numbers are saved as text and turned back into Int
     * with toIntOrNull on load.
     */
    private val selectnumber = stringPreferencesKey("_selectedNumber")
    private val selectdrum = stringPreferencesKey("_selectedNumberDrum")
    private val selectpiano = stringPreferencesKey("_selectedNumberPiano")
    private val selecttheme = stringPreferencesKey("_selectedNumberTheme")

    init {
        loadFromDataStore()
    }

    fun selectNumber(number: Int) {
        _selectedNumber.value = number
        Log.d("onBindViewHolderclick", "Number selected: $number") // Debug log
        saveAllDataToDataStore()
    }

    fun selectNumberDrum(number: Int) {
        _selectedNumberDrum.value = number
        Log.d("onBindViewHolderclick", "Number selected: $number") // Debug log
        saveAllDataToDataStore()
    }

    fun selectNumberPiano(number: Int, style: String) {
        _selectedNumberPiano.value = Pair(number, style)
        Log.d("onBindViewHolderclick", "Number selected: $number, Style selected: $style") // Debug log
        saveAllDataToDataStore()
    }

    fun selectNumberTheme(number: Int) {
        // The theme update runs on an IO coroutine, so postValue is used; it hands the value to
        // the main thread later instead of setting it at once.
        CoroutineScope(Dispatchers.IO).launch {
            _selectedNumberTheme.postValue(number)
            Log.d("onBindViewHolderclick4442222", "Observed number: ${_selectedNumberTheme.value}")
            saveAllDataToDataStore()
        }
    }

    /**
     * Only the stored preferences are cleared; the LiveData keep their values, and the next select
     * call writes all the non-null ones back.
     */
    fun deleteAll() {
        viewModelScope.launch {
            dataStore.edit { preferences ->
                preferences.clear()
            }
        }
    }

    private fun saveAllDataToDataStore() {
        viewModelScope.launch {
            // A null selection leaves its existing key untouched rather than removing it, so
            // values saved earlier survive.
            dataStore.edit { preferences ->
                // Lưu _selectedNumber
                _selectedNumber.value?.let {
                    preferences[selectnumber] = it.toString()
                }

                // Lưu _selectedNumberTheme
                _selectedNumberTheme.value?.let {
                    preferences[selecttheme] = it.toString()
                }

                // Lưu _selectedNumberPiano (Pair<Int?, String>)
                _selectedNumberPiano.value?.let { pair ->
                    preferences[selectpiano] = "${pair.first}" + "," + "${pair.second}"
                }

                // Lưu _selectedNumberDrum
                _selectedNumberDrum.value?.let {
                    preferences[selectdrum] = it.toString()
                }
            }
        }
    }

    private fun loadFromDataStore() {
        // Each value is checked after first() returns, so a selection already set during the read
        // is not overwritten.
        viewModelScope.launch {
            // Lấy preferences từ Flow và tải từng giá trị
            val preferences = dataStore.data.first()

            // Lấy giá trị của _selectedNumber
            if (_selectedNumber.value == null) _selectedNumber.postValue(preferences[selectnumber]?.toIntOrNull())

            // Lấy giá trị của _selectedNumberTheme
            if (_selectedNumberTheme.value == null) _selectedNumberTheme.postValue(preferences[selecttheme]?.toIntOrNull())

            // Lấy giá trị của _selectedNumberPiano (được lưu dưới dạng chuỗi)
            val savedPianoData = preferences[selectpiano]
            // When the piano selection is unset and the key is missing, it still receives
            // Pair(null, "") rather than null.
            if (_selectedNumberPiano.value == null) _selectedNumberPiano.postValue(savedPianoData?.let {
                val parts = it.split(",")
                // Example: "3,grand" becomes Pair(3, "grand"), and "null,grand", saved from a null
                // number, becomes Pair(null, "grand").
                Pair(parts.getOrNull(0)?.toIntOrNull(), parts.getOrNull(1) ?: "")
            } ?: Pair(null, ""))

            // Lấy giá trị của _selectedNumberDrum
            if (_selectedNumberDrum.value == null) _selectedNumberDrum.postValue(preferences[selectdrum]?.toIntOrNull())
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }


}
