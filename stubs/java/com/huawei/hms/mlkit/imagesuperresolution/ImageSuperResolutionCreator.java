// Stand-in for the HMS super-resolution dynamic module (huawei_module_mlkit_imagesuperresolution, loaded from HMS Core
// on a Huawei phone; not served here). Its "model" is plain bilinear scaling by the requested scale (1x or 3x).
package com.huawei.hms.mlkit.imagesuperresolution;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.mlkit.imagesuperresolution.common.IRemoteIsrCreator;
import com.huawei.hms.mlkit.imagesuperresolution.common.IRemoteIsrDelegate;
import com.huawei.hms.mlkit.imagesuperresolution.common.IsrFrameParcel;
import com.huawei.hms.mlkit.imagesuperresolution.common.IsrOptionsParcel;
import com.huawei.hms.mlkit.imagesuperresolution.common.IsrResultParcel;

/** The module's creator (the class SuperResolutionInitializer names). */
public class ImageSuperResolutionCreator extends IRemoteIsrCreator.Stub {
    @Override
    public IInterface newRemoteIsrDelegate() {
        return new Delegate();
    }

    /** Upscales each frame's bitmap by the options' scale, with bilinear filtering. */
    static final class Delegate implements IRemoteIsrDelegate {
        @Override
        public int initialize(IObjectWrapper context, IsrOptionsParcel options) {
            return 0;
        }

        @Override
        public int destroy() {
            return 0;
        }

        @Override
        public IsrResultParcel detect(IsrFrameParcel frame, IsrOptionsParcel options) {
            Bitmap source = frame.bitmap;
            if (source == null) {
                return new IsrResultParcel(null, 1);
            }
            int width = Math.round(frame.width * options.scale);
            int height = Math.round(frame.height * options.scale);
            return new IsrResultParcel(Bitmap.createScaledBitmap(source, width, height, true), 0);
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
