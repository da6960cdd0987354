/*
 * Holds shared preference keys, request codes, ad format names and adjustable splash and version
 * values.
 */
package com.cyrivia.ads.utils

object Constants {

    const val IS_SET_LANG = "isSetLang"
    const val KEY_LANG = "keyLang"
    const val LANGUAGE = "LANGUAGE"
    const val KEY_FLAG = "KEY_FLAG"
    const val KEY_IS_RATING = "KEY_IS_RATING"
    const val APP_NAME = "PianoApp"

    /**
     * Each request code is distinct, so a result callback can tell which request it answers.
     */
    const val OVERLAY_REQUEST_CODE = 101
    const val STORAGE_REQUEST_CODE = 102
    const val AUDIO_REQUEST_CODE = 100
    const val CAMERA_REQUEST_CODE = 103
    const val NOTIFICATION_REQUEST_CODE = 104

    /**
     * These three are var rather than const, so they can be reassigned while the app runs.
     */
    var MAX_TIME_AT_SPLASH : Long = 5000
    const val AD_IMPRESSION = "rx5y3e"
    var CURRENT_VERSION_CODE : Long = 10
    var MINIMUM_VERSION_CODE : Long = 9

    const val OPEN = "open"
    const val INTER = "inter"
    const val BANNER = "banner"
    const val COLLAPSIBLE_BANNER = "collapsible_banner"
    const val NATIVE = "native"
    const val REWARD = "reward"
    const val REWARD_INTER = "reward_inter"

    const val ENABLE_ADS = "ENABLE_ADS"
}
