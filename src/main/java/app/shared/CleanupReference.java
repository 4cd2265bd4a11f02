/*
 * Phantom reference to a ReferenceRegistry, enqueued on the given queue once the registry is only
 * phantom reachable, and carrying a shared set plus a do-nothing cleanup action.
 */
package app.shared;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Set references;
    public final Runnable cleanupAction;

    public CleanupReference(ReferenceRegistry referenceRegistry, ReferenceQueue referenceQueue, Set set) {
        super(referenceRegistry, referenceQueue);
        this.references = set;
        this.cleanupAction = NoOpRunnable.INSTANCE;
    }
}
