// Stand-in for firebase-ml-modeldownloader's FirebaseModelDownloader (not served): the constructor the
// tree's Dagger factory calls. It keeps its collaborators; nothing here downloads a model.
package com.google.firebase.ml.modeldownloader;

import com.google.firebase.FirebaseOptions;
import com.google.firebase.ml.modeldownloader.internal.CustomModelDownloadService;
import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogger;
import com.google.firebase.ml.modeldownloader.internal.ModelFileDownloadService;
import com.google.firebase.ml.modeldownloader.internal.ModelFileManager;
import com.google.firebase.ml.modeldownloader.internal.SharedPreferencesUtil;

import java.util.concurrent.Executor;

/** Firebase's custom-model downloader, as built by its component. */
public class FirebaseModelDownloader {
    final FirebaseOptions firebaseOptions;
    final SharedPreferencesUtil sharedPreferencesUtil;
    final ModelFileDownloadService fileDownloadService;
    final CustomModelDownloadService modelDownloadService;
    final ModelFileManager fileManager;
    final FirebaseMlLogger eventLogger;
    final Executor bgExecutor;
    final Executor blockingExecutor;
    final CustomModel.Factory modelFactory;

    /**
     * Unlike Firebase's FirebaseModelDownloader, which offers getInstance(), getModel() and
     * listDownloadedModels(), this stub only stores the collaborators it is given, so nothing here
     * fetches, lists or deletes a model.
     */
    public FirebaseModelDownloader(FirebaseOptions firebaseOptions, SharedPreferencesUtil sharedPreferencesUtil,
            ModelFileDownloadService fileDownloadService, CustomModelDownloadService modelDownloadService,
            ModelFileManager fileManager, FirebaseMlLogger eventLogger, Executor bgExecutor,
            Executor blockingExecutor, CustomModel.Factory modelFactory) {
        this.firebaseOptions = firebaseOptions;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.fileDownloadService = fileDownloadService;
        this.modelDownloadService = modelDownloadService;
        this.fileManager = fileManager;
        this.eventLogger = eventLogger;
        this.bgExecutor = bgExecutor;
        this.blockingExecutor = blockingExecutor;
        this.modelFactory = modelFactory;
    }
}
