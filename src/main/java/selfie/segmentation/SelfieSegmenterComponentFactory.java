/*
 * Builds a SelfieSegmenterFactory from the MlKitContext registered in the Firebase component
 * container; INSTANCE is one shared, stateless factory.
 */
package selfie.segmentation;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.shared.MlKitContext;

public final class SelfieSegmenterComponentFactory implements ComponentFactory {
    public static final SelfieSegmenterComponentFactory INSTANCE = new SelfieSegmenterComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new SelfieSegmenterFactory(componentContainer.get(MlKitContext.class));
    }
}
