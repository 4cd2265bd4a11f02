/*
 * Component factory, shared through INSTANCE, that ignores the container and builds a new
 * MlKitThreadPool on each create call.
 */
package mlkit.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.mlkit.common.sdkinternal.MlKitThreadPool;

public final class ChannelComponentFactory implements ComponentFactory {

    public static final ChannelComponentFactory INSTANCE = new ChannelComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new MlKitThreadPool();
    }
}
