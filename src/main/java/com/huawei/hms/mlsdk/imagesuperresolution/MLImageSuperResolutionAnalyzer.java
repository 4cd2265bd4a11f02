/*
 * Connects app callers to the shared on-device super-resolution delegate. getAnalyzer looks up or
 * creates an analyzer, prepares the delegate, stores a fresh service bundle and attempts an early
 * initialization. analyseFrame and asyncAnalyseFrame both take a copy of the frame and turn it
 * into an IsrFrameParcel. They pass that parcel to RemoteIsrAnalyzer.detect2 with the scale and
 * this analyzer's bundle, then wrap the returned bitmap as the result. stop releases the
 * process-wide RemoteIsrAnalyzer, so it affects every cached analyzer, not just the one it is
 * called on.
 */
package com.huawei.hms.mlsdk.imagesuperresolution;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.imagesuperresolution.common.IsrFrameParcel;
import com.huawei.hms.mlkit.imagesuperresolution.common.IsrOptionsParcel;
import com.huawei.hms.mlkit.imagesuperresolution.common.IsrResultParcel;
import com.huawei.hms.mlsdk.common.AppSettingHolder;
import com.huawei.hms.mlsdk.common.MLAnalyzer;
import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.mlsdk.common.MLException;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Analyzer cached per (application key, setting) pair. All instances share the RemoteIsrAnalyzer
 * singleton; each instance keeps the service bundle of its own application.
 */
public class MLImageSuperResolutionAnalyzer extends MLAnalyzer<MLImageSuperResolutionResult> {
    /**
     * Entries are added only in getAnalyzer and never removed, so after stop() the next
     * getAnalyzer call for the same key returns the same instance and re-prepares the delegate.
     */
    private static Map<AppSettingHolder<MLImageSuperResolutionAnalyzerSetting>,
            MLImageSuperResolutionAnalyzer> analyzers = new HashMap<>();
    private MLApplication application;
    private MLImageSuperResolutionAnalyzerSetting setting;
    /**
     * The constructor leaves this null; getAnalyzer replaces it on every call that returns this
     * instance, so analyses send the bundle from the most recent such call.
     */
    private Bundle appBundle;
    /**
     * Static and replaced on every getAnalyzer call, so it holds the bundle of the most recent
     * call.
     */
    private static Bundle serviceBundle;
    /** The pool the asynchronous analyses run on (the tasks library's shared pool). */
    private static final ThreadPoolExecutor SHARED_POOL = (ThreadPoolExecutor) Executors.newCachedThreadPool();

    public static Bundle getServiceBundle() {
        return serviceBundle;
    }
    /**
     * These public static accessors let the anonymous Callable in asyncAnalyseFrame reach this
     * instance's private state.
     */
    public static MLApplication getApplication(MLImageSuperResolutionAnalyzer mlImageSuperResolutionAnalyzer) {
        return mlImageSuperResolutionAnalyzer.application;
    }

    public static MLImageSuperResolutionAnalyzerSetting getSetting(MLImageSuperResolutionAnalyzer mlImageSuperResolutionAnalyzer) {
        return mlImageSuperResolutionAnalyzer.setting;
    }

    /**
     * A null parcel becomes MLException code 2; otherwise the result carries only the parcel's
     * bitmap.
     */
    private static final MLImageSuperResolutionResult toResult(IsrResultParcel res) throws MLException {
        if (res == null) {
            throw new MLException("Image super resolution failed due to no result.", 2);
        }
        return new MLImageSuperResolutionResult(res.bitmap);
    }

    public static IsrFrameParcel buildFrameParcel(MLImageSuperResolutionAnalyzer mlImageSuperResolutionAnalyzer, MLFrame mlFrame) {
        return mlImageSuperResolutionAnalyzer.buildFrameParcel(mlFrame);
    }

    public static MLImageSuperResolutionResult parseResult(IsrResultParcel res) throws MLException {
        return toResult(res);
    }

    /**
     * Synchronized on the class, so the cache lookup, the insert and the static serviceBundle
     * write happen as one step per call.
     */
    public static synchronized MLImageSuperResolutionAnalyzer getAnalyzer(MLApplication application, MLImageSuperResolutionAnalyzerSetting setting) {
        AppSettingHolder<MLImageSuperResolutionAnalyzerSetting> holder = AppSettingHolder.create(application.getUniqueKey(), setting);
        MLImageSuperResolutionAnalyzer retResult = analyzers.get(holder);
        if (retResult == null) {
            retResult = new MLImageSuperResolutionAnalyzer(application, setting);
            analyzers.put(holder, retResult);
        }
        // Prepares the dynamic delegate and requests its download if needed; initialize2 below
        // reads that delegate and returns 1 if it is still missing.
        RemoteIsrAnalyzer.getInstance().initDelegate(application.getAppContext());
        Bundle bundle = application.toBundle();
        bundle.putString("com.huawei.hms.client.service.name:ml-computer-vision", "ml-computer-vision-imagesuperresolution:3.11.0.301");
        serviceBundle = bundle;
        retResult.appBundle = bundle;

        // A return code of 1 from initialize2 is ignored here and only an MLException (unsupported
        // scale) is logged, so a failed start is retried by the lazy initialization in detect2.
        IsrOptionsParcel options = new IsrOptionsParcel(serviceBundle, setting.getScale());
        try {
            RemoteIsrAnalyzer.getInstance().initialize2(options);
        } catch (MLException e) {
            SmartLog.e("MLImageSuperResolutionAnalyzer", "Initial failed." + e.getMessage());
        }
        return retResult;
    }

