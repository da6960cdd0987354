// Stand-in for com.google.android.gms:play-services-ads (not served by the registries here):
// the reward handed to OnUserEarnedRewardListener; no caller reads its members.
package com.google.android.gms.ads.rewarded;

/**
 * Empty here; the SDK's RewardItem declares getAmount and getType.
 */
public interface RewardItem {}
