package com.google.mlkit.vision.face;

import android.graphics.Rect;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ML Kit's {@code Face} (face-detection is not served here): a detected face's bounding box, tracking
 * id and landmarks. The detector's internals reach the tracking id and the landmark table directly
 * ({@link #setTrackingId}, {@link #getLandmarks}), as the library's own classes do.
 */
public class Face {
    private final Rect boundingBox;
    private int trackingId;
    private final SparseArray<FaceLandmark> landmarks = new SparseArray<>();

    public Face(Rect boundingBox, int trackingId) {
        this.boundingBox = boundingBox;
        this.trackingId = trackingId;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    /** The tracking id, or null when tracking is off (-1). */
    public Integer getTrackingId() {
        return trackingId == -1 ? null : trackingId;
    }

    public void setTrackingId(int trackingId) {
        this.trackingId = trackingId;
    }

    /** The landmark table, keyed by landmark type. */
    public SparseArray<FaceLandmark> getLandmarks() {
        return landmarks;
    }

    public FaceLandmark getLandmark(int landmarkType) {
        return landmarks.get(landmarkType);
    }

    public List<FaceLandmark> getAllLandmarks() {
        List<FaceLandmark> all = new ArrayList<>();
        for (int i = 0; i < landmarks.size(); i++) {
            all.add(landmarks.valueAt(i));
        }
        return all;
    }

    @Override
    public String toString() {
        return "Face(boundingBox=" + boundingBox + ", trackingId=" + trackingId + ")";
    }
}
