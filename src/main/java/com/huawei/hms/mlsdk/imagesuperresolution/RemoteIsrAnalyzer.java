/*
 * Process-wide singleton guarding the dynamically loaded super-resolution delegate held by
 * SuperResolutionInitializer. initDelegate must run first so the delegate can load. initialize2
 * maps the scale to scaleMode and starts the delegate once; detect2 initializes lazily, enforces
 * image-size limits for the mode and calls the delegate. release2 clears the state. Every instance
 * method is synchronized, so calls from all analyzers and pool threads run one at a time.
 */
package com.huawei.hms.mlsdk.imagesuperresolution;

import android.content.Context;
import android.os.IInterface;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.imagesuperresolution.common.IRemoteIsrDelegate;
import com.huawei.hms.mlkit.imagesuperresolution.common.IsrFrameParcel;
import com.huawei.hms.mlkit.imagesuperresolution.common.IsrOptionsParcel;
import com.huawei.hms.mlkit.imagesuperresolution.common.IsrResultParcel;
import com.huawei.hms.mlsdk.common.MLException;
import com.huawei.hms.mlsdk.dynamic.IInitializer;
import com.huawei.hms.mlsdk.internal.client.adapter.AvailableAdapterManager;

public class RemoteIsrAnalyzer {
    private RemoteIsrAnalyzer() {
    }

    /**
     * The holder class is loaded on the first getInstance call, which creates the single instance
     * lazily without extra locking.
     */
    private static final class RemoteIsrAnalyzerHolder {
        static final RemoteIsrAnalyzer instance = new RemoteIsrAnalyzer();
    }

    public static RemoteIsrAnalyzer getInstance() {
        return RemoteIsrAnalyzerHolder.instance;
    }

    // 1 for the 1x scale, 2 for the 3x scale
    private volatile int scaleMode = 1;
    /**
     * While true, initialize2 returns 0 without reading new options, so scaleMode keeps the first
     * successful scale until release2 resets this flag.
     */
    private boolean initialized = false;

    /**
     * Returns 0 on success or when already initialized, and 1 when the delegate is missing, is not
     * an IRemoteIsrDelegate, reports non-zero or throws.
     */
    public synchronized int initialize2(IsrOptionsParcel options) throws MLException {
        if (initialized) {
            return 0;
        }
        IInitializer initializer = SuperResolutionInitializer.getInstance();
        IInterface anInterface = initializer.getDynamicDelegate();
        if (anInterface == null) {
            return 1;
        }
        // A scale of 1.0005 selects mode 1, while 2.0 throws code 5 before any remote call. The
        // mode is stored before the delegate initializes, so it stays changed even if that step
        // fails.
        if (Math.abs(options.scale - MLImageSuperResolutionAnalyzerSetting.ISR_SCALE_1X) < 0.001) {
            scaleMode = 1;
        } else if (Math.abs(options.scale - MLImageSuperResolutionAnalyzerSetting.ISR_SCALE_3X) < 0.001) {
            scaleMode = 2;
        } else {
            throw new MLException("Invalid parameter.", 5);
        }

        try {
            int res = 1;
            IObjectWrapper iObjectWrapper = ObjectWrapper.wrap(initializer.getDynamicContext());
            if (anInterface instanceof IRemoteIsrDelegate) {
                res = ((IRemoteIsrDelegate) anInterface).initialize(iObjectWrapper, options);
            }
            if (res == 0) {
                initialized = true;
                return res;
            }
        } catch (Exception exception) {
            SmartLog.e("remoteOnDeviceIsrAnalyzer", "initialize Exception e: " + exception);
        }
        return 1;
    }

    public synchronized void release2(Context context) {
        // The flag is cleared before destroy2 and its return code is ignored; the adapter and
        // initializer are released even when nothing was initialized.
        if (initialized) {
            initialized = false;
            destroy2();
        }
        AvailableAdapterManager.getInstance().release(context);
        SuperResolutionInitializer.getInstance().release();
    }

    /**
     * Returns the delegate's own destroy code, or 1 when there is no delegate, it has the wrong
     * type or it throws.
     */
    public synchronized int destroy2() {
        IInterface anInterface = SuperResolutionInitializer.getInstance().getDynamicDelegate();
        if (anInterface == null) {
            return 1;
        }
        try {
            if (anInterface instanceof IRemoteIsrDelegate) {
                return ((IRemoteIsrDelegate) anInterface).destroy();
            }
        } catch (Exception exception) {
            SmartLog.e("remoteOnDeviceIsrAnalyzer", "Destroy failed: " + exception.toString());
        }
        return 1;
    }

    public synchronized void initDelegate(Context mContext) {
        SuperResolutionInitializer.getInstance().initial(mContext);
        AvailableAdapterManager.getInstance().notifyDownloadIfNeeded(mContext,
                SuperResolutionInitializer.getInstance());
    }

    /**
     * Checks run in order: adapter availability, lazy initialization, size limits for the current
     * scaleMode, then the remote call.
     */
    public synchronized IsrResultParcel detect2(Context context, IsrFrameParcel frame, IsrOptionsParcel options) throws MLException {
        if (!AvailableAdapterManager.getInstance().isAvailable(context, SuperResolutionInitializer.getInstance())) {
            throw new MLException("An internal exception occurred, Context is unavailable.", 2);
        }
        if (!initialized) {
            int ret = initialize2(options);
            if (ret == 0) {
                initialized = true;
            }
        }
        if (!initialized) {
            throw new MLException("Service initialization failed.", 2);
        }

        int maxLength = Math.max(frame.width, frame.height);
        int minLength = Math.min(frame.width, frame.height);
        SmartLog.i("remoteOnDeviceIsrAnalyzer", "maxLength = " + maxLength + ", minLength = " + minLength);
        // At 1x a 1200x900 image fails because its longer side exceeds 1024; at 3x an 800x600
        // image passes, but 801 on either side fails.
        if (scaleMode == 1 && (maxLength > 1024 || minLength > 1024)) {
            throw new MLException("Image size exceeds for 1X.", 5);
        }
        if (scaleMode == 2 && maxLength > 800) {
            throw new MLException("Image size exceeds for 3X.", 5);
        }
        // The longer side must be at least 64, so 50x60 fails while 64x10 passes.
        if (maxLength < 64) {
            throw new MLException("Image size exceeds.", 5);
        }

        IInterface anInterface = SuperResolutionInitializer.getInstance().getDynamicDelegate();
        if (anInterface == null) {
            throw new MLException("An internal exception occurred, Dynamic delegate is null.", 2);
        }
        try {
            if (anInterface instanceof IRemoteIsrDelegate) {
                IsrResultParcel parcel = ((IRemoteIsrDelegate) anInterface).detect(frame, options);
                // This MLException, or a null parcel's NullPointerException, is caught below and
                // rethrown with the "An internal exception occurred" prefix.
                if (parcel.resCode != 0) {
                    throw new MLException("Image Super resolution failed.", 2);
                }
                return parcel;
            }
        } catch (Exception e) {
            SmartLog.e("remoteOnDeviceIsrAnalyzer", "An internal exception occurred. " + e);
            throw new MLException("An internal exception occurred." + e.getMessage(), 2);
        }
        // Reached only when the delegate is not an IRemoteIsrDelegate.
        throw new MLException("Unknown error.", 2);
    }
}
