package app.editor;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A press of one of the edit layer's controls (none, undo, redo, reset). Each press is a new instance with its own
 * uid, so pressing the same control twice is still a change the layer reacts to; controls compare by identity.
 */
public abstract class EditControl {
    private static final AtomicInteger NEXT_UID = new AtomicInteger();

    public final int uid = NEXT_UID.incrementAndGet();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(uid=" + uid + ")";
    }
}
