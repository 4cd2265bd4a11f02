/*
 * Packs many small callbacks into one Runnable. The kind code given at construction picks a branch
 * in run, and firstArg and secondArg carry that branch's receiver and payload, cast to the types
 * the branch expects. Each branch does one short job, such as reading GL pixels into a bitmap,
 * completing a future, releasing a permit or finishing a job, and then returns. Kind 4 builds a
 * kind 5 task and posts it to the UI thread, so the two form a fetch-then-apply pair. Every kind
 * without its own case, including 0 and 15, falls into the default branch.
 */
package app.executors;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import com.facebook.login.v_2;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.R$string;
import com.google.android.material.datepicker.g_2;
import com.google.android.material.datepicker.h0;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.k_2;
import com.google.firebase.components.l_2;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.ImageDownload;
import com.google.firebase.ml.modeldownloader.FirebaseModelDownloader;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.common.Dispatcher;
import com.revenuecat.purchases.google.BillingWrapper;

import eventrules.EventRule;
import eventrules.EventRuleSet;

import transport.AnalyticsProvider;
import transport.DeliveryContext;
import transport.EventTransport;

import scheduling.FutureHolder;

import ja.burhanrashid52.photoeditor.ImageFilterView;
import ja.burhanrashid52.photoeditor.p_2;

import java.nio.Buffer;
import java.nio.IntBuffer;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.Semaphore;

import futures.CompletionHandle;

import settings.FeatureConfig;
import settings.FeatureSettings;
import settings.PendingTask;
import settings.SdViewModel;
import settings.SettingsProvider;
import settings.StableDiffusionMode;
import settings.TaskQueue;
import settings.TextToImageParams;

import callbacks.ValueCallback;

import rendering.BitmapCapture;

import config.ConfigRule;

import safety.CrashShield;

import crashlytics.reporting.OnDemandUploader;

import db.EventEncoder;
import db.EventPriority;

