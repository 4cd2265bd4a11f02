package com.google.mlkit.vision.face;

import android.graphics.PointF;

/** Stand-in for ML Kit's {@code FaceLandmark} (face-detection is not served here): a landmark type and its point. */
public class FaceLandmark {
    private final int landmarkType;
    private final PointF position;

    public FaceLandmark(int landmarkType, PointF position) {
        this.landmarkType = landmarkType;
        this.position = position;
    }

    public int getLandmarkType() {
        return landmarkType;
    }

    public PointF getPosition() {
        return position;
    }
}
