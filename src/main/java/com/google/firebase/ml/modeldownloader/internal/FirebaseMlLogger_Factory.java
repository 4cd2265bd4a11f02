package com.google.firebase.ml.modeldownloader.internal;

import com.google.firebase.FirebaseOptions;
import com.google.firebase.ml.modeldownloader.dagger.internal.DaggerGenerated;
import com.google.firebase.ml.modeldownloader.dagger.internal.Factory;
import com.google.firebase.ml.modeldownloader.dagger.internal.QualifierMetadata;
import com.google.firebase.ml.modeldownloader.dagger.internal.ScopeMetadata;

/**
 * Singleton is recorded as metadata only, since get() constructs a new logger on every call. Named
 * marks qualified inputs among the constructor arguments.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FirebaseMlLogger_Factory implements Factory<FirebaseMlLogger> {
  private final jn.a_2 optionsProvider;

  private final jn.a_2 sharedPreferencesUtilProvider;

  private final jn.a_2 eventSenderProvider;

  private final jn.a_2 appPackageNameProvider;

  private final jn.a_2 appVersionCodeProvider;

  public FirebaseMlLogger_Factory(jn.a_2 optionsProvider,
      jn.a_2 sharedPreferencesUtilProvider, jn.a_2 eventSenderProvider,
      jn.a_2 appPackageNameProvider, jn.a_2 appVersionCodeProvider) {
    this.optionsProvider = optionsProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.appPackageNameProvider = appPackageNameProvider;
    this.appVersionCodeProvider = appVersionCodeProvider;
  }

  @Override
  public FirebaseMlLogger get() {
    // Package name and version code are passed through as jn.a_2 without calling get(), unlike the
    // other three. Resolving them here would no longer match the newInstance signature.
    return newInstance((FirebaseOptions) optionsProvider.get(), (SharedPreferencesUtil) sharedPreferencesUtilProvider.get(), (DataTransportMlEventSender) eventSenderProvider.get(), appPackageNameProvider, appVersionCodeProvider);
  }

  public static FirebaseMlLogger_Factory create(jn.a_2 optionsProvider,
      jn.a_2 sharedPreferencesUtilProvider, jn.a_2 eventSenderProvider,
      jn.a_2 appPackageNameProvider, jn.a_2 appVersionCodeProvider) {
    return new FirebaseMlLogger_Factory(optionsProvider, sharedPreferencesUtilProvider, eventSenderProvider, appPackageNameProvider, appVersionCodeProvider);
  }

  /**
   * The last two parameters are jn.a_2 objects, not plain values, so the logger must read them
   * itself.
   */
  public static FirebaseMlLogger newInstance(FirebaseOptions options,
      SharedPreferencesUtil sharedPreferencesUtil, DataTransportMlEventSender eventSender,
      jn.a_2 appPackageName, jn.a_2 appVersionCode) {
    return new FirebaseMlLogger(options, sharedPreferencesUtil, eventSender, appPackageName, appVersionCode);
  }
}
