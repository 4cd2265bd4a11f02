package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for AdMob's full-screen interstitial ad (play-services-ads 20+, not served here; the served ads-lite
 * 19.0.1 has only the older API). Ads are a stand-in service: a load reports no fill, so no interstitial is ever
 * handed to the app.
 */
public abstract class InterstitialAd {

    /** Loads an interstitial for [adUnitId]; the stand-in answers at once with a no-fill error. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
    }

    /** What the ad tells as it is shown and closed. */
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    /** Shows the ad over [activity]. */
    public abstract void show(Activity activity);
}
