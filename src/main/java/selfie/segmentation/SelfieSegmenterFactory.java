/*
 * Builds a SelfieSegmenter for each options object it is asked for. Each one gets the shared
 * MlKitContext and an event logger obtained for "segmentation-selfie".
 */
package selfie.segmentation;

import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zztg;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zztr;

import options.ImageToImageParams;
import app.shared.MlKitContext;
import app.shared.ValueCache;

public final class SelfieSegmenterFactory extends ValueCache {
    public final MlKitContext container;

    public SelfieSegmenterFactory(MlKitContext container) {
        this.container = container;
    }

    @Override
    public final Object create(Object obj) {
        // The argument must be an ImageToImageParams; anything else fails the cast.
        ImageToImageParams imageToImageParams = (ImageToImageParams) obj;
        Object tracking = SelfieSegmenter.NO_VALUE;

        zztg eventLogger = zztr.zzb("segmentation-selfie");
        MlKitContext container = this.container;
        return new SelfieSegmenter(container, imageToImageParams, eventLogger);
    }
}
