package com.google.android.gms.internal.mlkit_vision_face;

/** Stand-in for ML Kit face detection's internal telemetry event type (face-detection is not served here). */
public enum zzkt {
    ON_DEVICE_FACE_DETECT, ON_DEVICE_FACE_CLOSE, AGGREGATED_ON_DEVICE_FACE_DETECTION
}
