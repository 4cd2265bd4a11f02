/*
 * Entry points to an instance store. getDefaultInstance looks an instance up by the store's
 * default name and falls back to the literal DEFAULT_INSTANCE when that name is null. initialize
 * sets the store up from an application context while holding the InstanceStore class lock, so
 * concurrent calls set it up once. Later calls only log a warning.
 */
package app.instance;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import app.font.FontCache;

import core.InstanceStore;

public abstract class InstanceHolder {
    public static InstanceHolder getDefaultInstance() {
        String str = InstanceStore.defaultName;
        return InstanceStore.getInstance(str == null ? "DEFAULT_INSTANCE" : str);
    }

    public static void initialize(Context context) {
        Log.i("AGConnectInstance", "AGConnectInstance#initialize");
        ArrayList arrayList = InstanceStore.registered;
        synchronized (InstanceStore.class) {
            if (InstanceStore.instances.size() > 0) {
                Log.w("AGC_Instance", "Repeated invoking initialize");
                return;
            }
            HashMap hashMap = FontCache.cache;
            Context applicationContext = context.getApplicationContext();
            // When the context has no application context, the given context is used for FontCache
            // and the package name.
            if (applicationContext == null) {
                applicationContext = context;
            }
            InstanceStore.initialize(context, FontCache.obtain(applicationContext, applicationContext.getPackageName()));
        }
    }
}
