/*
 * Builds a RemoteModelManager from the set of all RemoteModelManagerRegistration components in the
 * container, the kind that LazyProviderComponentFactory creates.
 */
package mlkit.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

import com.google.mlkit.common.model.RemoteModelManager;

public final class SetComponentFactory implements ComponentFactory {

    public static final SetComponentFactory INSTANCE = new SetComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {

        Set container = componentContainer.setOf(RemoteModelManager.RemoteModelManagerRegistration.class);
        return new RemoteModelManager(container);
    }
}
