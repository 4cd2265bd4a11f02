package app.ads;

import android.content.Context;

import support.AdsClient;

public final class AdHost {
    public final Context context;
    /**
     * The constructor does not set this, so it stays null until it is assigned.
     */
    public AdsClient adsClient;

    public AdHost(Context context) {
        this.context = context;
    }
}
