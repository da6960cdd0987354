/*
 * Mutable data holder pairing an Int icon with a name and a locale string; as a data class it
 * compares by value.
 */
package com.cyrivia.pianoapp.model

data class Country (
    var icon: Int,
    var name: String,
    var locale: String
)
