/*
 * Holds a single result that can be completed only once, with all state guarded by one reentrant
 * lock. Both completion paths do the same steps under the lock. They return early if the result is
 * already completed. Otherwise they set the completed flag, wake every thread waiting on the
 * condition, and then run drainListeners, which leaves the listener list null.
 */
package app.executors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import common.Casts;

import tasks.TaskLimiter;

public final class CompletableResult {
    public static final ExecutorService executor;
    /**
     * Guards value, completed and listeners. It is reentrant, so complete and the int constructor
     * can call drainListeners while they already hold it.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    /**
     * Replaced with null by drainListeners, so after completion no list is left to register on.
     */
    public ArrayList listeners = new ArrayList();
    public Object value;
    public boolean completed;

    static {
        final ExecutorHolder holder = ExecutorHolder.INSTANCE;
        executor = holder.executor;
        final DepthLimitingExecutor immediateExecutor = holder.immediateExecutor;
        final TaskLimiter taskLimiter = ExecutorSettings.INSTANCE.taskLimiter;
        new CompletableResult(null);
        new CompletableResult(Boolean.TRUE);
        new CompletableResult(Boolean.FALSE);
        new CompletableResult(0);
    }

    public CompletableResult() {

    }

    public CompletableResult(final Boolean value) {
        complete(value);
    }

    /**
     * Marks the result completed without storing anything, so value stays null whatever int is
     * passed.
     */
    public CompletableResult(final int value) {
        lock.lock();
        try {
            if (this.completed) {
                return;
            }
            this.completed = true;
            this.condition.signalAll();
            this.drainListeners();
        }
        finally {
            lock.unlock();
        }
    }

    /**
     * Takes the lock even when called from a completion path, where the hold count just rises and
     * falls. A null or empty list is simply replaced with null.
     */
    public final void drainListeners() {
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            final Iterable listeners = this.listeners;
            if (listeners != null) {
                final Iterator iterator = listeners.iterator();
                if (iterator.hasNext()) {
                    Casts.castListener(iterator.next());
                    // Any listener still registered ends in an exception here.
                    try {
                        throw null;
                    }
                    catch (final RuntimeException ex) {
                        throw ex;
                    }
                    catch (final Throwable t) {
                        throw new RuntimeException(t);
                    }
                }
            }
            this.listeners = null;
        }
        finally {
            lock.unlock();
        }
    }

    /**
     * Only the first call stores its argument and returns true. For example, complete(TRUE) and
     * then complete(FALSE) return true and then false, and value stays TRUE.
     */
    public final boolean complete(final Boolean o2) {
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.completed) {
                return false;
            }
            this.value = o2;
            this.completed = true;
            this.condition.signalAll();
            this.drainListeners();
            return true;
        }
        finally {
            lock.unlock();
        }
    }
}
