package com.google.android.gms.internal.mlkit_vision_face;

/** Stand-in for ML Kit face detection's internal performance mode of the detector options it logs (face-detection is not served here). */
public enum zzkb {
    UNKNOWN_PERFORMANCE, FAST, ACCURATE
}
