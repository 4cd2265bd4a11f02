package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import logging.AppLogger;

/**
 * Forwards rewarded load results. A failure is logged and then reported through onFailed. A loaded
 * ad is handed on as it is.
 */
public final class RewardedLoadListener extends RewardedAdLoadCallback {
    public final Function1 onLoaded;
    public final Function0 onFailed;

    public RewardedLoadListener(Function0 onFailed, Function1 onLoaded) {
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        error.toString();
        AppLogger.log(new Object[0]);
        this.onFailed.invoke();
    }

    @Override
    public final void onAdLoaded(RewardedAd obj) {
        this.onLoaded.invoke(obj);
    }
}
