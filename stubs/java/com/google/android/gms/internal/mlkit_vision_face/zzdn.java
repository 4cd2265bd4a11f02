package com.google.android.gms.internal.mlkit_vision_face;

/** Stand-in for ML Kit face detection's internal per-detection stats record, as {@link zzdl} builds it. */
public final class zzdn {
    public final zzks status;
    public final boolean firstRun;
    public final int lensDetections;
    public final int contourDetections;
    public final zzkd options;

    zzdn(zzks status, boolean firstRun, int lensDetections, int contourDetections, zzkd options) {
        this.status = status;
        this.firstRun = firstRun;
        this.lensDetections = lensDetections;
        this.contourDetections = contourDetections;
        this.options = options;
    }

    @Override
    public String toString() {
        return "stats(" + status + ", firstRun=" + firstRun + ", lens=" + lensDetections + ", contour="
                + contourDetections + ", " + options + ")";
    }
}
