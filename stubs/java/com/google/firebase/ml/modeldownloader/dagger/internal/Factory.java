// Stand-in for firebase-ml-modeldownloader's repackaged Dagger runtime (not served): Factory.
package com.google.firebase.ml.modeldownloader.dagger.internal;

/** An unscoped provider: each get() builds a new instance. */
public interface Factory<T> extends Provider<T> {
}
