package app.ads;

import adcore.AdLoadFailure;
import adload.AdLoadHandler;
import adload.LoadedAd;
import functions.Function0;
import functions.Function1;

/**
 * Forwards load results to two callbacks. Failure details are dropped, and a loaded ad is cast to
 * LoadedAd.
 */
public final class AdLoadListener extends AdLoadHandler {
    public final Function0 onFailed;
    public final Function1 onLoaded;

    public AdLoadListener(Function0 onFailed, Function1 onLoaded) {
        this.onFailed = onFailed;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure error) {
        this.onFailed.invoke();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        this.onLoaded.invoke((LoadedAd) obj);
    }
}
