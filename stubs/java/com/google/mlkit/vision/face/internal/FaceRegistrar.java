package com.google.mlkit.vision.face.internal;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.util.Arrays;
import java.util.List;

import face.detection.ComponentRegistry;
import face.detection.DetectorComponentFactory;
import face.detection.DetectorComponentFactory2;
import face.detection.DetectorFactoryImpl;

/**
 * Stand-in for ML Kit face detection's component registrar (face-detection is not served here; the manifest's
 * MlKitComponentDiscoveryService names it): the detection tasks by options, and the client factory over them,
 * built by the app's face/detection component factories.
 */
public class FaceRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Arrays.asList(
                Component.builder(DetectorFactoryImpl.class)
                        .add(Dependency.required(MlKitContext.class))
                        .factory(DetectorComponentFactory.INSTANCE)
                        .build(),
                Component.builder(ComponentRegistry.class)
                        .add(Dependency.required(DetectorFactoryImpl.class))
                        .add(Dependency.required(ExecutorSelector.class))
                        .factory(DetectorComponentFactory2.INSTANCE)
                        .build());
    }
}
