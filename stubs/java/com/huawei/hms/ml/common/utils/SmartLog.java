// Stand-in for HMS ML Kit's SmartLog (com.huawei.hms:ml-computer-vision-*, not served here): logs to android.util.Log.
package com.huawei.hms.ml.common.utils;

import android.util.Log;

/** The ML Kit's logger. */
public final class SmartLog {
    private SmartLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
