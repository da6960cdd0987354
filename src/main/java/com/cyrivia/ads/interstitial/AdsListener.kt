// Stand-in interface of the interstitial-ad service (no ad network here).
package com.cyrivia.ads.interstitial

interface AdsListener {
    /**
     * InterstitialAdsManager never calls this; it calls only onAdDismissed.
     */
    fun onWaitAds()
    fun onAdDismissed()
}
