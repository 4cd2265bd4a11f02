package com.google.android.gms.internal.mlkit_vision_face;

/** Stand-in for ML Kit face detection's internal task that logs a detection's aggregated stats off the caller's thread. */
public final class zzny implements Runnable {
    private final zzoc logger;
    private final zzkt type;
    private final zzdn stats;
    private final long elapsedMs;
    private final zzoa producer;

    public zzny(zzoc logger, zzkt type, zzdn stats, long elapsedMs, zzoa producer, Object unused) {
        this.logger = logger;
        this.type = type;
        this.stats = stats;
        this.elapsedMs = elapsedMs;
        this.producer = producer;
    }

    @Override
    public void run() {
        logger.zzh(type, stats, elapsedMs, producer);
    }
}
