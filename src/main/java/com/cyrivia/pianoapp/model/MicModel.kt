/*
 * Holds a file's name, date-time, duration and path as strings; only fileName and filePath can be
 * reassigned.
 */
package com.cyrivia.pianoapp.model

data class MicModel(
    var fileName: String,
    val dateTime: String,
    val duration: String,
    var filePath: String
) {
}
