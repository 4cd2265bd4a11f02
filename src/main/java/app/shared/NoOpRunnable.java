/*
 * Shared Runnable whose run does nothing, used as CleanupReference's cleanup action.
 */
package app.shared;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
