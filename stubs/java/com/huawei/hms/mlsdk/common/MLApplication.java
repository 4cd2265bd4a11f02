// Stand-in for HMS ML Kit's MLApplication (com.huawei.hms:ml-computer-vision-*, not served here): the kit's view of the
// app. The real one is set up by AppGallery Connect's provider; here it takes the running Application.
package com.huawei.hms.mlsdk.common;

import android.content.Context;
import android.os.Bundle;

/** The application the ML Kit serves. */
public class MLApplication {
    private static MLApplication instance;

    private final Context appContext;

    private MLApplication(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Sets the kit up for the app of [context]. */
    public static synchronized MLApplication initialize(Context context) {
        instance = new MLApplication(context);
        return instance;
    }

    /** The kit's application: the one given to initialize, else the running Application. */
    public static synchronized MLApplication getInstance() {
        if (instance == null) {
            instance = new MLApplication(currentApplication());
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MLApplication: no application; call MLApplication.initialize(context)", e);
        }
    }

    public Context getAppContext() {
        return appContext;
    }

    /** The key that tells one application's analyzers from another's. */
    public String getUniqueKey() {
        return appContext.getPackageName();
    }

    /** The application's settings as the kit's services take them. */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("appid", appContext.getPackageName());
        bundle.putString("packagename", appContext.getPackageName());
        return bundle;
    }
}
