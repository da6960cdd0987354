/*
 * Mutable data holder pairing an Int resourceId with a name string, compared by value.
 */
package com.cyrivia.pianoapp.model

data class StyleModel (
   var resourceId: Int,
   var name: String
       )
