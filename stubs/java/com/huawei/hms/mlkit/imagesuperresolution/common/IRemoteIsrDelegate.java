// Stand-in for the HMS super-resolution module's IRemoteIsrDelegate (com.huawei.hms:ml-computer-vision-imagesuperresolution,
// not served here): what the module does.
package com.huawei.hms.mlkit.imagesuperresolution.common;

import android.os.IInterface;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;

/** The module's delegate: set up, upscale frames, tear down. Codes: 0 done, anything else failed. */
public interface IRemoteIsrDelegate extends IInterface {
    int initialize(IObjectWrapper context, IsrOptionsParcel options) throws RemoteException;

    int destroy() throws RemoteException;

    IsrResultParcel detect(IsrFrameParcel frame, IsrOptionsParcel options) throws RemoteException;
}
