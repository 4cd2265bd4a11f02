/*
 * Sends Crashlytics reports through the event transport and tracks a backoff level for the
 * on-demand upload queue. Limits come from Settings at construction: the per-minute rate becomes
 * the queue capacity, and the step duration is converted to milliseconds. sendReport marks each
 * report with whether the uploader was created less than two seconds earlier, and a
 * ReportSendListener settles the caller's TaskCompletionSource.
 */
package crashlytics.reporting;

import android.os.SystemClock;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.settings.Settings;

import db.EventPriority;
import db.EventSink;
import db.TransportEvent;

import transport.EventTransport;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class OnDemandUploader {

    public final long backoffStepMillis;
    /**
     * Kept between 0 and 100 by availableCapacity.
     */
    public int backoffLevel;

    /**
     * Zero means no backoff check has run yet; the first availableCapacity call sets it to the
     * current time.
     */
    public long lastUpdateTimeMillis;

    public final double backoffBase;
    public final double uploadRatePerMinute;

    public final long createdAtElapsedMillis;

    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;

    public final int queueCapacity;

    public final OnDemandCounter onDemandCounter;
    public final EventSink transport;

    public OnDemandUploader(EventTransport transport, Settings settings, OnDemandCounter onDemandCounter) {

        this.uploadRatePerMinute = settings.onDemandUploadRatePerMinute;
        this.backoffBase = settings.onDemandBackoffBase;
        // Example: a 60-second step gives 60000 ms. It must be above zero, because
        // availableCapacity divides by it.
        this.backoffStepMillis = settings.onDemandBackoffStepDurationSeconds * 1000L;

        this.transport = transport;
        this.onDemandCounter = onDemandCounter;

        this.createdAtElapsedMillis = SystemClock.elapsedRealtime();

        // The fraction is dropped, so 10.9 per minute gives a capacity of 10. ArrayBlockingQueue
        // rejects a capacity below 1, so the rate must be at least 1.
        this.queueCapacity = (int) uploadRatePerMinute;
        this.queue = new ArrayBlockingQueue<>(queueCapacity);
        // One worker uses the bounded queue as its work queue, so queue.size() counts the tasks
        // waiting behind the one that is running.
        this.executor = new ThreadPoolExecutor(
                /* corePoolSize= */  1,
                /* maximumPoolSize= */  1,
                /* keepAliveTime= */  0,
                /* unit= */  TimeUnit.MILLISECONDS,
                /* workQueue= */  queue);

        this.backoffLevel = 0;
        this.lastUpdateTimeMillis = 0;
    }

    // Raises the backoff level while the queue is full and lowers it otherwise,
    // one step per elapsed backoff interval.
    public final int availableCapacity() {
        if (lastUpdateTimeMillis == 0) lastUpdateTimeMillis = System.currentTimeMillis();

        // Example: with a 60000 ms step and 150000 ms since the last change, this is 2 steps. A
        // full queue at level 3 goes to min(100, 5) = 5; otherwise it goes to max(0, 1) = 1.
        final int backoffStepsSinceLastChange = (int) ((System.currentTimeMillis() - lastUpdateTimeMillis) / backoffStepMillis);

        final boolean willAddBackoff = queue.size() == queueCapacity;
        final int newBackoffLevel = willAddBackoff ? Math.min(100, backoffLevel + backoffStepsSinceLastChange) :
                Math.max(0, backoffLevel - backoffStepsSinceLastChange);

        // The timestamp moves only when the level changes, so time short of one full step carries
        // over to the next call.
        if (backoffLevel != newBackoffLevel) {
            backoffLevel = newBackoffLevel;
            lastUpdateTimeMillis = System.currentTimeMillis();
        }
        return newBackoffLevel;
    }

    public final void sendReport(final CrashlyticsReportWithSessionId report, final TaskCompletionSource source) {

        Logger logger = Logger.getLogger();
        logger.d("Sending report through Google DataTransport: " + report.getSessionId());

        final long ON_DEMAND_ELAPSED_INTERVAL_MS = 2000L;
        // Both readings use elapsedRealtime, so changes to the wall clock do not affect this
        // two-second test.
        final boolean startedRecently = SystemClock.elapsedRealtime() - createdAtElapsedMillis < ON_DEMAND_ELAPSED_INTERVAL_MS;

        final CrashlyticsReport transform = report.getReport();
        final TransportEvent event = new TransportEvent(transform, EventPriority.HIGHEST, null);

        // The cast always holds, because the constructor accepts only an EventTransport.
        final ReportSendListener listener = new ReportSendListener(this, source, startedRecently, report);
        ((EventTransport) transport).send(event, listener);
    }
}
