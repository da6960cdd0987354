// Stand-in for the install-attribution service: there is none here, so init records nothing.
package com.cyrivia.ads

import android.app.Application

object AdjustManager {

    /**
     * Empty body: returns at once, with no effect however often it is called.
     */
    fun init(application: Application, token: String) {}
}
