package com.google.android.gms.internal.mlkit_vision_face;

/** Stand-in for ML Kit face detection's internal producer of the aggregated detection stats' event. */
public interface zzoa {
    zzof zza(zzdn stats);
}
