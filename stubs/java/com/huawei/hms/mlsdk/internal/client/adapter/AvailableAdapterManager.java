// Stand-in for HMS ML Kit's AvailableAdapterManager (com.huawei.hms:ml-computer-vision-*, not served here). The real
// one checks that HMS Core and the kit's module are installed and asks for a download; here the module is part of
// the app, so it is always available and nothing is downloaded.
package com.huawei.hms.mlsdk.internal.client.adapter;

import android.content.Context;

import com.huawei.hms.mlsdk.dynamic.IInitializer;

/** Whether a kit's dynamic module can be used. */
public final class AvailableAdapterManager {
    private static final AvailableAdapterManager INSTANCE = new AvailableAdapterManager();

    private AvailableAdapterManager() {
    }

    public static AvailableAdapterManager getInstance() {
        return INSTANCE;
    }

    public boolean isAvailable(Context context, IInitializer initializer) {
        return true;
    }

    public void notifyDownloadIfNeeded(Context context, IInitializer initializer) {
    }

    public void release(Context context) {
    }
}
