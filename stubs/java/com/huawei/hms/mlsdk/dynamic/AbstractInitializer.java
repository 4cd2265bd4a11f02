// Stand-in for HMS ML Kit's AbstractInitializer (com.huawei.hms:ml-computer-vision-*, not served here). The real one
// asks HMS Core for the module named by getModuleName and loads its creator class from there; here the module's
// creator class (getCreatorClass) is loaded from the app's own class path, and its binder is bridged to the delegate.
package com.huawei.hms.mlsdk.dynamic;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.utils.SmartLog;

/** Loads one dynamic module's creator and keeps the delegate it makes. */
public abstract class AbstractInitializer implements IInitializer {
    private Context context;
    private IInterface delegate;

    public abstract String getModuleName();

    public abstract int getMinApkVersion();

    public abstract IInterface generateDynamicDelegateBridge(IBinder binder) throws Exception;

    public abstract String getCreatorClass();

    /** Remembers the app's context; the module runs in it. */
    public synchronized void initial(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The module's delegate, made on first use; null when the module can't be loaded. */
    @Override
    public synchronized IInterface getDynamicDelegate() {
        if (delegate == null) {
            try {
                IBinder creator = (IBinder) Class.forName(getCreatorClass()).getDeclaredConstructor().newInstance();
                delegate = generateDynamicDelegateBridge(creator);
            } catch (Exception e) {
                SmartLog.e("AbstractInitializer", getModuleName() + " can't be loaded: " + e);
            }
        }
        return delegate;
    }

    @Override
    public synchronized Context getDynamicContext() {
        return context;
    }

    /** Drops the delegate; the next getDynamicDelegate makes a new one. */
    public synchronized void release() {
        delegate = null;
    }
}
