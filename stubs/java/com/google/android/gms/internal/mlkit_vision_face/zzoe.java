package com.google.android.gms.internal.mlkit_vision_face;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for ML Kit face detection's internal latency metrics logger (face-detection is not served here): the
 * real one reports to Google; this one writes to the verbose log only.
 */
public final class zzoe {
    private static final String TAG = "MlKitFaceMetrics";

    private zzoe() {
    }

    public static zzoe zza(Context context) {
        return new zzoe();
    }

    /** Records one detection's metric: its type, status code, start and end time (ms). */
    public void zzc(int type, int status, long startMs, long endMs) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, type + " status=" + status + " " + (endMs - startMs) + " ms");
        }
    }
}
