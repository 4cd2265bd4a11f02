/*
 * Implements g2_2 by forwarding every call to one zzdq held in delegate and returning its result
 * unchanged, with no other state. The interface method names do not match the delegate's one to
 * one, so check each override's target before editing it.
 */
package analytics.firebase;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdq;

import java.util.List;
import java.util.Map;

import sd.g2_2;

public final class MeasurementAdapter implements g2_2 {
    public final zzdq delegate;

    public MeasurementAdapter(zzdq zzdqVar) {
        this.delegate = zzdqVar;
    }

    @Override // sd.g2_2
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    /**
     * Interface zzf maps to the delegate's no-argument zza, not to a method named zzf.
     */
    @Override // sd.g2_2
    public final long zzf() {
        return this.delegate.zza();
    }

    /**
     * The String getters are shifted by one letter: zzg calls zzf, zzh calls zzg, zzi calls zzh
     * and zzj calls zzi.
     */
    @Override // sd.g2_2
    public final String zzg() {
        return this.delegate.zzf();
    }

    @Override // sd.g2_2
    public final String zzh() {
        return this.delegate.zzg();
    }

    @Override // sd.g2_2
    public final String zzi() {
        return this.delegate.zzh();
    }

    @Override // sd.g2_2
    public final String zzj() {
        return this.delegate.zzi();
    }

    @Override // sd.g2_2
    public final List d(String str, String str2) {
        return this.delegate.zza(str, str2);
    }

    @Override // sd.g2_2
    public final Map a(String str, String str2, boolean z) {
        return this.delegate.zza(str, str2, z);
    }

    /**
     * c and b take identical arguments but go to different delegate methods, zza and zzb, so
     * swapping them changes behaviour without any compile error.
     */
    @Override // sd.g2_2
    public final void c(String str, String str2, Bundle bundle) {
        this.delegate.zza(str, str2, bundle);
    }

    @Override // sd.g2_2
    public final void b(String str, String str2, Bundle bundle) {
        this.delegate.zzb(str, str2, bundle);
    }

    @Override // sd.g2_2
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }

    @Override // sd.g2_2
    public final void zzb(String str) {
        this.delegate.zzb(str);
    }

    @Override // sd.g2_2
    public final void zzc(String str) {
        this.delegate.zzc(str);
    }
}
