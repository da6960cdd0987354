// Stand-in for the ad network and its remote config: there is no ad network here, so every ad
// switch is off, nothing loads, and each callback that a screen waits for runs at once.
package com.cyrivia.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.cyrivia.ads.nativead.TemplateView

object AdsManager {

    /**
     * Fixed at false; a val, so no caller can switch it on.
     */
    val isShowAdsWhenClickButtonBack = false
    val isShowBannerAdsPiano = false
    /**
     * Writable, but starts false and nothing in this object sets it.
     */
    var isShowNativeAds = false

    fun getIsShowBannerAdsTwoPlayerPiano() = false

    fun getIsShowBannerAdsSaxophone() = false

    fun loadAdsRemoteConfig() {}

    fun setUserOutApp(isOut: Boolean) {}

    /**
     * onDone runs synchronously before this returns, with no form shown.
     */
    fun requestConsentForm(activity: Activity, application: Application, onDone: () -> Unit) = onDone()

    /**
     * GONE, so the empty banner slot takes no layout space.
     */
    fun loadBannerAds(activity: Activity, container: ViewGroup, adUnitId: String) {
        container.visibility = View.GONE
    }

    /**
     * Hides the template; onLoaded is never called.
     */
    fun loadNativeAds(context: Context, templateView: TemplateView, adUnitRes: Int, onLoaded: () -> Unit = {}) {
        templateView.visibility = View.GONE
    }

    /**
     * onClosed runs at once on the caller's thread.
     */
    fun loadFullNativeAds(activity: Activity, template: TemplateView, adUnitRes: Int, onClosed: () -> Unit) =
        onClosed()
}
