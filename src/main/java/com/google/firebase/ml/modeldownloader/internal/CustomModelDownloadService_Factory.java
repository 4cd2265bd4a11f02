/*
 * Creates CustomModelDownloadService objects for the dependency injector from six
 * javax.inject.Provider sources. The constructor and create() only store the providers. get()
 * reads each provider once, in the order of the service constructor's parameters, casts the raw
 * results and forwards them to newInstance, which calls the service constructor. Because the
 * providers are raw types, a provider that yields the wrong type fails only when get() runs, with
 * a ClassCastException.
 */
package com.google.firebase.ml.modeldownloader.internal;

import android.content.Context;

import com.google.firebase.FirebaseOptions;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.ml.modeldownloader.CustomModel;
import com.google.firebase.ml.modeldownloader.dagger.internal.DaggerGenerated;
import com.google.firebase.ml.modeldownloader.dagger.internal.Factory;
import com.google.firebase.ml.modeldownloader.dagger.internal.QualifierMetadata;
import com.google.firebase.ml.modeldownloader.dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

/**
 * The scope metadata is empty and get() keeps no instance, so every get() call builds a fresh
 * service and reads all six providers again.
 */
@ScopeMetadata
@QualifierMetadata("com.google.firebase.annotations.concurrent.Blocking")
@DaggerGenerated
public final class CustomModelDownloadService_Factory implements Factory<CustomModelDownloadService> {
  private final javax.inject.Provider contextProvider;

  private final javax.inject.Provider optionsProvider;

  /**
   * Its get() yields a Firebase Provider of FirebaseInstallationsApi rather than the API itself,
   * so the service receives a handle it can resolve later.
   */
  private final javax.inject.Provider installationsApiProvider;

  private final javax.inject.Provider eventLoggerProvider;

  private final javax.inject.Provider modelFactoryProvider;

  /**
   * This is the only Executor dependency, and the class's qualifier metadata lists the Blocking
   * qualifier.
   */
  private final javax.inject.Provider blockingExecutorProvider;

  public CustomModelDownloadService_Factory(javax.inject.Provider contextProvider,
      javax.inject.Provider optionsProvider, javax.inject.Provider installationsApiProvider,
      javax.inject.Provider eventLoggerProvider, javax.inject.Provider modelFactoryProvider,
      javax.inject.Provider blockingExecutorProvider) {
    this.contextProvider = contextProvider;
    this.optionsProvider = optionsProvider;
    this.installationsApiProvider = installationsApiProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.modelFactoryProvider = modelFactoryProvider;
    this.blockingExecutorProvider = blockingExecutorProvider;
  }

  @Override
  public CustomModelDownloadService get() {
    return newInstance((Context) contextProvider.get(), (FirebaseOptions) optionsProvider.get(), (Provider) installationsApiProvider.get(), (FirebaseMlLogger) eventLoggerProvider.get(), (CustomModel.Factory) modelFactoryProvider.get(), (Executor) blockingExecutorProvider.get());
  }

  public static CustomModelDownloadService_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider optionsProvider, javax.inject.Provider installationsApiProvider,
      javax.inject.Provider eventLoggerProvider, javax.inject.Provider modelFactoryProvider,
      javax.inject.Provider blockingExecutorProvider) {
    return new CustomModelDownloadService_Factory(contextProvider, optionsProvider, installationsApiProvider, eventLoggerProvider, modelFactoryProvider, blockingExecutorProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding the dependencies can build a
   * service without wrapping them in providers.
   */
  public static CustomModelDownloadService newInstance(Context context, FirebaseOptions options,
      Provider<FirebaseInstallationsApi> installationsApiProvider, FirebaseMlLogger eventLogger,
      CustomModel.Factory modelFactory, Executor blockingExecutor) {
    return new CustomModelDownloadService(context, options, installationsApiProvider, eventLogger, modelFactory, blockingExecutor);
  }
}
