package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's full-screen ad callback (play-services-ads 20+, not served here): what a shown ad tells its
 * caller. The stand-in's ads never load, so nothing calls it.
 */
public abstract class FullScreenContentCallback {

    /** The ad was closed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** The ad could not be shown. */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
