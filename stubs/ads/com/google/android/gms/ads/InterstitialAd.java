// Part of a plain stand-in for the Google Mobile Ads SDK, which can't be had here.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    private final PlaceholderAd ad;
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
        ad = new PlaceholderAd(context) {
            @Override
            void reportLoaded() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            void reportFailedToLoad(int errorCode) {
                if (listener != null) {
                    listener.onAdFailedToLoad(errorCode);
                }
            }

            @Override
            void reportShown() {
                if (listener != null) {
                    listener.onAdOpened();
                    listener.onAdImpression();
                }
            }

            @Override
            void reportClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                    listener.onAdLeftApplication();
                }
            }

            @Override
            void reportClosed() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        };
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The AdRequest is ignored here, unlike the SDK, which uses it. Loading depends only on
     * connectivity and a non-empty ad unit id.
     */
    public void loadAd(AdRequest request) {
        ad.load(adUnitId);
    }

    public boolean isLoaded() {
        return ad.isLoaded();
    }

    public void show() {
        ad.show();
    }
}
