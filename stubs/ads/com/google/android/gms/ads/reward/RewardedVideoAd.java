// Part of a plain stand-in for the Google Mobile Ads SDK, which can't be had here.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

/** Obtained from {@code MobileAds.getRewardedVideoAdInstance(Context)}. */
public interface RewardedVideoAd {

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void loadAd(String adUnitId, AdRequest request);

    void show();
}
