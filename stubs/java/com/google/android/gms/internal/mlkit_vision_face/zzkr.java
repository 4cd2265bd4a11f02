package com.google.android.gms.internal.mlkit_vision_face;

/** Stand-in for ML Kit face detection's internal model type (thin: the downloaded module, thick: the bundled model) it logs (face-detection is not served here). */
public enum zzkr {
    TYPE_UNKNOWN, TYPE_THIN, TYPE_THICK
}
