package com.google.android.gms.internal.mlkit_vision_face;

/**
 * Stand-in for ML Kit face detection's internal logged form of the detector options (face-detection is not served
 * here), as {@link zzjx} builds it.
 */
public final class zzkd {
    public final zzka landmarkMode;
    public final zzjy classificationMode;
    public final zzkb performanceMode;
    public final zzjz contourMode;
    public final boolean trackingEnabled;
    public final float minFaceSize;

    zzkd(zzka landmarkMode, zzjy classificationMode, zzkb performanceMode, zzjz contourMode, boolean trackingEnabled, float minFaceSize) {
        this.landmarkMode = landmarkMode;
        this.classificationMode = classificationMode;
        this.performanceMode = performanceMode;
        this.contourMode = contourMode;
        this.trackingEnabled = trackingEnabled;
        this.minFaceSize = minFaceSize;
    }

    @Override
    public String toString() {
        return "options(" + landmarkMode + ", " + classificationMode + ", " + performanceMode + ", " + contourMode
                + ", tracking=" + trackingEnabled + ", minFaceSize=" + minFaceSize + ")";
    }
}
