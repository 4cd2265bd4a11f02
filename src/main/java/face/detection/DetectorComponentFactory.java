/*
 * Component factory that asks the Firebase component container for the MlKitContext and wraps it
 * in a new DetectorFactoryImpl on each create call.
 */
package face.detection;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitContext;

/**
 * Stateless singleton that builds a DetectorFactoryImpl from the container's MlKitContext.
 */
public final class DetectorComponentFactory implements ComponentFactory {

    public static final DetectorComponentFactory INSTANCE = new DetectorComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new DetectorFactoryImpl(componentContainer.get(MlKitContext.class));
    }
}
