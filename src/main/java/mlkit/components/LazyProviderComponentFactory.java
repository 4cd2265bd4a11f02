/*
 * Registers CustomRemoteModel for RemoteModelManager. create asks the container for a Provider of
 * zzg rather than an instance, and pairs it with the CustomRemoteModel class in a
 * RemoteModelManagerRegistration.
 */
package mlkit.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Provider;

import com.google.mlkit.common.internal.model.zzg;

import com.google.mlkit.common.model.CustomRemoteModel;
import com.google.mlkit.common.model.RemoteModelManager;

public final class LazyProviderComponentFactory implements ComponentFactory {

    public static final LazyProviderComponentFactory INSTANCE = new LazyProviderComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {

        Provider factory = componentContainer.getProvider(zzg.class);
        return new RemoteModelManager.RemoteModelManagerRegistration(CustomRemoteModel.class, factory);
    }
}
