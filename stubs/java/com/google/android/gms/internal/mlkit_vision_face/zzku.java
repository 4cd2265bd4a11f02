package com.google.android.gms.internal.mlkit_vision_face;

/** Stand-in for ML Kit face detection's internal builder of a close event's model info (the model type). */
public final class zzku {
    public zzkr modelType = zzkr.TYPE_UNKNOWN;

    public zzku zze(zzkr type) {
        modelType = type;
        return this;
    }
}
