/*
 * Writes two OfferCallback objects, an id and a type into the parcel from zza(), passes it to zzB
 * with a call code, and decodes the result with ParcelResultHelper.fromParcel.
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

public final class RemoteOfferPairProxy extends zza {
    public final OfferResult fetchOfferPair(OfferCallback offer1, String id, int type, OfferCallback offer2
    ) throws RemoteException {
        Parcel data = zza();
        // Fields are written in a fixed order (offer1, id, type, offer2), and the receiving side
        // must read them back in that same order.
        zzc.zze(data, offer1);
        data.writeString(id);
        data.writeInt(type);
        zzc.zze(data, offer2);
        return ParcelResultHelper.fromParcel(zzB(2, data));
    }

    public final OfferResult fetchOfferPairAlt(OfferCallback offer1, String id, int type, OfferCallback offer2
    ) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, offer1);
        data.writeString(id);
        data.writeInt(type);
        zzc.zze(data, offer2);
        // Same parcel layout as fetchOfferPair; only the call code differs, 3 instead of 2.
        return ParcelResultHelper.fromParcel(zzB(3, data));
    }

    public RemoteOfferPairProxy(IBinder binder, String desc) {
        super(binder, desc);
    }

}
