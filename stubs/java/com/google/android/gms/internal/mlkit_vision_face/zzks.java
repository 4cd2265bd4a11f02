package com.google.android.gms.internal.mlkit_vision_face;

/** Stand-in for ML Kit face detection's internal result status of a detection it logs (face-detection is not served here). */
public enum zzks {
    NO_ERROR(0),
    UNKNOWN_ERROR(1),
    MODEL_NOT_DOWNLOADED(2);

    private final int code;

    zzks(int code) {
        this.code = code;
    }

    /** The status as the metrics record takes it. */
    public int zza() {
        return code;
    }
}
