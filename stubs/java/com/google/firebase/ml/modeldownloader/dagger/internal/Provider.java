// Stand-in for firebase-ml-modeldownloader's repackaged Dagger runtime (not served): Provider.
package com.google.firebase.ml.modeldownloader.dagger.internal;

/** A Dagger provider; also a javax.inject.Provider, as in Dagger's own runtime. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
