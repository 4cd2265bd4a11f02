// Stand-in for firebase-ml-modeldownloader's ModelFileDownloadService (not served): the constructor the
// tree's Dagger factory calls.
package com.google.firebase.ml.modeldownloader.internal;

import android.content.Context;

import com.google.firebase.ml.modeldownloader.CustomModel;

/** Downloads model files; nothing is downloaded here. */
public class ModelFileDownloadService {
    final Context context;
    final FirebaseMlLogger eventLogger;
    final ModelFileManager fileManager;
    final SharedPreferencesUtil sharedPreferencesUtil;
    final CustomModel.Factory modelFactory;

    public ModelFileDownloadService(Context context, FirebaseMlLogger eventLogger, ModelFileManager fileManager,
            SharedPreferencesUtil sharedPreferencesUtil, CustomModel.Factory modelFactory) {
        this.context = context;
        this.eventLogger = eventLogger;
        this.fileManager = fileManager;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.modelFactory = modelFactory;
    }
}
