/*
 * Runs face detection as an ML Kit task. load records whether the delegate uses the thick model;
 * run passes each frame to the DetectorDelegate and merges the two face lists it returns; release
 * frees the delegate and logs a close event. Each run that fails inside its try, or succeeds, goes
 * through logDetection, which sends an event, an aggregated statistics record and a timing metric.
 * load, run, release and logDetection all lock the instance, so they never interleave on one
 * detector.
 */
package face.detection;

import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Pair;
import android.util.SparseArray;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_face.zzdl;
import com.google.android.gms.internal.mlkit_vision_face.zzdn;
import com.google.android.gms.internal.mlkit_vision_face.zzkr;
import com.google.android.gms.internal.mlkit_vision_face.zzks;
import com.google.android.gms.internal.mlkit_vision_face.zzkt;
import com.google.android.gms.internal.mlkit_vision_face.zzku;
import com.google.android.gms.internal.mlkit_vision_face.zzny;
import com.google.android.gms.internal.mlkit_vision_face.zzoc;
import com.google.android.gms.internal.mlkit_vision_face.zzoe;
import com.google.android.gms.internal.mlkit_vision_face.zzof;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.BitmapInStreamingChecker;
import com.google.mlkit.vision.common.internal.ImageUtils;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.google.mlkit.vision.face.FaceLandmark;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FaceDetector extends MLTask<List<Face>, InputImage> {

  /**
   * Shared by every instance. It is true until a detection succeeds and is reset by release, so
   * the first successful run after a release logs firstRun as true.
   */
  public static final AtomicBoolean firstRun = new AtomicBoolean(true);
  public final zzoe metricsLogger;

  public final DetectorDelegate detectorDelegate;
  public final FaceDetectorOptions options;

  public final BitmapInStreamingChecker frameTracker = new BitmapInStreamingChecker();

  public static final ImageUtils defaultMode = ImageUtils.getInstance();

  public final zzoc eventLogger;
  /**
   * False until load runs. It selects the model type in the close event and the metric code in
   * logDetection.
   */
  public boolean thickModel;

  public FaceDetector(
          zzoc eventLogger,
          FaceDetectorOptions options,
          DetectorDelegate detectorDelegate) {
    if (options == null) {
      throw new NullPointerException("FaceDetectorOptions can not be null");
    }
    this.options = options;

    this.eventLogger = eventLogger;
    this.detectorDelegate = detectorDelegate;
    this.metricsLogger = zzoe.zza(MlKitContext.getInstance().getApplicationContext());
  }

  /**
   * Sets each face's tracking id to -1 in place; an empty list is left unchanged.
   */
  public static void resetFaceIds(ArrayList<Face> faceResults) {
    Iterator<Face> iterator = faceResults.iterator();

    while (iterator.hasNext()) {
      Face face = iterator.next();
      face.setTrackingId(-1);
    }
  }

  // Loads the detector and records whether the thick model is in use.
  @Override
  public final synchronized void load() throws MlKitException {
    thickModel = detectorDelegate.isThickModel();
  }

  // Releases the detector and logs the close event.
  @Override
  public final synchronized void release() {
    detectorDelegate.release();
    firstRun.set(true);

    zzoc logger = eventLogger;

    zzku modelInfo = new zzku();
    modelInfo.zze(thickModel ? zzkr.TYPE_THICK : zzkr.TYPE_THIN);

    logger.zzd(zzof.zzf(modelInfo), zzkt.ON_DEVICE_FACE_CLOSE);
  }

  // Runs detection on a frame and returns the detected faces.
  @Override
  public final List<Face> run(InputImage frame) throws MlKitException {
    // Detection and its logging share the instance lock with load and close. A failure in
    // frameTracker.check happens before the try, so it is not logged.
    synchronized (this) {
      long startTimestampMs = SystemClock.elapsedRealtime();
      frameTracker.check(frame);
      try {
        // The pair holds the contour-detector faces first and the lens-detector faces second. A
        // null side is treated as that detector being disabled.
        Pair<List<Face>, List<Face>> resultPair = detectorDelegate.detect(frame);

        List<Face> contourFaces = resultPair.first;
        List<Face> lensFaces = resultPair.second;
        if (contourFaces == null && lensFaces == null) {
          // Thrown inside the try, so the catch below logs it as UNKNOWN_ERROR before rethrowing
          // it.
          throw new MlKitException("No detector is enabled", 13);
        }
        List<Face> result;
        if (contourFaces == null) {
          Preconditions.checkNotNull(lensFaces);
          result = lensFaces;
        } else if (lensFaces == null) {
          result = contourFaces;
        } else {
          // Merges both lists; a face strongly overlapping another passes its landmarks on and is not added itself.
          Set<Face> overlappingFaces = new HashSet<>();
          boolean intersecting;
          // Each lens face is compared with each contour face by intersection over union. Lens box
          // (0,0,10,10) and contour box (2,0,12,10) intersect in 80, with a union of 100 + 100 -
          // 80 = 120. That ratio is 0.67, above 0.6, so the lens face's landmarks go to the
          // contour face.
          for (Face lensFace : lensFaces) {
            intersecting = false;
            Rect boundingBox;
            for (Face contourFace : contourFaces) {
              Rect rect = lensFace.getBoundingBox();
              if (rect != null && (boundingBox = contourFace.getBoundingBox()) != null && Rect.intersects(rect, boundingBox)) {
                int intersectWidth = Math.min(rect.right, boundingBox.right) - Math.max(rect.left, boundingBox.left);
                int intersectHeight = Math.min(rect.bottom, boundingBox.bottom) - Math.max(rect.top, boundingBox.top);
                int intersectionArea = intersectWidth * intersectHeight;
                int lensArea = (rect.right - rect.left) * (rect.bottom - rect.top);
                int contourArea = (boundingBox.right - boundingBox.left) * (boundingBox.bottom - boundingBox.top);
                double overlapRatio = (double) intersectionArea / ((double) lensArea + (double) contourArea - (double) intersectionArea);
                if (overlapRatio > 0.6) {
                  SparseArray<FaceLandmark> landmarks1 = lensFace.getLandmarks();
                  SparseArray<FaceLandmark> secondArray = contourFace.getLandmarks();
                  // The contour face's own landmarks are cleared first, so after a match it holds
                  // exactly the lens face's landmarks; a later matching lens face overwrites them
                  // again.
                  secondArray.clear();
                  for (int i = 0; i < landmarks1.size(); ++i) {
                    secondArray.put(landmarks1.keyAt(i), landmarks1.valueAt(i));
                  }
                  intersecting = true;
                }
              }
              // Added once per lens face whether or not they overlap; the set collapses the
              // repeats.
              overlappingFaces.add(contourFace);
            }
            if (!intersecting) {
              overlappingFaces.add(lensFace);
            }
          }
          result = new ArrayList<>(overlappingFaces);
        }

        zzks resultStatus = zzks.NO_ERROR;
        // The counts are the raw sizes of each list before merging, with a null list counted as 0.
        logDetection(lensFaces == null ? 0 : lensFaces.size(), contourFaces == null ? 0 : contourFaces.size(), startTimestampMs, resultStatus, frame);
        // Cleared only after the log call, so that call still sees true on the first success.
        firstRun.set(false);
        return result;
      } catch (MlKitException e) {
        // Error code 14 is logged as MODEL_NOT_DOWNLOADED and any other code as UNKNOWN_ERROR,
        // both with zero counts; the exception is rethrown unchanged.
        logDetection(0, 0, startTimestampMs, e.getErrorCode() == 14 ? zzks.MODEL_NOT_DOWNLOADED : zzks.UNKNOWN_ERROR, frame);
        throw e;
      }
    }
  }

  /**
   * Reentrant with run's lock. Elapsed time is measured on the monotonic elapsedRealtime clock,
   * and the aggregated statistics record is submitted to ML Kit's worker thread executor rather
   * than logged inline.
   */
  public final synchronized void logDetection(int lensDetections, int countourDetections, long startTimestampMs, zzks resultStatus, InputImage inputImage) {
    long endTimestampMs = SystemClock.elapsedRealtime();
    long timeElapsedMs = endTimestampMs - startTimestampMs;
    DetectionEventCallback init = new DetectionEventCallback(this, timeElapsedMs, resultStatus, lensDetections, countourDetections, inputImage);
    eventLogger.zzf(init, zzkt.ON_DEVICE_FACE_DETECT);
    zzdl statsBuilder = new zzdl();
    statsBuilder.zzc(resultStatus);
    statsBuilder.zzd(firstRun.get());
    statsBuilder.zza(lensDetections);
    statsBuilder.zze(countourDetections);
    statsBuilder.zzb(DetectorSupport.buildOptions(options));
    zzdn model = statsBuilder.zzf();
    MLTaskExecutor.workerThreadExecutor().execute(new zzny(eventLogger, zzkt.AGGREGATED_ON_DEVICE_FACE_DETECTION, model, timeElapsedMs, new MetricsCallback(this), null));
    long timestampUs = System.currentTimeMillis();
    // Wall-clock milliseconds: the end is the current time and the start is that minus the elapsed
    // time. A current time of 5000 with 120 elapsed gives a start of 4880.
    long processingStartUs = timestampUs - timeElapsedMs;
    // The metric code depends only on thickModel, so a detector that was never loaded reports the
    // non-thick code.
    int type = !thickModel ? 24303 : 24304;
    metricsLogger.zzc(type, resultStatus.zza(), processingStartUs, timestampUs);
  }
}
