// Stand-in for the interstitial-ad service: there is no ad, so the listener is told at once that
// the ad was dismissed and the screen change it guards happens.
package com.cyrivia.ads.interstitial

import android.app.Activity

object InterstitialAdsManager {

    /**
     * Calls back synchronously, so onAdDismissed runs inside the caller's handler before showAds
     * returns.
     */
    fun showAds(activity: Activity, listener: AdsListener) = listener.onAdDismissed()

    /**
     * Same immediate callback as showAds.
     */
    fun showSplashAds(activity: Activity, listener: AdsListener) = listener.onAdDismissed()
}
