/*
 * Component factory, shared through INSTANCE, that takes the ReferenceRegistry from the container
 * and returns it wrapped in a new DelegateWrapper with the argument 0.
 */
package mlkit.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.shared.DelegateWrapper;
import app.shared.ReferenceRegistry;

public final class BinderComponentFactory implements ComponentFactory {

    public static final BinderComponentFactory INSTANCE = new BinderComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {

        ReferenceRegistry registry = (ReferenceRegistry) componentContainer.get(ReferenceRegistry.class);

        return new DelegateWrapper(registry, 0);
    }
}
