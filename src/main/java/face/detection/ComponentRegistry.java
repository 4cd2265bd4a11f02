package face.detection;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;

/**
 * What a face detector client is built from: the detection tasks by options and the selector of the executor
 * they run on ({@code FaceDetection.getClient} takes it from ML Kit's context).
 */
public final class ComponentRegistry {
    public final DetectorFactoryImpl detectors;
    public final ExecutorSelector executorSelector;

    public ComponentRegistry(DetectorFactoryImpl detectors, ExecutorSelector executorSelector) {
        this.detectors = detectors;
        this.executorSelector = executorSelector;
    }
}
