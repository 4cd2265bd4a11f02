/*
 * Supplies the app version code as a Named String by combining the application Context with a
 * package name taken from a second provider. The scope metadata marks the binding as Singleton,
 * but this class keeps no cached value. get() calls MainModule.appVersionCode each time, so any
 * reuse has to come from whatever holds this factory.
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
@ScopeMetadata("javax.inject.Singleton")
public final class ModelDownloaderComponent_MainModule_AppVersionCodeFactory implements Factory<String> {
  private final Provider applicationContextProvider;

  private final Provider appPackageNameProvider;

  public ModelDownloaderComponent_MainModule_AppVersionCodeFactory(
      Provider applicationContextProvider, Provider appPackageNameProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appPackageNameProvider = appPackageNameProvider;
  }

  @Override
  public String get() {
    // Both providers are called on every get(). Java evaluates arguments left to right, so the
    // Context is resolved before the package name.
    return appVersionCode((Context) applicationContextProvider.get(), (String) appPackageNameProvider.get());
  }

  public static ModelDownloaderComponent_MainModule_AppVersionCodeFactory create(
      Provider applicationContextProvider, Provider appPackageNameProvider) {
    return new ModelDownloaderComponent_MainModule_AppVersionCodeFactory(applicationContextProvider, appPackageNameProvider);
  }

  public static String appVersionCode(Context applicationContext, String appPackageName) {
    // As with the package name, a null version code from the module is rejected by
    // checkNotNullFromProvides rather than injected.
    return Preconditions.checkNotNullFromProvides(ModelDownloaderComponent.MainModule.appVersionCode(applicationContext, appPackageName));
  }
}
