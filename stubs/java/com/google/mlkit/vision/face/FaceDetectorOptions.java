package com.google.mlkit.vision.face;

/**
 * Stand-in for ML Kit's {@code FaceDetectorOptions} (face-detection is not served here): the detector's settings,
 * of which the app sets only the performance mode.
 */
public class FaceDetectorOptions {
    public static final int PERFORMANCE_MODE_FAST = 1;
    public static final int PERFORMANCE_MODE_ACCURATE = 2;

    private final int performanceMode;

    private FaceDetectorOptions(int performanceMode) {
        this.performanceMode = performanceMode;
    }

    /** The performance mode: {@link #PERFORMANCE_MODE_FAST} or {@link #PERFORMANCE_MODE_ACCURATE}. */
    public int getPerformanceMode() {
        return performanceMode;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FaceDetectorOptions && ((FaceDetectorOptions) o).performanceMode == performanceMode;
    }

    @Override
    public int hashCode() {
        return performanceMode;
    }

    public static class Builder {
        private int performanceMode = PERFORMANCE_MODE_FAST;

        public Builder setPerformanceMode(int performanceMode) {
            this.performanceMode = performanceMode;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(performanceMode);
        }
    }
}
