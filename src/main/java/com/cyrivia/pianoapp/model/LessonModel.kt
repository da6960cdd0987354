/*
 * Mutable data holder pairing an Int id with the nameSing string; equality covers both fields.
 */
package com.cyrivia.pianoapp.model

data class LessonModel (


    var id: Int ,
    var nameSing: String

)
