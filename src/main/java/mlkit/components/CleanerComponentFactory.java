/*
 * Builds a ReferenceRegistry and registers a CleanupReference for the registry itself in the
 * registry's own set. It then starts a thread named MlKitCleaner that runs a TaskRunnable over
 * that same queue and set, and returns the registry.
 */
package mlkit.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import app.shared.CleanupReference;
import app.shared.ReferenceRegistry;

import app.dispatch2.TaskRunnable;

public final class CleanerComponentFactory implements ComponentFactory {

    public static final CleanerComponentFactory INSTANCE = new CleanerComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {

        ReferenceRegistry registry = new ReferenceRegistry();
        ReferenceQueue referenceQueue = registry.referenceQueue;
        Set references = registry.references;

        references.add(new CleanupReference(registry, referenceQueue, references));

        TaskRunnable runnable = new TaskRunnable(16, referenceQueue, references);

        // Background daemon thread working on the registry's queue and references.
        Thread thread = new Thread(runnable, "MlKitCleaner");
        // As a daemon, the thread does not keep the process alive, and nothing here ever stops it.
        thread.setDaemon(true);
        thread.start();

        return registry;
    }
}
