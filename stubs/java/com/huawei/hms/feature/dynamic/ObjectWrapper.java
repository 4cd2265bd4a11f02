// Stand-in for HMS Core's ObjectWrapper (com.huawei.hms dynamic-loading API, not served here): wraps an object for a
// module in the same process.
package com.huawei.hms.feature.dynamic;

import android.os.IBinder;

/** Holds one object for a dynamic module. */
public final class ObjectWrapper<T> implements IObjectWrapper {
    private final T wrapped;

    private ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> IObjectWrapper wrap(T object) {
        return new ObjectWrapper<>(object);
    }

    /** The object [wrapper] holds, or null when it holds none. */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(IObjectWrapper wrapper) {
        return wrapper instanceof ObjectWrapper ? ((ObjectWrapper<T>) wrapper).wrapped : null;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
