/*
 * Transport callback that settles the caller's TaskCompletionSource for one report. It passes on
 * the transport's exception on failure and the report itself on success. The try-set calls leave a
 * source that is already settled untouched.
 */
package crashlytics.reporting;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;

import db.TransportCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.executors.DispatchTask;

public final class ReportSendListener implements TransportCallback {

    public final OnDemandUploader uploader;
    public final TaskCompletionSource taskSource;

    public final boolean startedRecently;
    public final CrashlyticsReportWithSessionId report;

    public ReportSendListener(OnDemandUploader uploader, TaskCompletionSource taskSource, boolean startedRecently, CrashlyticsReportWithSessionId report) {
        this.uploader = uploader;
        this.taskSource = taskSource;
        this.startedRecently = startedRecently;
        this.report = report;
    }

    @Override
    public final void onComplete(Exception exception) {
        OnDemandUploader uploader = this.uploader;

        TaskCompletionSource taskSource = this.taskSource;
        if (exception != null) taskSource.trySetException(exception);
        else {

            // For reports sent within two seconds of the uploader's creation, a DispatchTask on a
            // new thread receives the uploader and a latch, and this callback's thread blocks on
            // that latch before reporting success.
            if (startedRecently) {

                final CountDownLatch latch = new CountDownLatch(1);

                DispatchTask dispatchTask = new DispatchTask(14, uploader, latch);

                new Thread(dispatchTask).start();

                // Waits at most two seconds for the task before completing.
                Utils.awaitUninterruptibly(latch, 2L, TimeUnit.SECONDS);
            }
            // Reached whether or not the latch was released in time, so a report that was sent is
            // always reported as successful.
            taskSource.trySetResult(this.report);
        }
    }
}
