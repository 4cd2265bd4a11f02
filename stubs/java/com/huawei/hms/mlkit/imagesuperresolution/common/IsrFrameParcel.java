// Stand-in for the HMS super-resolution module's IsrFrameParcel (com.huawei.hms:ml-computer-vision-imagesuperresolution,
// not served here): the frame sent to the module.
package com.huawei.hms.mlkit.imagesuperresolution.common;

import android.graphics.Bitmap;

/** One frame for the super-resolution module. */
public class IsrFrameParcel {
    public int width;
    public int height;
    public int format;
    public int rotation;
    public byte[] bytes;
    public Bitmap bitmap;
}
