// Stand-in for the HMS super-resolution module's IsrOptionsParcel (com.huawei.hms:ml-computer-vision-imagesuperresolution,
// not served here): the options sent with each call.
package com.huawei.hms.mlkit.imagesuperresolution.common;

import android.os.Bundle;

/** The app's bundle and the scale to upscale by. */
public class IsrOptionsParcel {
    public Bundle bundle;
    public float scale;

    public IsrOptionsParcel(Bundle bundle, float scale) {
        this.bundle = bundle;
        this.scale = scale;
    }
}
