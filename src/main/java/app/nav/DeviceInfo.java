/*
 * Computes the device name and the Android release string once, at class initialization. The name
 * is manufacturer and model joined with a space. Each value is exposed under two field names.
 */
package app.nav;

import android.os.Build;

import app.main.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceInfo {

    public static final String DEVICE_NAME;
    public static final String ANDROID_RELEASE;

    static {
        String join = StringUtils.join(Build.MANUFACTURER, " ", Build.MODEL);
        DEVICE_NAME = join;

        String RELEASE = Build.VERSION.RELEASE;
        // A null release string throws here, which fails class initialization.
        Intrinsics.checkNotNullExpressionValue(RELEASE, "RELEASE");
        ANDROID_RELEASE = RELEASE;
    }

    /** The same values under the names the rate dialog's feedback mail reads. */
    public static final String deviceName = DEVICE_NAME;
    public static final String osVersion = ANDROID_RELEASE;
}
