// Stand-in for the HMS super-resolution module's IRemoteIsrCreator (com.huawei.hms:ml-computer-vision-imagesuperresolution,
// not served here): the module's entry, which makes delegates.
package com.huawei.hms.mlkit.imagesuperresolution.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** Makes the module's delegates. */
public interface IRemoteIsrCreator extends IInterface {
    IInterface newRemoteIsrDelegate() throws RemoteException;

    /** The creator as a binder, in the module's process (here: the app's). */
    abstract class Stub extends Binder implements IRemoteIsrCreator {
        private static final String DESCRIPTOR = "com.huawei.hms.mlkit.imagesuperresolution.common.IRemoteIsrCreator";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The creator behind [binder]; null when it is none. */
        public static IRemoteIsrCreator asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemoteIsrCreator) {
                return (IRemoteIsrCreator) local;
            }
            return binder instanceof IRemoteIsrCreator ? (IRemoteIsrCreator) binder : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
