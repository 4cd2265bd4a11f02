package com.google.mlkit.vision.face;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.face.internal.FaceDetectorImpl;

import face.detection.ComponentRegistry;

/**
 * Stand-in for ML Kit's {@code FaceDetection} entry point (face-detection is not served here). As the library does,
 * it takes the detector factory that {@code FaceRegistrar} registers with ML Kit's context and builds a client over
 * the detection task for the options.
 */
public class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        ComponentRegistry registry = MlKitContext.getInstance().get(ComponentRegistry.class);
        return new FaceDetectorImpl(registry.detectors.get(options), registry.executorSelector.getExecutorToUse(null));
    }
}
