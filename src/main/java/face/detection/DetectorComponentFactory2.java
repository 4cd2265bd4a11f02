/*
 * Component factory that fetches the DetectorFactoryImpl and ExecutorSelector components from the
 * container and builds a new ComponentRegistry from them on each create call. The INSTANCE itself
 * is shared.
 */
package face.detection;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;

/**
 * Stateless singleton. It passes the DetectorFactoryImpl first and the ExecutorSelector second to
 * ComponentRegistry.
 */
public final class DetectorComponentFactory2 implements ComponentFactory {
    public static final DetectorComponentFactory2 INSTANCE = new DetectorComponentFactory2();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new ComponentRegistry(componentContainer.get(DetectorFactoryImpl.class), componentContainer.get(ExecutorSelector.class));
    }
}
