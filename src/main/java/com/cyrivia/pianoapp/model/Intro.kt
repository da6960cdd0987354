/*
 * Immutable data holder pairing an Int image with two content strings, compared by value.
 */
package com.cyrivia.pianoapp.model

data class Intro(
    val image: Int,
    val content: String,
    val content2: String
)
