package com.google.android.gms.internal.mlkit_vision_face;

/** Stand-in for ML Kit face detection's internal telemetry event (face-detection is not served here). */
public final class zzof {
    public final Object payload;

    private zzof(Object payload) {
        this.payload = payload;
    }

    /** An event carrying a close's model info. */
    public static zzof zzf(zzku modelInfo) {
        return new zzof(modelInfo.modelType);
    }

    /** An event carrying a description. */
    public static zzof zzd(String description) {
        return new zzof(description);
    }

    @Override
    public String toString() {
        return "event(" + payload + ")";
    }
}
