/*
 * Reads the app's own version code from the package manager and returns it as a decimal string, or
 * an empty string when the package lookup fails.
 */
package app.shared;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public abstract class AppVersionUtils {

    public static final com.google.android.gms.common.internal.l_2 logger = new com.google.android.gms.common.internal.l_2("CommonUtils", "");

    public static String getAppVersion(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            com.google.android.gms.common.internal.l_2 commonLogger = logger;
            String message = "Exception thrown when trying to get app version ".concat(String.valueOf(e.toString()));
            // The failure is logged only when the logger's tag allows level 6 (ERROR), with the
            // logger's optional prefix put before the message; either way the caller gets an empty
            // string.
            if (Log.isLoggable(commonLogger.a, 6)) {
                String str = commonLogger.b;
                Log.e("CommonUtils", str != null ? str.concat(message) : message);
                return "";
            }
            return "";
        }
    }
}
