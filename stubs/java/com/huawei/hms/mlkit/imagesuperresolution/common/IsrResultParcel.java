// Stand-in for the HMS super-resolution module's IsrResultParcel (com.huawei.hms:ml-computer-vision-imagesuperresolution,
// not served here): the module's answer.
package com.huawei.hms.mlkit.imagesuperresolution.common;

import android.graphics.Bitmap;

/** The upscaled bitmap and a result code (0: done). */
public class IsrResultParcel {
    public Bitmap bitmap;
    public int resCode;

    public IsrResultParcel(Bitmap bitmap, int resCode) {
        this.bitmap = bitmap;
        this.resCode = resCode;
    }
}
