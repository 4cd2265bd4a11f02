/*
 * Thread pool that passes each runnable given to execute through zzcy.zza().zza and queues
 * whatever comes back in its place.
 */
package analytics.firebase;

import com.google.android.gms.internal.measurement.zzcy;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TracingExecutor extends ThreadPoolExecutor {
    @Override // java.util.concurrent.ThreadPoolExecutor, java.util.concurrent.ExecutorService, java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        super.execute(zzcy.zza().zza(runnable));
    }

    /**
     * Arguments go straight to ThreadPoolExecutor: core size, maximum size, keep-alive time and
     * its unit, and the work queue.
     */
    public TracingExecutor(int i, int i2, long j, TimeUnit timeUnit, BlockingQueue blockingQueue) {
        super(i, i2, j, timeUnit, blockingQueue);
    }
}
