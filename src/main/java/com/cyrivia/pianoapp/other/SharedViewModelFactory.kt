/*
 * Supplies a ViewModelProvider with SaveViewModel instances built from the held Context; any
 * requested class that SaveViewModel cannot satisfy raises IllegalArgumentException.
 */
package com.cyrivia.pianoapp.other

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SharedViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SaveViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SaveViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
