/*
 * Immutable holder of three Int fields and a Long; `break` needs backquotes because break is a
 * Kotlin keyword.
 */
package com.cyrivia.pianoapp.model

data class PianoNote(
    val type: Int,
    val group: Int,
    val position: Int,
    val `break`: Long
)
