/*
 * Wraps one of two lookups on a FirebaseAnalytics instance as a Callable, with the lookup picked
 * by an integer mode fixed at construction.
 */
package analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsTask implements Callable {
    public final int mode;
    public final FirebaseAnalytics analytics;

    public AnalyticsTask(FirebaseAnalytics firebaseAnalytics, int i) {
        this.mode = i;
        this.analytics = firebaseAnalytics;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.mode;
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        // Mode 0 returns zze() of the object that FirebaseAnalytics.zza yields, and any other
        // value, such as 1 or -1, falls through to zzc().
        switch (i) {
            case 0:
                return FirebaseAnalytics.zza(firebaseAnalytics).zze();
            default:
                return FirebaseAnalytics.zza(firebaseAnalytics).zzc();
        }
    }
}
