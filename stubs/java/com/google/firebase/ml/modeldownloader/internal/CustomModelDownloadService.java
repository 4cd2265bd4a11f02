// Stand-in for firebase-ml-modeldownloader's CustomModelDownloadService (not served): the constructor the
// tree's Dagger factory calls.
package com.google.firebase.ml.modeldownloader.internal;

import android.content.Context;

import com.google.firebase.FirebaseOptions;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.ml.modeldownloader.CustomModel;

import java.util.concurrent.Executor;

/** Asks Firebase's model service for a model's download URL; no request is made here. */
public class CustomModelDownloadService {
    final Context context;
    final FirebaseOptions options;
    final Provider<FirebaseInstallationsApi> installationsApiProvider;
    final FirebaseMlLogger eventLogger;
    final CustomModel.Factory modelFactory;
    final Executor blockingExecutor;

    public CustomModelDownloadService(Context context, FirebaseOptions options,
            Provider<FirebaseInstallationsApi> installationsApiProvider, FirebaseMlLogger eventLogger,
            CustomModel.Factory modelFactory, Executor blockingExecutor) {
        this.context = context;
        this.options = options;
        this.installationsApiProvider = installationsApiProvider;
        this.eventLogger = eventLogger;
        this.modelFactory = modelFactory;
        this.blockingExecutor = blockingExecutor;
    }
}
