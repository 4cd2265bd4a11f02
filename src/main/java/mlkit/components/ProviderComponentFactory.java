/*
 * Wraps the container's Provider of MlKitThreadPool in a ProviderHolder, so the pool is obtained
 * through the provider instead of being resolved while this component is created.
 */
package mlkit.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Provider;

import app.shared.ProviderHolder;
import com.google.mlkit.common.sdkinternal.MlKitThreadPool;

public final class ProviderComponentFactory implements ComponentFactory {

    public static final ProviderComponentFactory INSTANCE = new ProviderComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {

        Provider factory = componentContainer.getProvider(MlKitThreadPool.class);
        return new ProviderHolder(factory);
    }
}
