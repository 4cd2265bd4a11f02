// Stand-in for firebase-ml-modeldownloader's repackaged Dagger runtime (not served): Preconditions.
package com.google.firebase.ml.modeldownloader.dagger.internal;

/** Null checks of values that @Provides methods return. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }
}
