package face.detection;

import com.google.android.gms.internal.mlkit_vision_face.zzoc;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.google.mlkit.vision.face.internal.CentreFaceModel;

/**
 * The face detection tasks by options, one per options for the process: each a {@link FaceDetector} over the face
 * model, the downloaded (thin) one when its module is there, else the bundled (thick) one.
 */
public final class DetectorFactoryImpl extends LazyInstanceMap<FaceDetectorOptions, FaceDetector> {
    public final MlKitContext context;

    public DetectorFactoryImpl(MlKitContext context) {
        this.context = context;
    }

    @Override
    protected FaceDetector create(FaceDetectorOptions options) {
        boolean thin = DetectorSupport.isDynamiteAvailable();
        return new FaceDetector(zzoc.zza("face-detection"), options, new CentreFaceModel(!thin));
    }
}
