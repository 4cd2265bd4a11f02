/*
 * Process-wide holder of a component runtime. getInstance fails its check unless an instance has
 * been set, and getComponent fails once this object is no longer the current instance; otherwise
 * it looks the class up in the runtime.
 */
package app.shared;

import android.content.Context;

import com.google.firebase.components.ComponentRuntime;

public final class MlKitContext {
    public static MlKitContext instance;
    public static final Object lock = new Object();
    public ComponentRuntime componentRuntime;

    public static MlKitContext getInstance() {
        synchronized (lock) {
            com.google.android.gms.common.internal.r_2.M(instance != null, "MlKitContext has not been initialized");
            MlKitContext mlKitContext = instance;
            com.google.android.gms.common.internal.r_2.J(mlKitContext);
            return mlKitContext;
        }
    }

    public final Object getComponent(Class cls) {
        com.google.android.gms.common.internal.r_2.M(instance == this, "MlKitContext has been deleted");
        com.google.android.gms.common.internal.r_2.J(this.componentRuntime);
        return this.componentRuntime.get(cls);
    }

    /**
     * Works only if the runtime has a Context registered under Context.class, since the lookup
     * goes through getComponent and its checks.
     */
    public final Context getApplicationContext() {
        return (Context) getComponent(Context.class);
    }
}