/**
 * Nothing ties kind to the argument types at construction. A non-null argument of the wrong type
 * only fails, as a ClassCastException, when run casts it.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchTask(final int kind, final Object firstArg, final Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Copies the fields into locals and switches on kind. Every case ends in its own return,
        // so no branch falls through into the next.
        final int kind = this.kind;
        final Object secondArg = this.secondArg;
        final Object firstArg = this.firstArg;
        switch (kind) {
            // Hands the bitmap to the view's k when one is set. When k is null, the bitmap is
            // dropped without error.
            default: {
                final ImageFilterView imageFilterView = (ImageFilterView)firstArg;
                final Bitmap bitmap = (Bitmap)secondArg;
                final int m = ImageFilterView.m;
                vl.b_2.l(imageFilterView, "this$0");
                final p_2 k = imageFilterView.k;
                if (k != null) {
                    k.onBitmapReady(bitmap);
                    return;
                }
                return;
            }
            // Cases 21 down to 16 pass both arguments straight to static helpers on the receiving
            // classes, with no work of their own.
            case 21: {
                BillingWrapper.d((ValueCallback)firstArg, (PurchasesError)secondArg);
                return;
            }
            case 20: {
                BillingWrapper.f((com.android.billingclient.api.k_2)firstArg, (BillingWrapper)secondArg);
                return;
            }
            case 19: {
                Dispatcher.b((Runnable)firstArg, (Dispatcher)secondArg);
                return;
            }
            case 18: {
                final BitmapCapture bitmapCapture = (BitmapCapture)firstArg;
                final ValueCallback onBitmapReady = (ValueCallback)secondArg;
                vl.b_2.l(bitmapCapture, "this$0");
                vl.b_2.l(onBitmapReady, "$onBitmapReady");
                final int width = bitmapCapture.width;
                final int height = bitmapCapture.height;
                // One int per pixel. A 100 by 50 capture allocates two buffers of 5000 ints each,
                // one for the raw read and one for the flipped copy.
                final int pixelCount = width * height;
                final IntBuffer pixels = IntBuffer.allocate(pixelCount);
                final IntBuffer flippedPixels = IntBuffer.allocate(pixelCount);
                GLES20.glReadPixels(0, 0, width, height, 6408, 5121, pixels);
                // GL rows start at the bottom, so flip them vertically.
                for (int i = 0; i < height; ++i) {
                    for (int j = 0; j < width; ++j) {
                        // Source row i lands at row height - i - 1 with its columns unchanged.
                        // With height 4, row 0 goes to row 3 and row 3 goes to row 0.
                        flippedPixels.put((height - i - 1) * width + j, pixels.get(i * width + j));
                    }
                }
                final Bitmap capturedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                vl.b_2.k(capturedBitmap, "createBitmap(...)");
                capturedBitmap.copyPixelsFromBuffer(flippedPixels);
                final Bitmap sizeBitmap = bitmapCapture.sizeBitmap;
                // Resized to sizeBitmap's width and height without filtering. The full-size
                // capture is recycled right after, so only the scaled copy reaches the callback.
                final Bitmap scaledBitmap = Bitmap.createScaledBitmap(capturedBitmap, sizeBitmap.getWidth(), sizeBitmap.getHeight(), false);
                vl.b_2.k(scaledBitmap, "createScaledBitmap(...)");
                capturedBitmap.recycle();
                ((Buffer)pixels).clear();
                ((Buffer)flippedPixels).clear();
                onBitmapReady.invoke(scaledBitmap);
                // Reset only after the callback returns, so a callback that throws leaves
                // capturing set to true.
                bitmapCapture.capturing = false;
                return;
            }
            case 17: {
                FirebaseModelDownloader.h((FirebaseModelDownloader)firstArg, (TaskCompletionSource)secondArg);
                return;
            }
            case 16: {
                ImageDownload.a((ImageDownload)firstArg, (TaskCompletionSource)secondArg);
                return;
            }
            case 14: {
                // When the transport is an EventTransport, this asks the scheduler for a
                // highest-priority delivery with a count of 1. Otherwise it only logs a warning,
                // and only when that tag is loggable.
                final OnDemandUploader onDemandUploader = (OnDemandUploader)firstArg;
                final CountDownLatch countDownLatch = (CountDownLatch)secondArg;
                // getClass here does nothing but make a null firstArg throw before any work
                // starts.
                onDemandUploader.getClass();
                try {
                    final EventEncoder transport = onDemandUploader.transport;
                    final EventPriority highest = EventPriority.HIGHEST;
                    if (transport instanceof EventTransport) {
                        final DeliveryContext deliveryContext = ((EventTransport)transport).contextFactory.create(highest);
                        AnalyticsProvider.getInstance().scheduler.schedule(deliveryContext, 1);
                    } else {
                        final String tag = "TRuntime.".concat("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (Exception ex) {
                    // Sending is best effort; failures are ignored.
                }
                // Reached after success, after a skipped send or after any caught Exception, so a
                // thread waiting on the latch is released in each of those cases.
                countDownLatch.countDown();
                return;
            }
            case 13: {
                final com.google.firebase.concurrent.i_2 limitedRunnable = (com.google.firebase.concurrent.i_2)firstArg;
                final Runnable runnable = (Runnable)secondArg;
                // The permit goes back and a() runs inside finally, so both happen even when the
                // wrapped runnable throws. The exception then still propagates.
                final Semaphore semaphore = limitedRunnable.c;
                try {
                    runnable.run();
                    return;
                }
                finally {
                    semaphore.release();
                    limitedRunnable.a();
                }
            }
            case 12: {
                // Routes the callable's outcome into the holder's source. A returned value, null
                // included, completes it, and any Exception fails it instead of escaping run.
                final Callable callable = (Callable)firstArg;
                final FutureHolder futureHolder = (FutureHolder)secondArg;
                try {
                    final Object result = callable.call();
                    final CompletionHandle completionHandle = (com.google.firebase.concurrent.g_2)futureHolder.source;
                    final int j = com.google.firebase.concurrent.g_2.j;
                    completionHandle.complete(result);
                }
                catch (Exception ex) {
                    final CompletionHandle completionHandle = (com.google.firebase.concurrent.g_2)futureHolder.source;
                    final int j = com.google.firebase.concurrent.g_2.j;
                    completionHandle.fail(ex);
                }
                return;
            }
            case 11: {
                final com.google.firebase.concurrent.a_2 threadConfig = (com.google.firebase.concurrent.a_2)firstArg;
                final Runnable runnable = (Runnable)secondArg;
                // Sets the current thread's priority and, when a policy is present, its StrictMode
                // policy before running the runnable. Neither is restored afterward, so both stay
                // on the thread for later work.
                android.os.Process.setThreadPriority(threadConfig.c);
                final StrictMode.ThreadPolicy policy = threadConfig.d;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                runnable.run();
                return;
            }
            case 10: {
                // Only the entry's key is used, as the handler that receives the event. The
                // entry's value is ignored.
                final Map.Entry entry = (Map.Entry)firstArg;
                final Event event = (Event)secondArg;
                ((EventHandler)entry.getKey()).handle(event);
                return;
            }
            case 9: {
                ComponentRuntime.c((k_2)firstArg, (Provider)secondArg);
                return;
            }
            case 8: {
                ComponentRuntime.d((l_2)firstArg, (Provider)secondArg);
                return;
            }
            case 7: {
                // Builds a three-line error for the date field: the invalid-format message, the
                // expected pattern, and an example date formatted with d. Spaces in the pattern
                // and the example become non-breaking spaces, so the text does not wrap at them.
                final Object[] exampleArgs = new Object[1];
                final g_2 dateFormatWatcher = (g_2)firstArg;
                final Object[] formatArgs = new Object[1];
                final String s = (String)secondArg;
                final TextInputLayout layout = dateFormatWatcher.b;
                final Context context = layout.getContext();
                final String invalidFormat = context.getString(R$string.mtrl_picker_invalid_format);
                final String useFormat = context.getString(R$string.mtrl_picker_invalid_format_use);
                formatArgs[0] = s.replace(' ', '\u00a0');
                final String format = String.format(useFormat, formatArgs);
                final String exampleFormat = context.getString(R$string.mtrl_picker_invalid_format_example);
                final Date time = new Date(h0.f().getTimeInMillis());
                exampleArgs[0] = dateFormatWatcher.d.format(time).replace(' ', '\u00a0');
                layout.setError(invalidFormat + "\n" + format + "\n" + String.format(exampleFormat, exampleArgs));
                // a() runs after the error text is set on the layout.
                dateFormatWatcher.a();
                return;
            }
            case 6: {
                final JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService)firstArg;
                final JobParameters jobParameters = (JobParameters)secondArg;
                final int b2 = JobInfoSchedulerService.b;
                // Passes false as the reschedule flag, so the job counts as done and no retry is
                // requested.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }
            case 5: {
                // Runs on the UI thread after kind 4. It does nothing when CrashShield reports the
                // button as disabled or when the fetched settings are null. nuxMessage is passed
                // to c only when nuxEnabled is true and the visibility is 0, which is
                // View.VISIBLE. Any Throwable goes to CrashShield.handleError instead of escaping.
                final LoginButton loginButton = (LoginButton)firstArg;
                final FeatureConfig featureConfig = (FeatureConfig)secondArg;
                final int q = LoginButton.q;
                vl.b_2.l(loginButton, "this$0");
                if (!CrashShield.isDisabled(loginButton) && featureConfig != null) {
                    try {
                        if (featureConfig.nuxEnabled && loginButton.getVisibility() == 0) {
                            loginButton.c(featureConfig.nuxMessage);
                        }
                    }
                    catch (Throwable t) {
                        CrashShield.handleError(loginButton, t);
                    }
                }
                return;
            }
            case 4: {
                // Fetches settings for appId on whatever thread runs this task. It then posts a
                // kind 5 task holding the result to the activity's UI thread, so the result is
                // applied there.
                final String appId = (String)firstArg;
                final LoginButton loginButton = (LoginButton)secondArg;
                final int q2 = LoginButton.q;
                vl.b_2.l(appId, "$appId");
                vl.b_2.l(loginButton, "this$0");
                final FeatureConfig fetchedSettings = SettingsProvider.fetchSettings(appId, false);
                loginButton.getActivity().runOnUiThread(new DispatchTask(5, loginButton, fetchedSettings));
                return;
            }
            case 3: {
                final v_2 loginLogger = (v_2)firstArg;
                final Bundle bundle = (Bundle)secondArg;
                final ScheduledExecutorService scheduledExecutor = v_2.d;
                // Skipped entirely when CrashShield reports the class as disabled. Otherwise the
                // bundle is passed to b.a with the name fb_mobile_login_heartbeat, and any
                // Throwable goes to CrashShield.handleError for the class instead of propagating.
                if (!CrashShield.isDisabled(v_2.class)) {
                    try {
                        vl.b_2.l(loginLogger, "this$0");
                        vl.b_2.l(bundle, "$bundle");
                        loginLogger.b.a(bundle, "fb_mobile_login_heartbeat");
                    }
                    catch (Throwable t) {
                        CrashShield.handleError(v_2.class, t);
                    }
                }
                return;
            }
            case 2: {
                // finish runs inside finally, so the queue is told this node is done even when its
                // task throws. The exception still propagates afterward.
                final PendingTask pendingTask = (PendingTask)firstArg;
                final TaskQueue taskQueue = (TaskQueue)secondArg;
                vl.b_2.l(pendingTask, "$node");
                vl.b_2.l(taskQueue, "this$0");
                try {
                    pendingTask.task.run();
                    return;
                }
                finally {
                    taskQueue.finish(pendingTask);
                }
            }
            case 1: {
                // Only the argument's non-nullness matters, and secondArg is never read. The
                // branch passes eleven StableDiffusionMode values to TextToImageParams.c in a
                // fixed order. Each pairs a rule with an SdViewModel constant: ConfigRule codes
                // 26, 28 and 29 first, then EventRule codes 0 through 6, and ConfigRule 27 last.
                final EventRuleSet eventRuleSet = (EventRuleSet)firstArg;
                final SettingsProvider settingsProvider = SettingsProvider.INSTANCE;
                eventRuleSet.getClass();
                final FeatureSettings featureSettings = FeatureSettings.INSTANCE;
                final SdViewModel aam = SdViewModel.AAM;
                final StableDiffusionMode aamMode = new StableDiffusionMode(new ConfigRule(26), aam);
                TextToImageParams.c(aamMode);
                final SdViewModel restrictiveDataFiltering = SdViewModel.RestrictiveDataFiltering;
                final StableDiffusionMode restrictiveDataFilteringMode = new StableDiffusionMode(new ConfigRule(28), restrictiveDataFiltering);
                TextToImageParams.c(restrictiveDataFilteringMode);
                final SdViewModel privacyProtection = SdViewModel.PrivacyProtection;
                final StableDiffusionMode privacyProtectionMode = new StableDiffusionMode(new ConfigRule(29), privacyProtection);
                TextToImageParams.c(privacyProtectionMode);
                final SdViewModel eventDeactivation = SdViewModel.EventDeactivation;
                final StableDiffusionMode eventDeactivationMode = new StableDiffusionMode(new EventRule(0), eventDeactivation);
                TextToImageParams.c(eventDeactivationMode);
                final SdViewModel iapLogging = SdViewModel.IapLogging;
                final StableDiffusionMode iapLoggingMode = new StableDiffusionMode(new EventRule(1), iapLogging);
                TextToImageParams.c(iapLoggingMode);
                final SdViewModel protectedMode = SdViewModel.ProtectedMode;
                final StableDiffusionMode protectedModeMode = new StableDiffusionMode(new EventRule(2), protectedMode);
                TextToImageParams.c(protectedModeMode);
                final SdViewModel macaRuleMatching = SdViewModel.MACARuleMatching;
                final StableDiffusionMode macaRuleMatchingMode = new StableDiffusionMode(new EventRule(3), macaRuleMatching);
                TextToImageParams.c(macaRuleMatchingMode);
                final SdViewModel blocklistEvents = SdViewModel.BlocklistEvents;
                final StableDiffusionMode blocklistEventsMode = new StableDiffusionMode(new EventRule(4), blocklistEvents);
                TextToImageParams.c(blocklistEventsMode);
                final SdViewModel filterRedactedEvents = SdViewModel.FilterRedactedEvents;
                final StableDiffusionMode filterRedactedEventsMode = new StableDiffusionMode(new EventRule(5), filterRedactedEvents);
                TextToImageParams.c(filterRedactedEventsMode);
                final SdViewModel filterSensitiveParams = SdViewModel.FilterSensitiveParams;
                final StableDiffusionMode filterSensitiveParamsMode = new StableDiffusionMode(new EventRule(6), filterSensitiveParams);
                TextToImageParams.c(filterSensitiveParamsMode);
                final SdViewModel cloudBridge = SdViewModel.CloudBridge;
                final StableDiffusionMode cloudBridgeMode = new StableDiffusionMode(new ConfigRule(27), cloudBridge);
                TextToImageParams.c(cloudBridgeMode);
                return;
            }
        }
    }
}
