// Stand-in for Bolts' AndroidExecutors UI-thread executor (Bolts is not served), under the merged name
// app/executors' classes construct (new TaskLimiter(3)).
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
