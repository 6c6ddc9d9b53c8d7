package com.google.android.gms.ads;

/**
 * STAND-IN for the Google Mobile Ads request (play-services-ads is not available here). It holds
 * nothing.
 */
public final class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
