// Stand-in for ML Kit common's instance-id component factory (the lambda ML Kit's served registrar keeps
// private): builds app/shared/InstanceIdProvider from the container's Context.
package app.shared;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Shared factory: each create call returns a new InstanceIdProvider over the container's Context. */
public final class InstanceIdFactory implements ComponentFactory {
    public static final InstanceIdFactory INSTANCE = new InstanceIdFactory();

    @Override
    public Object create(ComponentContainer componentContainer) {
        return new InstanceIdProvider(componentContainer.get(Context.class));
    }
}
