package com.google.android.gms.internal.mlkit_vision_face;

/** Stand-in for ML Kit face detection's internal contour mode of the detector options it logs (face-detection is not served here). */
public enum zzjz {
    NO_CONTOURS, ALL_CONTOURS
}
