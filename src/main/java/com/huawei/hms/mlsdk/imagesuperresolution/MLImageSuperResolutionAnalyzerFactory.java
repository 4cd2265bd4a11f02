/*
 * Binds an MLApplication and returns cached analyzers from
 * MLImageSuperResolutionAnalyzer.getAnalyzer. Callers get either the shared default setting or one
 * they supply.
 */
package com.huawei.hms.mlsdk.imagesuperresolution;

import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.mlsdk.common.MLApplication;

public class MLImageSuperResolutionAnalyzerFactory {
    private final MLApplication application;
    /**
     * Built once per process with the Factory default scale of 1x and reused by every factory's
     * no-argument getter.
     */
    private static MLImageSuperResolutionAnalyzerSetting defaultSetting = new MLImageSuperResolutionAnalyzerSetting.Factory()
            .create();

    @KeepOriginal
    public MLImageSuperResolutionAnalyzer getImageSuperResolutionAnalyzer() {
        return MLImageSuperResolutionAnalyzer.getAnalyzer(application, defaultSetting);
    }

    @KeepOriginal
    public MLImageSuperResolutionAnalyzer getImageSuperResolutionAnalyzer(MLImageSuperResolutionAnalyzerSetting setting) {
        return MLImageSuperResolutionAnalyzer.getAnalyzer(application, setting);
    }

    public MLImageSuperResolutionAnalyzerFactory(MLApplication application) {
        this.application = application;
    }

    @KeepOriginal
    public static MLImageSuperResolutionAnalyzerFactory getInstance() {
        MLApplication application = MLApplication.getInstance();
        return new MLImageSuperResolutionAnalyzerFactory(application);
    }
}
