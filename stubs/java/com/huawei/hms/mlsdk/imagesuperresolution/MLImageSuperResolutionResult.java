// Stand-in for HMS ML Kit's MLImageSuperResolutionResult (com.huawei.hms:ml-computer-vision-imagesuperresolution, not
// served here; the rest of that package is in the tree).
package com.huawei.hms.mlsdk.imagesuperresolution;

import android.graphics.Bitmap;

/** The upscaled image. */
public class MLImageSuperResolutionResult {
    private final Bitmap bitmap;

    public MLImageSuperResolutionResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
