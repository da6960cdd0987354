// Stand-in for com.google.android.gms:play-services-ads (not served by the registries here):
// the callback a rewarded ad calls when the user has earned the reward.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
  void onUserEarnedReward(RewardItem rewardItem);
}
