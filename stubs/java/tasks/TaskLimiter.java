// Bolts' AndroidExecutors UI-thread executor as the tree's copy of Bolts (app/executors) constructs it, under
// an R8-merged name (new TaskLimiter(3)).
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs each command on the main thread's looper. */
public final class TaskLimiter implements Executor {
    public final int kind;

    public TaskLimiter(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
