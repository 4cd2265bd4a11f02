/*
 * Keeps one process-wide Modifier2 that is built on the first request and returned to every later
 * caller.
 */
package app.service;

import android.content.Context;

import w4.Modifier2;

public final class ServiceHolder {
    public static final ServiceHolder INSTANCE;
    public Modifier2 service = null;

    static {
        ServiceHolder serviceHolder = new ServiceHolder();
        INSTANCE = serviceHolder;
        serviceHolder.service = null;
    }

    // Lazily creates the shared instance, preferring the application context.
    public static Modifier2 getService(Context context) {
        Modifier2 modifier2;
        ServiceHolder serviceHolder = INSTANCE;
        // Locking INSTANCE makes the null check and the creation one step, so concurrent first
        // calls build only one Modifier2.
        synchronized (serviceHolder) {
            if (serviceHolder.service == null) {
                // The first caller's context is the one kept, and later callers' contexts are
                // ignored.
                Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                serviceHolder.service = new Modifier2(applicationContext, 3);
            }
            modifier2 = serviceHolder.service;
        }
        return modifier2;
    }
}
