/*
 * Each method writes its arguments in a fixed order into the parcel from zza(), passes it to zzB
 * with its own call code, and decodes the outcome into an OfferResult with
 * ParcelResultHelper.fromParcel. The four methods differ only in call code and trailing fields.
 */
package app.remote.offers;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import app.binder.OfferCallback;
import app.binder.OfferResult;

import ipc.ParcelResultHelper;

public final class RemoteOfferProxy extends zza {
    public final OfferResult fetchOffer(OfferCallback offer, String id, int type) throws RemoteException {
        Parcel data = zza();
        // The callback, id and type come first, in the same order, for every method here.
        zzc.zze(data, offer);
        data.writeString(id);
        data.writeInt(type);
        return ParcelResultHelper.fromParcel(zzB(2, data));
    }

    public final OfferResult fetchOfferWithListener(OfferCallback offer, String id, int type, OfferCallback brCb
    ) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, offer);
        data.writeString(id);
        data.writeInt(type);
        // Code 8 extends the code 2 layout with a second callback written last.
        zzc.zze(data, brCb);
        return ParcelResultHelper.fromParcel(zzB(8, data));
    }

    public final OfferResult fetchOfferById(OfferCallback offer, String id, int type) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, offer);
        data.writeString(id);
        data.writeInt(type);
        // Same layout as fetchOffer, under code 4.
        return ParcelResultHelper.fromParcel(zzB(4, data));
    }

    public final OfferResult fetchOfferTimed(OfferCallback offer, String id, boolean timeout, long delay
    ) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, offer);
        data.writeString(id);
        // The boolean is sent as an int, 1 for true and 0 for false, and is followed by the delay
        // as a long.
        data.writeInt(timeout ? 1 : 0);
        data.writeLong(delay);
        return ParcelResultHelper.fromParcel(zzB(7, data));
    }

    public RemoteOfferProxy(IBinder binder, String desc) {
        super(binder, desc);
    }

}
