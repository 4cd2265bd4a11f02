// Stand-in for firebase-ml-modeldownloader's ModelDownloaderComponent (not served): the MainModule
// provider methods that the tree's Dagger factories call.
package com.google.firebase.ml.modeldownloader;

import android.content.Context;
import android.content.pm.PackageManager;

/** The downloader's Dagger component; only its main module's app-info providers stand here. */
public interface ModelDownloaderComponent {
    /** Provides the app's package name and version code to the downloader's logger. */
    final class MainModule {
        private MainModule() {
        }

        public static String appPackageName(Context applicationContext) {
            return applicationContext.getPackageName();
        }

        /** The app's version code as a string, or "" when the package is not found. */
        public static String appVersionCode(Context applicationContext, String appPackageName) {
            try {
                return String.valueOf(applicationContext.getPackageManager().getPackageInfo(appPackageName, 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }
    }
}
