// Stand-in for firebase-ml-modeldownloader's FirebaseMlLogger (not served): the constructor the tree's
// Dagger factory calls.
package com.google.firebase.ml.modeldownloader.internal;

import com.google.firebase.FirebaseOptions;

import javax.inject.Provider;

/** Logs the downloader's events; the app's package name and version code are read when needed. */
public class FirebaseMlLogger {
    final FirebaseOptions options;
    final SharedPreferencesUtil sharedPreferencesUtil;
    final DataTransportMlEventSender eventSender;
    final Provider appPackageName;
    final Provider appVersionCode;

    public FirebaseMlLogger(FirebaseOptions options, SharedPreferencesUtil sharedPreferencesUtil,
            DataTransportMlEventSender eventSender, Provider appPackageName, Provider appVersionCode) {
        this.options = options;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.eventSender = eventSender;
        this.appPackageName = appPackageName;
        this.appVersionCode = appVersionCode;
    }
}
