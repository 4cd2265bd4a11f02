package face.detection;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Stateless singleton that builds a DetectorFactoryImpl from the container's ng.h_2.
 */
public final class DetectorComponentFactory implements ComponentFactory {

    public static final DetectorComponentFactory INSTANCE = new DetectorComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new DetectorFactoryImpl(componentContainer.get(ng.h_2.class));
    }
}
