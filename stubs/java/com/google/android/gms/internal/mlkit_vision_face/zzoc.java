package com.google.android.gms.internal.mlkit_vision_face;

import android.util.Log;

/**
 * Stand-in for ML Kit face detection's internal telemetry logger (face-detection is not served here). The real one
 * sends usage events to Google; this one writes them to the verbose log only.
 */
public final class zzoc {
    private static final String TAG = "MlKitFaceTelemetry";
    private final String library;

    private zzoc(String library) {
        this.library = library;
    }

    /** The logger of a library, e.g. "face-detection". */
    public static zzoc zza(String library) {
        return new zzoc(library);
    }

    /** Logs an event of the type. */
    public void zzd(zzof event, zzkt type) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, library + " " + type + " " + event);
        }
    }

    /** Logs the event the producer makes. */
    public void zzf(zzob producer, zzkt type) {
        zzd(producer.zza(), type);
    }

    /** Logs aggregated stats through their producer. */
    public void zzh(zzkt type, zzdn stats, long elapsedMs, zzoa producer) {
        zzd(producer.zza(stats), type);
    }
}
