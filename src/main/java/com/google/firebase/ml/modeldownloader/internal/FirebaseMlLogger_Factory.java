/*
 * Builds FirebaseMlLogger objects from five stored providers. get() resolves the options, the
 * shared-preferences helper and the event sender at once. It hands the package-name and
 * version-code providers to newInstance unread, and newInstance passes all five to the logger
 * constructor. A wrong type from any of the three resolved providers surfaces as a
 * ClassCastException only when get() is called.
 */
package com.google.firebase.ml.modeldownloader.internal;

import com.google.firebase.FirebaseOptions;
import com.google.firebase.ml.modeldownloader.dagger.internal.DaggerGenerated;
import com.google.firebase.ml.modeldownloader.dagger.internal.Factory;
import com.google.firebase.ml.modeldownloader.dagger.internal.QualifierMetadata;
import com.google.firebase.ml.modeldownloader.dagger.internal.ScopeMetadata;

/**
 * Singleton appears only as metadata. get() keeps no instance, so each call constructs a new
 * logger and reads the first three providers again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FirebaseMlLogger_Factory implements Factory<FirebaseMlLogger> {
  private final javax.inject.Provider optionsProvider;

  private final javax.inject.Provider sharedPreferencesUtilProvider;

  private final javax.inject.Provider eventSenderProvider;

  /**
   * This provider and the version-code provider below are stored and forwarded as they are. This
   * factory never calls get() on them, so when their values are read is left to the logger.
   */
  private final javax.inject.Provider appPackageNameProvider;

  private final javax.inject.Provider appVersionCodeProvider;

  public FirebaseMlLogger_Factory(javax.inject.Provider optionsProvider,
      javax.inject.Provider sharedPreferencesUtilProvider, javax.inject.Provider eventSenderProvider,
      javax.inject.Provider appPackageNameProvider, javax.inject.Provider appVersionCodeProvider) {
    this.optionsProvider = optionsProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.appPackageNameProvider = appPackageNameProvider;
    this.appVersionCodeProvider = appVersionCodeProvider;
  }

  @Override
  public FirebaseMlLogger get() {
    // Package name and version code are passed through as javax.inject.Provider without calling get(), unlike the
    // other three. Resolving them here would no longer match the newInstance signature.
    return newInstance((FirebaseOptions) optionsProvider.get(), (SharedPreferencesUtil) sharedPreferencesUtilProvider.get(), (DataTransportMlEventSender) eventSenderProvider.get(), appPackageNameProvider, appVersionCodeProvider);
  }

  /**
   * Has the same effect as calling the constructor and reads none of the providers.
   */
  public static FirebaseMlLogger_Factory create(javax.inject.Provider optionsProvider,
      javax.inject.Provider sharedPreferencesUtilProvider, javax.inject.Provider eventSenderProvider,
      javax.inject.Provider appPackageNameProvider, javax.inject.Provider appVersionCodeProvider) {
    return new FirebaseMlLogger_Factory(optionsProvider, sharedPreferencesUtilProvider, eventSenderProvider, appPackageNameProvider, appVersionCodeProvider);
  }

  /**
   * The last two parameters are javax.inject.Provider objects, not plain values, so the logger must read them
   * itself.
   */
  public static FirebaseMlLogger newInstance(FirebaseOptions options,
      SharedPreferencesUtil sharedPreferencesUtil, DataTransportMlEventSender eventSender,
      javax.inject.Provider appPackageName, javax.inject.Provider appVersionCode) {
    return new FirebaseMlLogger(options, sharedPreferencesUtil, eventSender, appPackageName, appVersionCode);
  }
}
