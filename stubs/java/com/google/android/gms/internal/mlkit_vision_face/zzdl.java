package com.google.android.gms.internal.mlkit_vision_face;

/** Stand-in for ML Kit face detection's internal builder of a detection's stats record ({@link zzdn}). */
public final class zzdl {
    private zzks status = zzks.NO_ERROR;
    private boolean firstRun;
    private int lensDetections;
    private int contourDetections;
    private zzkd options;

    public zzdl zzc(zzks status) {
        this.status = status;
        return this;
    }

    public zzdl zzd(boolean firstRun) {
        this.firstRun = firstRun;
        return this;
    }

    public zzdl zza(int lensDetections) {
        this.lensDetections = lensDetections;
        return this;
    }

    public zzdl zze(int contourDetections) {
        this.contourDetections = contourDetections;
        return this;
    }

    public zzdl zzb(zzkd options) {
        this.options = options;
        return this;
    }

    public zzdn zzf() {
        return new zzdn(status, firstRun, lensDetections, contourDetections, options);
    }
}
