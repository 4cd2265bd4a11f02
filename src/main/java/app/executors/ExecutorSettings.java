package app.executors;

import tasks.TaskLimiter;

/** Shared task limiter and thread pool sizes for the executor infrastructure. */
public final class ExecutorSettings {
    public static final ExecutorSettings INSTANCE = new ExecutorSettings();

    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;

    public final TaskLimiter taskLimiter = new TaskLimiter(3);

    static {
        final int availableProcessors = Runtime.getRuntime().availableProcessors();
        // Pool sizes follow the processor count: with 4 processors, core is 5 threads and max is
        // 9.
        CORE_POOL_SIZE = availableProcessors + 1;
        MAX_POOL_SIZE = (availableProcessors * 2) + 1;
    }
}
