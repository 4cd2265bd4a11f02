/*
 * Builds ModelFileDownloadService instances for dependency injection from five providers: the
 * context, logger, model file manager, shared-preferences helper and model factory. The providers
 * are held unresolved. Each get() call reads all five in a fixed order and passes them to
 * newInstance, which calls the service constructor. create() and newInstance() let callers skip
 * the constructor or the providers.
 */
package com.google.firebase.ml.modeldownloader.internal;

import android.content.Context;

import com.google.firebase.ml.modeldownloader.CustomModel;
import com.google.firebase.ml.modeldownloader.dagger.internal.DaggerGenerated;
import com.google.firebase.ml.modeldownloader.dagger.internal.Factory;
import com.google.firebase.ml.modeldownloader.dagger.internal.Provider;
import com.google.firebase.ml.modeldownloader.dagger.internal.QualifierMetadata;
import com.google.firebase.ml.modeldownloader.dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModelFileDownloadService_Factory implements Factory<ModelFileDownloadService> {
    /**
     * Providers are kept instead of values, so each dependency is resolved only when get() runs,
     * not when this factory is built.
     */
    private final Provider<Context> contextProvider;

    private final Provider<FirebaseMlLogger> eventLoggerProvider;

    private final Provider<ModelFileManager> modelFileManagerProvider;

    private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

    private final Provider<CustomModel.Factory> modelFactoryProvider;

    public ModelFileDownloadService_Factory(Provider<Context> contextProvider,
            Provider<FirebaseMlLogger> eventLoggerProvider,
            Provider<ModelFileManager> modelFileManagerProvider,
            Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
            Provider<CustomModel.Factory> modelFactoryProvider) {
        this.contextProvider = contextProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.modelFileManagerProvider = modelFileManagerProvider;
        this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
        this.modelFactoryProvider = modelFactoryProvider;
    }

    @Override
    public ModelFileDownloadService get() {
        // Each call asks every provider again and constructs a new service. Whether dependencies
        // are shared between services depends only on what the providers return.
        return newInstance(contextProvider.get(), eventLoggerProvider.get(),
                modelFileManagerProvider.get(), sharedPreferencesUtilProvider.get(),
                modelFactoryProvider.get());
    }

    /**
     * Does the same as the constructor. Arguments are passed straight through in the same order,
     * so swapping two of the same type would go unnoticed.
     */
    public static ModelFileDownloadService_Factory create(Provider<Context> contextProvider,
            Provider<FirebaseMlLogger> eventLoggerProvider,
            Provider<ModelFileManager> modelFileManagerProvider,
            Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
            Provider<CustomModel.Factory> modelFactoryProvider) {
        return new ModelFileDownloadService_Factory(contextProvider, eventLoggerProvider,
                modelFileManagerProvider, sharedPreferencesUtilProvider, modelFactoryProvider);
    }

    /**
     * Lets a caller that already holds resolved dependencies build the service directly, with no
     * providers involved.
     */
    public static ModelFileDownloadService newInstance(Context context,
            FirebaseMlLogger eventLogger, ModelFileManager modelFileManager,
            SharedPreferencesUtil sharedPreferencesUtil, CustomModel.Factory modelFactory) {
        return new ModelFileDownloadService(context, eventLogger, modelFileManager,
                sharedPreferencesUtil, modelFactory);
    }
}
