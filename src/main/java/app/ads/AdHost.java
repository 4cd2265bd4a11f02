/*
 * Holds an Android context and a native ad slot that stays null until assigned.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdHost {
    public final Context context;
    public UnifiedNativeAd adLoader;

    public AdHost(Context context) {
        this.context = context;
    }
}
