package app.executors;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that limits chains of executions by running them inline until a
 * certain depth is reached.
 *
 * <p>For example, if "execute" is called 100 times inside the implementation of one "execute"
 * runnable, the 16th (and following) "execute" calls will be scheduled for later execution on
 * the background executor of {@link ExecutorHolder}.
 */
public final class DepthLimitingExecutor implements Executor {
    public final ThreadLocal<Integer> depth = new ThreadLocal<Integer>();

    /**
     * Removes the entry at zero instead of storing 0, so a thread keeps no thread-local value once
     * its outermost call returns.
     */
    public final void decrementDepth() {
        final Integer currentDepth = depth.get();
        final int newDepth = (currentDepth == null ? 0 : currentDepth) - 1;
        if (newDepth == 0) {
            depth.remove();
        } else {
            depth.set(newDepth);
        }
    }

    @Override
    public final void execute(final Runnable command) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(command, "command");
        final Integer data = depth.get();
        final int currentDepth = (data == null ? 0 : data) + 1;
        depth.set(currentDepth);
        try {
            // Depths 1 to 15 run inline and the 16th nested call is handed off; the decrement in
            // finally still runs when a command throws.
            if (currentDepth > 15) {
                ExecutorHolder.INSTANCE.executor.execute(command);
            } else {
                command.run();
            }
        } finally {
            decrementDepth();
        }
    }
}
