// Part of a plain stand-in for the Google Mobile Ads SDK, which can't be had here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class MobileAds {

    private MobileAds() {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new PlaceholderRewardedVideoAd(context);
    }

    private static final class PlaceholderRewardedVideoAd implements RewardedVideoAd {

        private final PlaceholderAd ad;
        private RewardedVideoAdListener listener;

        PlaceholderRewardedVideoAd(Context context) {
            ad = new PlaceholderAd(context) {
                @Override
                void reportLoaded() {
                    if (listener != null) {
                        listener.onRewardedVideoAdLoaded();
                    }
                }

                @Override
                void reportFailedToLoad(int errorCode) {
                    if (listener != null) {
                        listener.onRewardedVideoAdFailedToLoad(errorCode);
                    }
                }

                @Override
                void reportShown() {
                    if (listener != null) {
                        listener.onRewardedVideoAdOpened();
                        listener.onRewardedVideoAdStarted();
                    }
                }

                @Override
                void reportClicked() {
                    if (listener != null) {
                        listener.onRewardedVideoAdLeftApplication();
                    }
                }

                @Override
                void reportClosed() {
                    if (listener != null) {
                        // onRewarded is sent on every close, even if the ad was closed at once,
                        // unlike the SDK, which rewards only a completed view.
                        listener.onRewarded(new RewardItem() {
                        });
                        listener.onRewardedVideoAdClosed();
                    }
                }
            };
        }

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void loadAd(String adUnitId, AdRequest request) {
            ad.load(adUnitId);
        }

        @Override
        public void show() {
            ad.show();
        }
    }
}
