/*
 * Supplies DataTransportMlEventSender objects from one stored provider. get() reads that provider
 * and passes the result to newInstance, which calls the sender constructor.
 */
package com.google.firebase.ml.modeldownloader.internal;

import com.google.firebase.inject.Provider;
import com.google.firebase.ml.modeldownloader.dagger.internal.DaggerGenerated;
import com.google.firebase.ml.modeldownloader.dagger.internal.Factory;
import com.google.firebase.ml.modeldownloader.dagger.internal.QualifierMetadata;
import com.google.firebase.ml.modeldownloader.dagger.internal.ScopeMetadata;

/**
 * Although the scope metadata names Singleton, get() below keeps no instance and constructs a new
 * sender on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataTransportMlEventSender_Factory implements Factory<DataTransportMlEventSender> {
  private final javax.inject.Provider transportFactoryProvider;

  public DataTransportMlEventSender_Factory(javax.inject.Provider transportFactoryProvider) {
    this.transportFactoryProvider = transportFactoryProvider;
  }

  @Override
  public DataTransportMlEventSender get() {
    // The value read here is a Firebase Provider of TransportFactory, so the TransportFactory
    // itself is not resolved when the sender is created.
    return newInstance((Provider) transportFactoryProvider.get());
  }

  public static DataTransportMlEventSender_Factory create(javax.inject.Provider transportFactoryProvider) {
    return new DataTransportMlEventSender_Factory(transportFactoryProvider);
  }

  public static DataTransportMlEventSender newInstance(Provider<com.google.android.datatransport.TransportFactory> transportFactoryProvider) {
    return new DataTransportMlEventSender(transportFactoryProvider);
  }
}
