/*
 * Supplies the app's package name as a Named String dependency. It takes the application Context
 * from a provider and passes it to ModelDownloaderComponent.MainModule.appPackageName. The scope
 * metadata is empty, so the factory holds no value and recomputes the name on every get() call.
 */
package com.google.firebase.ml.modeldownloader;

import android.content.Context;

import com.google.firebase.ml.modeldownloader.dagger.internal.DaggerGenerated;
import com.google.firebase.ml.modeldownloader.dagger.internal.Factory;
import com.google.firebase.ml.modeldownloader.dagger.internal.Preconditions;
import com.google.firebase.ml.modeldownloader.dagger.internal.QualifierMetadata;
import com.google.firebase.ml.modeldownloader.dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class ModelDownloaderComponent_MainModule_AppPackageNameFactory implements Factory<String> {
  private final Provider applicationContextProvider;

  public ModelDownloaderComponent_MainModule_AppPackageNameFactory(
      Provider applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public String get() {
    return appPackageName((Context) applicationContextProvider.get());
  }

  public static ModelDownloaderComponent_MainModule_AppPackageNameFactory create(
      Provider applicationContextProvider) {
    return new ModelDownloaderComponent_MainModule_AppPackageNameFactory(applicationContextProvider);
  }

  /**
   * The module's result passes through checkNotNullFromProvides, so a null package name is
   * rejected here instead of being injected into a consumer.
   */
  public static String appPackageName(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(ModelDownloaderComponent.MainModule.appPackageName(applicationContext));
  }
}
