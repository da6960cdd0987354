// Stand-in interface of the rewarded-ad service (no ad network here).
package com.cyrivia.ads.reward

interface RewardAdsListener {
    /**
     * RewardAdsManager never calls this; every request ends in onLoadFailOrShowFail.
     */
    fun onRewardDismissed()
    fun onLoadFailOrShowFail()
}
