// Stand-in for HMS ML Kit's MLAnalyzer (com.huawei.hms:ml-computer-vision-*, not served here): the base of the kit's
// analyzers.
package com.huawei.hms.mlsdk.common;

import android.util.SparseArray;

/** An analyzer of frames; its results come keyed by index. */
public abstract class MLAnalyzer<T> {
    public abstract SparseArray<T> analyseFrame(MLFrame frame);

    public boolean isAvailable() {
        return true;
    }

    public void stop() {
    }
}
