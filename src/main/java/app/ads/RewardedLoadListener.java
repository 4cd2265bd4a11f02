package app.ads;

import adcore.AdLoadFailure;
import functions.Function0;
import functions.Function1;
import rewarded.LoadedRewardedAd;
import rewarded.RewardedLoadHandler;
import support.AppLogger;

/**
 * Forwards rewarded load results. A failure is logged and then reported through onFailed. A loaded
 * ad is cast to LoadedRewardedAd.
 */
public final class RewardedLoadListener extends RewardedLoadHandler {
    public final Function1 onLoaded;
    public final Function0 onFailed;

    public RewardedLoadListener(Function0 onFailed, Function1 onLoaded) {
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure error) {
        error.toString();
        AppLogger.log(new Object[0]);
        this.onFailed.invoke();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        this.onLoaded.invoke((LoadedRewardedAd) obj);
    }
}
