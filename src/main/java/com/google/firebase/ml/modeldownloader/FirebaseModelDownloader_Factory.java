/*
 * Builds FirebaseModelDownloader instances for Dagger by pulling each of its nine dependencies
 * from a Provider at the moment get() is called. create() or the constructor only stores the
 * providers. get() resolves them in constructor order and hands the values to newInstance(), the
 * single place that calls the FirebaseModelDownloader constructor. Nothing is cached here, so
 * every get() asks each provider again and builds a new downloader; any sharing comes from the
 * providers themselves.
 */
package com.google.firebase.ml.modeldownloader;

import com.google.firebase.FirebaseOptions;
import com.google.firebase.ml.modeldownloader.dagger.internal.DaggerGenerated;
import com.google.firebase.ml.modeldownloader.dagger.internal.Factory;
import com.google.firebase.ml.modeldownloader.dagger.internal.QualifierMetadata;
import com.google.firebase.ml.modeldownloader.dagger.internal.ScopeMetadata;
import com.google.firebase.ml.modeldownloader.internal.CustomModelDownloadService;
import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogger;
import com.google.firebase.ml.modeldownloader.internal.ModelFileDownloadService;
import com.google.firebase.ml.modeldownloader.internal.ModelFileManager;
import com.google.firebase.ml.modeldownloader.internal.SharedPreferencesUtil;

import javax.inject.Provider;

import java.util.concurrent.Executor;

/**
 * The qualifier metadata records that two injected dependencies carry the Background and Blocking
 * qualifiers. These are the two Executor providers, which share a type and are told apart only by
 * qualifier.
 */
@DaggerGenerated
@QualifierMetadata({
    "com.google.firebase.annotations.concurrent.Background",
    "com.google.firebase.annotations.concurrent.Blocking"
})
@ScopeMetadata
public final class FirebaseModelDownloader_Factory implements Factory<FirebaseModelDownloader> {
  // Providers are held as raw types, so the concrete type of each value is only asserted by the
  // casts in get().
  private final Provider firebaseOptionsProvider;

  private final Provider sharedPreferencesUtilProvider;

  private final Provider fileDownloadServiceProvider;

  private final Provider modelDownloadServiceProvider;

  private final Provider fileManagerProvider;

  private final Provider eventLoggerProvider;

  // Both executor providers yield an Executor, so the compiler cannot catch them being swapped.
  // bgExecutorProvider must come before blockingExecutorProvider in every constructor and create()
  // call.
  private final Provider bgExecutorProvider;

  private final Provider blockingExecutorProvider;

  private final Provider modelFactoryProvider;

  public FirebaseModelDownloader_Factory(Provider firebaseOptionsProvider,
      Provider sharedPreferencesUtilProvider,
      Provider fileDownloadServiceProvider,
      Provider modelDownloadServiceProvider,
      Provider fileManagerProvider,
      Provider eventLoggerProvider, Provider bgExecutorProvider,
      Provider blockingExecutorProvider, Provider modelFactoryProvider) {
    this.firebaseOptionsProvider = firebaseOptionsProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.fileDownloadServiceProvider = fileDownloadServiceProvider;
    this.modelDownloadServiceProvider = modelDownloadServiceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.bgExecutorProvider = bgExecutorProvider;
    this.blockingExecutorProvider = blockingExecutorProvider;
    this.modelFactoryProvider = modelFactoryProvider;
  }

  @Override
  public FirebaseModelDownloader get() {
    // Each raw provider is resolved and cast here, so a provider returning the wrong type fails
    // with ClassCastException at this call, not when the factory is created. Argument order must
    // match newInstance(), where positions seven and eight are the background and blocking
    // executors.
    return newInstance((FirebaseOptions) firebaseOptionsProvider.get(), (SharedPreferencesUtil) sharedPreferencesUtilProvider.get(), (ModelFileDownloadService) fileDownloadServiceProvider.get(), (CustomModelDownloadService) modelDownloadServiceProvider.get(), (ModelFileManager) fileManagerProvider.get(), (FirebaseMlLogger) eventLoggerProvider.get(), (Executor) bgExecutorProvider.get(), (Executor) blockingExecutorProvider.get(), (CustomModel.Factory) modelFactoryProvider.get());
  }

  // Only wraps the given providers; none of them is called until get() runs.
  public static FirebaseModelDownloader_Factory create(
      Provider firebaseOptionsProvider,
      Provider sharedPreferencesUtilProvider,
      Provider fileDownloadServiceProvider,
      Provider modelDownloadServiceProvider,
      Provider fileManagerProvider,
      Provider eventLoggerProvider, Provider bgExecutorProvider,
      Provider blockingExecutorProvider,
      Provider modelFactoryProvider) {
    return new FirebaseModelDownloader_Factory(firebaseOptionsProvider, sharedPreferencesUtilProvider, fileDownloadServiceProvider, modelDownloadServiceProvider, fileManagerProvider, eventLoggerProvider, bgExecutorProvider, blockingExecutorProvider, modelFactoryProvider);
  }

  // Takes already-resolved values, so a downloader can be built without any providers; get() also
  // routes through here.
  public static FirebaseModelDownloader newInstance(FirebaseOptions firebaseOptions,
      SharedPreferencesUtil sharedPreferencesUtil,
      ModelFileDownloadService fileDownloadService,
      CustomModelDownloadService modelDownloadService, ModelFileManager fileManager,
      FirebaseMlLogger eventLogger, Executor bgExecutor, Executor blockingExecutor,
      CustomModel.Factory modelFactory) {
    return new FirebaseModelDownloader(firebaseOptions, sharedPreferencesUtil, fileDownloadService, modelDownloadService, fileManager, eventLogger, bgExecutor, blockingExecutor, modelFactory);
  }
}
