package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stand-in for AdMob's full-screen rewarded ad as play-services-ads 20+ has it (not served here; the served ads-lite
 * 19.0.1 has an older class of this name, which this one replaces on the class path). Ads are a stand-in service: a
 * load reports no fill, so no rewarded ad is ever handed to the app.
 */
public abstract class RewardedAd {

    /** Loads a rewarded ad for [adUnitId]; the stand-in answers at once with a no-fill error. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
    }

    /** Shows the ad over [activity]; [listener] hears of the earned reward. */
    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
