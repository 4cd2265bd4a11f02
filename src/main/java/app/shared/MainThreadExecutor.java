/*
 * Executor that posts each command to the shared ML handler thread instead of running it on the
 * caller.
 */
package app.shared;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable command) {
        MlHandlerHolder.getInstance().handler.post(command);
    }
}