    /**
     * Width, height and bitmap all come from readBitmap; bytes are set only when the frame has a
     * byte buffer, and ByteBuffer.array() hands over its backing array. Any exception is logged
     * and yields null.
     */
    private IsrFrameParcel buildFrameParcel(MLFrame mlFrame) {
        MLFrame.Property metadata = mlFrame.acquireProperty();
        try {
            IsrFrameParcel frameParcel = new IsrFrameParcel();
            frameParcel.width = mlFrame.readBitmap().getWidth();
            frameParcel.height = mlFrame.readBitmap().getHeight();
            frameParcel.format = metadata.getFormatType();
            frameParcel.rotation = metadata.getQuadrant();
            ByteBuffer buf = mlFrame.getByteBuffer();
            if (buf != null) {
                frameParcel.bytes = buf.array();
            }
            frameParcel.bitmap = mlFrame.readBitmap();
            return frameParcel;
        } catch (Exception exception) {
            Log.e("MLImageSuperResolutionAnalyzer", exception.getMessage());
            return null;
        }
    }

    private MLImageSuperResolutionAnalyzer(MLApplication application, MLImageSuperResolutionAnalyzerSetting setting) {
        this.application = application;
        this.setting = setting;
    }

    @KeepOriginal
    @Override
    public SparseArray<MLImageSuperResolutionResult> analyseFrame(MLFrame mlFrame) {
        if (mlFrame == null) {
            throw new IllegalArgumentException("Missing frame.");
        }
        mlFrame.initialize();
        MLFrame mlFrame1 = mlFrame.getFrame(false, true);
        IsrOptionsParcel option = new IsrOptionsParcel(this.appBundle, this.setting.getScale());
        SparseArray<MLImageSuperResolutionResult> result = new SparseArray<>();

        // An MLException is logged and swallowed, so on failure the caller gets an empty array; on
        // success the single result sits at key 0.
        try {
            IsrResultParcel res = RemoteIsrAnalyzer.getInstance().detect2(application.getAppContext(), buildFrameParcel(mlFrame1), option);
            result.put(0, toResult(res));
        } catch (MLException e) {
            SmartLog.e("MLImageSuperResolutionAnalyzer", e.getMessage());
        }
        return result;
    }

    /**
     * The null check runs on the caller's thread and throws before any task exists; later
     * failures, including MLException from detect2, fail the returned Task instead.
     */
    @KeepOriginal
    public Task asyncAnalyseFrame(MLFrame mlFrame) {
        if (mlFrame == null) {
            throw new IllegalArgumentException("Missing frame.");
        }
        mlFrame.initialize();
        MLFrame mlFrame1 = mlFrame.getFrame(false, true);

        // Runs on the shared pool. The options and the frame parcel are built at run time, using
        // this analyzer's service bundle.
        Callable<MLImageSuperResolutionResult> task = new Callable<MLImageSuperResolutionResult>() {
            @Override
            public MLImageSuperResolutionResult call() throws Exception {
                IsrOptionsParcel option = new IsrOptionsParcel(MLImageSuperResolutionAnalyzer.this.appBundle, getSetting(MLImageSuperResolutionAnalyzer.this).getScale());
                IsrResultParcel res = RemoteIsrAnalyzer.getInstance().detect2(
                        getApplication(MLImageSuperResolutionAnalyzer.this).getAppContext(),
                        buildFrameParcel(MLImageSuperResolutionAnalyzer.this, mlFrame1), option);
                return parseResult(res);
            }
        };

        ThreadPoolExecutor executor = SHARED_POOL;
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        try {
            // If the pool rejects the job, the catch fails the task at once, so the returned Task
            // still completes.
            executor.execute(() -> { try { taskCompletionSource.setResult(task.call()); } catch (Exception e) { taskCompletionSource.setException(e); } });
        } catch (Exception e) {
            taskCompletionSource.setException(e);
        }
        return taskCompletionSource.getTask();
    }

    @KeepOriginal
    public void stop() {
        RemoteIsrAnalyzer.getInstance().release2(application.getAppContext());
    }
}
