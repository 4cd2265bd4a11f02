/*
 * Keeps one FaceDetector and turns the stats it is handed into text, which is passed to zzof.zzd.
 */
package face.detection;

import com.google.android.gms.internal.mlkit_vision_face.zzdn;
import com.google.android.gms.internal.mlkit_vision_face.zzoa;
import com.google.android.gms.internal.mlkit_vision_face.zzof;

/** Makes the telemetry event of a {@link FaceDetector}'s aggregated detection stats. */
public final class MetricsCallback implements zzoa {
    private final FaceDetector detector;

    public MetricsCallback(FaceDetector detector) {
        this.detector = detector;
    }

    @Override
    public zzof zza(zzdn stats) {
        // The text is "aggregated <stats>, thick" or "aggregated <stats>, thin", using the stats'
        // toString.
        return zzof.zzd("aggregated " + stats + (detector.thickModel ? ", thick" : ", thin"));
    }
}
