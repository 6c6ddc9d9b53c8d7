package com.google.android.gms.ads;

import android.content.Context;

/**
 * STAND-IN for the Google Mobile Ads interstitial (play-services-ads is not available here). It
 * never loads an ad, so isLoaded() stays false and show() does nothing.
 */
public final class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Reported synchronously within loadAd, whereas the SDK calls back asynchronously after
        // loading.
        if (adListener != null) {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
