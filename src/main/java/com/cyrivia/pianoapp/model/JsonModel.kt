/*
 * Holds a file name with its date-time and duration as strings; only fileName can be reassigned
 * after construction.
 */
package com.cyrivia.pianoapp.model

data class JsonModel(
    var fileName: String,
    val dateTime: String,
    val duration: String
)
{

}
