/*
 * Lazily creates one background thread named MLHandler with a handler on its looper, shared by the
 * whole process. submitTask posts a runnable there through MainThreadExecutor and returns the Task
 * of a completion source that the runnable receives with the callable.
 */
package app.shared;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.internal.mlkit_common.zza;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class MlHandlerHolder {
    public static MlHandlerHolder instance;
    public static final Object lock = new Object();
    public final zza handler;

    public MlHandlerHolder(Looper looper) {
        this.handler = new zza(looper);
    }

    public static MlHandlerHolder getInstance() {
        synchronized (lock) {
            if (instance == null) {
                // Holding the lock means the first caller starts the only thread; 9 is passed as
                // the thread priority, and getLooper waits until the started thread has its
                // looper.
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                instance = new MlHandlerHolder(looper);
            }
            return instance;
        }
    }

    public static Task submitTask(Callable callable) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        xc.j_2 runnable = new xc.j_2(17, callable, taskCompletionSource);
        MainThreadExecutor.INSTANCE.execute(runnable);
        return taskCompletionSource.getTask();
    }
}
