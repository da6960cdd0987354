/*
 * Stores itself in a companion field when created and initializes AdjustManager with an app token.
 */
package com.cyrivia.pianoapp

import android.app.Application
import com.cyrivia.ads.AdjustManager

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        myApplication = this

        AdjustManager.init(this, "YOUR_ADJUST_APP_TOKEN")
    }

    companion object {
        var myApplication: MyApplication? = null

        val instance: MyApplication
            get() {
                // If onCreate has not yet stored an instance, a new one is built and cached here.
                if (myApplication == null) {
                    myApplication = MyApplication()
                }
                return myApplication!!
            }
    }
}
