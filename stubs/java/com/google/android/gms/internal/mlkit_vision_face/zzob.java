package com.google.android.gms.internal.mlkit_vision_face;

/** Stand-in for ML Kit face detection's internal producer of a detection's telemetry event, called when it is logged. */
public interface zzob {
    zzof zza();
}
