// Stand-in for the rewarded-ad service: there is no ad to load, so every request fails and no
// reward is earned.
package com.cyrivia.ads.reward

import android.app.Activity
import com.google.android.gms.ads.OnUserEarnedRewardListener

object RewardAdsManager {

    /**
     * The failure callback runs synchronously, before showAds returns, so it executes inside the
     * caller's own handler.
     */
    fun showAds(activity: Activity, listener: RewardAdsListener, earnedListener: OnUserEarnedRewardListener) =
        listener.onLoadFailOrShowFail()
}
