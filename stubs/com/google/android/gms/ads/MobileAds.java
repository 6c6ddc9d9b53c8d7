package com.google.android.gms.ads;

import android.content.Context;

/**
 * STAND-IN for the Google Mobile Ads SDK entry point (play-services-ads is not available here).
 * Initialising does nothing.
 */
public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
