/*
 * Binds and unbinds Android services through one shared tracker that stores each connection it
 * binds in a concurrent map, keyed and valued by the connection itself. A bind adds the entry
 * before calling the context and removes it if binding fails or throws. unbindService looks the
 * connection up, unbinds it and always drops the entry. Instances of p0_2 bypass the map on both
 * sides, and binding to an explicit component in a stopped package is refused with a warning.
 */
package app.binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.internal.p0_2;
import com.google.android.gms.common.internal.r_2;

import app.service.ServiceHolder;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker
{
    /**
     * Volatile so that a thread seeing a non-null value also sees a fully constructed tracker in
     * the double-checked getInstance.
     */
    public static volatile ConnectionTracker instance;

    public static final Object lock = new Object();

    /**
     * Holds each tracked connection mapped to itself, from just before its bind until that bind
     * fails or the connection is unbound.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    public static ConnectionTracker getInstance()
    {
        // The unlocked check keeps later calls cheap, and the second check inside the lock stops
        // two first callers from each creating a tracker.
        if (instance == null)
        {
            synchronized (lock)
            {
                if (instance == null)
                {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        r_2.J(tracker);
        return tracker;
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int defaultTaskCompletionListener) {
        // The caller's class name is used only in the duplicate-binding log message, and the null
        // executor means this path always uses the plain Context.bindService call.
        return bindWithTracking(context, context.getClass().getName(), intent, serviceConnection, defaultTaskCompletionListener, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection)
    {
        if (!(serviceConnection instanceof p0_2) && connections.containsKey(serviceConnection))
        {
            try
            {
                ServiceConnection trackerServiceConnection = (ServiceConnection)connections.get(serviceConnection);

                try {
                    context.unbindService(trackerServiceConnection);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                }
                return;
            }
            finally
            {
                // Runs even when unbinding throws something other than the three swallowed
                // exceptions, so a tracked connection never stays in the map after an unbind
                // attempt.
                connections.remove(serviceConnection);
            }
        }

        // Unbinding a connection that is not bound throws, so these exceptions are swallowed to
        // make repeated or stray unbinds silent.
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    public final boolean bindWithTracking(Context context, String str, Intent intent, ServiceConnection serviceConnection, int defaultTaskCom, Executor executor) {
        boolean isEnable = false;

        ComponentName componentName = intent.getComponent();

        // Implicit intents have no component and skip the stopped-package check; an unknown
        // package is also let through, leaving the outcome to bindService.
        if (componentName != null)
        {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            try
            {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED.
                if ((ServiceHolder.getService(context).getApplicationInfo(packageName, 0).flags & 0x200000) != 0)
                {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            }
            catch (PackageManager.NameNotFoundException ignored) {}
        }

        boolean result;

        if (!(serviceConnection instanceof p0_2))
        {
            ServiceConnection connectionCallback;
            // putIfAbsent returns any entry already present, so the warning fires only when an
            // equal but different connection object is already tracked; binding goes ahead either
            // way.
            connectionCallback = (ServiceConnection)connections.putIfAbsent(serviceConnection, serviceConnection);
            if (connectionCallback != null && serviceConnection != connectionCallback)
            {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[] {
                        serviceConnection, str, intent.getAction()
                }));
            }
            if (executor == null) {
                executor = null;
            }
            try
            {
                // The executor overload exists only from API level 29, so older devices and calls
                // without an executor take the plain path.
                if (Build.VERSION.SDK_INT < 29 || executor == null) {
                    isEnable = context.bindService(intent, serviceConnection, defaultTaskCom);
                } else {
                    isEnable = app.compat.BindServiceCompat.bindService(defaultTaskCom, context, intent, serviceConnection, executor);
                }
                if (!isEnable) {
                    // Removing the entry after a refused bind means a later unbindService sends
                    // the connection straight to the context.
                    connections.remove(serviceConnection, serviceConnection);
                }

                boolean isEnabled = isEnable;

                return isEnabled;
            } catch (Throwable th) {
                connections.remove(serviceConnection, serviceConnection);
                throw th;
            }
        }

        if (executor == null) {
            executor = null;
        }

        if (Build.VERSION.SDK_INT < 29 || executor == null) {
            isEnable = context.bindService(intent, serviceConnection, defaultTaskCom);
        } else {
            isEnable = app.compat.BindServiceCompat.bindService(defaultTaskCom, context, intent, serviceConnection, executor);
        }

        result = isEnable;

        return result;
    }
}
