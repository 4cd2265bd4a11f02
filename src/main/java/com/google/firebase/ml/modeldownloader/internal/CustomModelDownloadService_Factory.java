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
 * No scope is named, so every get() builds a new service; the Blocking qualifier marks the
 * executor argument as the one bound under that name.
 */
@ScopeMetadata
@QualifierMetadata("com.google.firebase.annotations.concurrent.Blocking")
@DaggerGenerated
public final class CustomModelDownloadService_Factory implements Factory<CustomModelDownloadService> {
  private final jn.a_2 contextProvider;

  private final jn.a_2 optionsProvider;

  private final jn.a_2 installationsApiProvider;

  private final jn.a_2 eventLoggerProvider;

  private final jn.a_2 modelFactoryProvider;

  private final jn.a_2 blockingExecutorProvider;

  /**
   * Only stores the six suppliers; nothing is fetched until get() runs.
   */
  public CustomModelDownloadService_Factory(jn.a_2 contextProvider,
      jn.a_2 optionsProvider, jn.a_2 installationsApiProvider,
      jn.a_2 eventLoggerProvider, jn.a_2 modelFactoryProvider,
      jn.a_2 blockingExecutorProvider) {
    this.contextProvider = contextProvider;
    this.optionsProvider = optionsProvider;
    this.installationsApiProvider = installationsApiProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.modelFactoryProvider = modelFactoryProvider;
    this.blockingExecutorProvider = blockingExecutorProvider;
  }

  @Override
  public CustomModelDownloadService get() {
    // The installations value is cast to a raw Provider and handed over without calling its get(),
    // so the service fetches the installations API itself. The casts are unchecked against the
    // bindings, so a mismatch appears here as a ClassCastException.
    return newInstance((Context) contextProvider.get(), (FirebaseOptions) optionsProvider.get(), (Provider) installationsApiProvider.get(), (FirebaseMlLogger) eventLoggerProvider.get(), (CustomModel.Factory) modelFactoryProvider.get(), (Executor) blockingExecutorProvider.get());
  }

  public static CustomModelDownloadService_Factory create(jn.a_2 contextProvider,
      jn.a_2 optionsProvider, jn.a_2 installationsApiProvider,
      jn.a_2 eventLoggerProvider, jn.a_2 modelFactoryProvider,
      jn.a_2 blockingExecutorProvider) {
    return new CustomModelDownloadService_Factory(contextProvider, optionsProvider, installationsApiProvider, eventLoggerProvider, modelFactoryProvider, blockingExecutorProvider);
  }

  /**
   * Skips the stored suppliers so that callers can pass concrete arguments. The argument order
   * must match the service constructor.
   */
  public static CustomModelDownloadService newInstance(Context context, FirebaseOptions options,
      Provider<FirebaseInstallationsApi> installationsApiProvider, FirebaseMlLogger eventLogger,
      CustomModel.Factory modelFactory, Executor blockingExecutor) {
    return new CustomModelDownloadService(context, options, installationsApiProvider, eventLogger, modelFactory, blockingExecutor);
  }
}
