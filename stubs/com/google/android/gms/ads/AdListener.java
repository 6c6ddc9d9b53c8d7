package com.google.android.gms.ads;

/**
 * STAND-IN for the Google Mobile Ads listener (play-services-ads is not available here). Same
 * callbacks, all empty.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
