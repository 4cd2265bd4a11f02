package com.google.android.gms.internal.mlkit_vision_face;

/** Stand-in for ML Kit face detection's internal builder of the logged detector options ({@link zzkd}). */
public final class zzjx {
    private zzka landmarkMode = zzka.NO_LANDMARKS;
    private zzjy classificationMode = zzjy.NO_CLASSIFICATIONS;
    private zzkb performanceMode = zzkb.UNKNOWN_PERFORMANCE;
    private zzjz contourMode = zzjz.NO_CONTOURS;
    private boolean trackingEnabled;
    private float minFaceSize;

    public zzjx zzd(zzka mode) {
        landmarkMode = mode;
        return this;
    }

    public zzjx zza(zzjy mode) {
        classificationMode = mode;
        return this;
    }

    public zzjx zzf(zzkb mode) {
        performanceMode = mode;
        return this;
    }

    public zzjx zzb(zzjz mode) {
        contourMode = mode;
        return this;
    }

    public zzjx zzc(boolean tracking) {
        trackingEnabled = tracking;
        return this;
    }

    public zzjx zze(float size) {
        minFaceSize = size;
        return this;
    }

    public zzkd zzk() {
        return new zzkd(landmarkMode, classificationMode, performanceMode, contourMode, trackingEnabled, minFaceSize);
    }
}
