/*
 * Gives a per-installation identifier: a random UUID created on first request and stored in shared
 * preferences, then returned unchanged on later calls. The component definition lets the component
 * runtime build it, through InstanceIdFactory, once MlKitContext and Context are available.
 */
package app.shared;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.UUID;

public final class InstanceIdProvider {
    public static final Component component = Component.builder(InstanceIdProvider.class).add(Dependency.required(MlKitContext.class)).add(Dependency.required(Context.class)).factory(InstanceIdFactory.INSTANCE).build();
    public final Context context;

    public InstanceIdProvider(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that two first callers on the same instance cannot each store a different
     * UUID; apply writes to disk later, but the in-memory preferences return the new value at
     * once.
     */
    public final synchronized String getInstanceId() {
        String string = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
        if (string != null) {
            return string;
        }
        String string2 = UUID.randomUUID().toString();
        this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", string2).apply();
        return string2;
    }
}
