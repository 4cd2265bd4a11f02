/*
 * Hands an IBinder and its interface descriptor to the base class, typed as an OfferResult.
 */
package app.binder;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class BinderProxy extends zza implements OfferResult {
    public BinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
