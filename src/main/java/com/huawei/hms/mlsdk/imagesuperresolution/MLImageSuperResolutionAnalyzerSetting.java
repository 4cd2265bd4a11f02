/*
 * Immutable carrier of the upscaling factor, built through the nested Factory. It serves both as
 * part of the analyzer cache key and as the scale copied into IsrOptionsParcel. Its equality
 * depends only on the scale.
 */
package com.huawei.hms.mlsdk.imagesuperresolution;

import com.huawei.hms.ml.common.utils.KeepOriginal;

import java.util.Arrays;

@KeepOriginal
public class MLImageSuperResolutionAnalyzerSetting {
    public static final float ISR_SCALE_1X = 1.0f;
    public static final float ISR_SCALE_3X = 3.0f;
    private final float scale;

    private MLImageSuperResolutionAnalyzerSetting(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    /**
     * Compares floats exactly: settings built with 3f are equal, but 3.0005f differs from 3f here
     * even though initialize2 treats both as 3x.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof MLImageSuperResolutionAnalyzerSetting)) {
            return false;
        } else {
            MLImageSuperResolutionAnalyzerSetting temp = (MLImageSuperResolutionAnalyzerSetting) object;
            return temp.scale == scale;
        }
    }

    @Override
    public int hashCode() {
        // Boxes the scale as a Float, so settings that compare equal in the usual case also hash
        // alike.
        return Arrays.hashCode(new Object[]{scale});
    }

    @KeepOriginal
    public static class Factory {
        private float scale = ISR_SCALE_1X;

        /**
         * Any value is accepted; a scale outside about 0.001 of 1 or 3 fails only later, when
         * initialize2 throws MLException code 5.
         */
        public Factory setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public MLImageSuperResolutionAnalyzerSetting create() {
            return new MLImageSuperResolutionAnalyzerSetting(scale);
        }
    }
}
