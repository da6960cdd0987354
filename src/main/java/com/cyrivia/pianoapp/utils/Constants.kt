/*
 * Holds one mutable process-wide value, which reads 0 each time the process starts.
 */
package com.cyrivia.pianoapp.utils

object Constants {

    /**
     * Style of the language screen: 0 or another value, set by SplashActivity from remote config.
     */
    var languageScreen = 0
}
