package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Forwards load results to two callbacks. Failure details are dropped, and a loaded ad is handed on
 * as it is.
 */
public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final Function0 onFailed;
    public final Function1 onLoaded;

    public AdLoadListener(Function0 onFailed, Function1 onLoaded) {
        this.onFailed = onFailed;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.onFailed.invoke();
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        this.onLoaded.invoke(obj);
    }
}
