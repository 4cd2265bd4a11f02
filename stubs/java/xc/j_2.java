// Stand-in for ML Kit's MLTaskExecutor callable runnable (the R8-merged xc.j_2 of ML Kit common, whose
// served build names it otherwise): runs the callable and completes the task with its result or failure.
package xc;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

/** The runnable app/shared/MlHandlerHolder posts to the ML handler thread (kind 17). */
public final class j_2 implements Runnable {
    public final int kind;
    public final Callable callable;
    public final TaskCompletionSource taskCompletionSource;

    public j_2(int kind, Callable callable, TaskCompletionSource taskCompletionSource) {
        this.kind = kind;
        this.callable = callable;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public void run() {
        try {
            taskCompletionSource.setResult(callable.call());
        } catch (Exception e) {
            taskCompletionSource.setException(e);
        }
    }
}
