/*
 * Pairs a reference queue with a synchronized set, which CleanupReference receives together with a
 * registry as its referent.
 */
package app.shared;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceRegistry {
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final Set references = Collections.synchronizedSet(new HashSet());
}
