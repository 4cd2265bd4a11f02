package com.google.android.gms.internal.mlkit_vision_face;

/** Stand-in for ML Kit face detection's internal classification mode of the detector options it logs (face-detection is not served here). */
public enum zzjy {
    NO_CLASSIFICATIONS, ALL_CLASSIFICATIONS
}
