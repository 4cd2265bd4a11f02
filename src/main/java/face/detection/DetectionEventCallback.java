/*
 * Holds the figures of one face detection call. When zza is called, it formats them together with
 * the detector's options and model kind into one line of text, passes that line to zzof.zzd and
 * returns the result.
 */
package face.detection;

import com.google.android.gms.internal.mlkit_vision_face.zzks;
import com.google.android.gms.internal.mlkit_vision_face.zzob;
import com.google.android.gms.internal.mlkit_vision_face.zzof;
import com.google.mlkit.vision.common.InputImage;

/**
 * Makes the telemetry event of one detection by a {@link FaceDetector}: its time, status, the faces of each
 * detector, the image's size and the detector's options.
 */
public final class DetectionEventCallback implements zzob {
    /**
     * All six values are set once by the constructor and only read by zza.
     */
    private final FaceDetector detector;
    private final long timeElapsedMs;
    private final zzks status;
    private final int lensDetections;
    private final int contourDetections;
    private final InputImage image;

    public DetectionEventCallback(FaceDetector detector, long timeElapsedMs, zzks status, int lensDetections,
                                  int contourDetections, InputImage image) {
        this.detector = detector;
        this.timeElapsedMs = timeElapsedMs;
        this.status = status;
        this.lensDetections = lensDetections;
        this.contourDetections = contourDetections;
        this.image = image;
    }

    @Override
    public zzof zza() {
        // The text looks like "detect <status> in 12 ms, lens 0, contour 1, image 640x480,
        // <options>, thin". It relies on the status's toString, and the detector's options and
        // model kind are read when zza runs.
        return zzof.zzd("detect " + status + " in " + timeElapsedMs + " ms, lens " + lensDetections + ", contour "
                + contourDetections + ", image " + image.getWidth() + "x" + image.getHeight() + ", "
                + DetectorSupport.buildOptions(detector.options) + (detector.thickModel ? ", thick" : ", thin"));
    }
}
