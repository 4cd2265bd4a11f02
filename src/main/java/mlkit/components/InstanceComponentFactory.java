/*
 * Component factory, shared through INSTANCE, whose create looks up MlKitContext in the container
 * and then returns a new ResultHandler built with no arguments.
 */
package mlkit.components;

import app.shared.MlKitContext;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import results.ResultHandler;

public final class InstanceComponentFactory implements ComponentFactory {

    public static final InstanceComponentFactory INSTANCE = new InstanceComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {

        MlKitContext mlKitContext = componentContainer.get(MlKitContext.class);
        return new ResultHandler();
    }
}
