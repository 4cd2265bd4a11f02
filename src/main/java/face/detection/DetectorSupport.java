/*
 * Static helpers for the face detector. buildOptions turns FaceDetectorOptions into the options
 * message logged with detection statistics. isDynamiteAvailable reports, and caches in a static
 * field, whether the face Dynamite module is installed.
 */
package face.detection;

import com.google.android.gms.internal.mlkit_vision_face.zzjx;
import com.google.android.gms.internal.mlkit_vision_face.zzjy;
import com.google.android.gms.internal.mlkit_vision_face.zzjz;
import com.google.android.gms.internal.mlkit_vision_face.zzka;
import com.google.android.gms.internal.mlkit_vision_face.zzkb;
import com.google.android.gms.internal.mlkit_vision_face.zzkd;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DetectorSupport {
    /**
     * Null until the first isDynamiteAvailable call, then holds that call's answer.
     */
    public static final AtomicReference<Boolean> cachedAvailability;

    static {
        cachedAvailability = new AtomicReference<>();
    }

    /**
     * Only the performance mode is read from the options. Landmarks, classifications and contours
     * are always set to their NO_ values, and the remaining two fields to fixed constants.
     */
    public static zzkd buildOptions(FaceDetectorOptions option) {
        zzjx builder = new zzjx();
        builder.zzd(zzka.NO_LANDMARKS);
        builder.zza(zzjy.NO_CLASSIFICATIONS);

        // Performance mode 1 is fast, 2 is accurate.
        switch (option.getPerformanceMode()) {
            case 1:
                builder.zzf(zzkb.FAST);
                break;
            case 2:
                builder.zzf(zzkb.ACCURATE);
                break;
            default:
                // Any mode other than 1 or 2 is logged as UNKNOWN_PERFORMANCE rather than
                // rejected.
                builder.zzf(zzkb.UNKNOWN_PERFORMANCE);
                break;
        }

        builder.zzb(zzjz.NO_CONTOURS);
        builder.zzc(false);
        builder.zze(0.1F);

        return builder.zzk();
    }

    public static boolean isDynamiteAvailable() {

        AtomicReference atomicReference = cachedAvailability;
        if (atomicReference.get() != null) {
            return (boolean) atomicReference.get();
        }
        boolean available = false;

        int version = DynamiteModule.getRemoteVersion(
                MlKitContext.getInstance().getApplicationContext(),
                "com.google.mlkit.dynamite.face"
        );
        // getRemoteVersion returns 0 when the module is not present, so any positive version
        // counts as available. The answer is then cached, and later calls skip the lookup.
        if (version > 0) {
            available = true;
        }

        atomicReference.set(available);
        return available;
    }
}
