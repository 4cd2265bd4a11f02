// An R8-outlined cast of Bolts' Task, as the tree's copy of Bolts names it: the continuation cast that
// app/executors/CompletableResult applies to each listener it drains.
package common;

/** Checked casts the decompiled task code calls as helpers. */
public final class Casts {
    private Casts() {
    }

    /** The listener itself, cast to a task continuation (a Runnable here); a wrong type throws. */
    public static Runnable castListener(Object listener) {
        return (Runnable) listener;
    }
}
