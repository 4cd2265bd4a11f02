/*
 * Runs tasks on a fixed pool sized to the processor count, with a per-thread queue that lets a
 * thread that is already draining tasks take a nested submission inline. A submission goes to the
 * pool when the calling thread has no queue or its queue holds more than one task; otherwise it is
 * appended and, if it is then the only one, run in a loop that drains the queue.
 */
package app.shared;

import com.google.android.gms.internal.mlkit_common.zzbg;

import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialExecutor extends zzbg {

    public static final ThreadLocal threadQueues = new ThreadLocal();

    public final ThreadPoolExecutor executor;

    @Override
    public final Object zza() {
        return this.executor;
    }

    @Override
    public final ExecutorService zzb() {
        return this.executor;
    }

    public SerialExecutor() {
        ThreadFactory threadFactory = Executors.defaultThreadFactory();
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // Core and maximum are both the processor count with an unbounded queue, so no more
        // threads than that ever run; idle threads, core ones included, exit after 60 seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(availableProcessors, availableProcessors, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new f5.d_2(threadFactory));
        this.executor = threadPoolExecutor;
        threadPoolExecutor.allowCoreThreadTimeOut(true);
    }

    @Override
    public final void execute(Runnable runnable) {
        Deque arrayDeque = (Deque) threadQueues.get();
        // Trace: while one task runs from a queue, a nested submission is appended (size 2) and
        // runs after the current one returns instead of recursing; a further nested call sees size
        // 2 and goes to the pool.
        if (arrayDeque == null || arrayDeque.size() > 1) {
            this.executor.execute(new gb.r_2(runnable, 2));
            return;
        }
        arrayDeque.add(runnable);
        if (arrayDeque.size() <= 1) {
            do {
                runnable.run();
                arrayDeque.removeFirst();
                runnable = (Runnable) arrayDeque.peekFirst();
            } while (runnable != null);
        }
    }
}
