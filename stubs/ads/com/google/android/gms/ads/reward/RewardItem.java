// Part of a plain stand-in for the Google Mobile Ads SDK, which can't be had here.
package com.google.android.gms.ads.reward;

/** What a finished rewarded ad hands to {@link RewardedVideoAdListener#onRewarded}. */
public interface RewardItem {
}
