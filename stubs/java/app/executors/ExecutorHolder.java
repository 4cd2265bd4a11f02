// Bolts' BoltsExecutors as the tree's copy of Bolts (app/executors) names it: the shared background pool and
// the copy's own depth-limiting immediate executor (served bolts-tasks keeps its executors and their types
// private, so the copy can't be pointed at it).
package app.executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The executors Bolts-style tasks run on. */
public final class ExecutorHolder {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();

    /** Background work: a cached pool, as Bolts uses off Android's main thread. */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    /** Runs commands inline up to a nesting depth of 15, then hands them to the background pool. */
    public final DepthLimitingExecutor immediateExecutor = new DepthLimitingExecutor();

    private ExecutorHolder() {
    }
}
