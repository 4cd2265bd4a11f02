/*
 * Packs many unrelated background jobs into one Runnable. run() switches on kind and casts payload
 * and owner to the types that branch expects, so a wrong pairing of kind and arguments only fails,
 * with a ClassCastException, when run executes. The jobs include timing out an IPC request, a long
 * measurement start-up, consent and DMA updates, trigger-URI bookkeeping, bringing up the upload
 * service, forwarding future and task results, reference cleanup and rendering. Any kind without
 * its own case drains a TaskQueue. Many measurement branches call checkThread or the checkRunning,
 * checkReady and checkInitialized helpers before touching components. payload is the only mutable
 * field, and only the drain branch rewrites it.
 */
package app.dispatch2;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import app.text.NamedBuilder;

import com.google.android.gms.common.internal.e_2;
import com.google.android.gms.common.internal.r_2;
import com.google.android.gms.internal.measurement.zzdg;
import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.internal.measurement.zzne;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.internal.mlkit_common.zzsc;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzmu;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import com.huawei.hms.mlsdk.imagesuperresolution.MLImageSuperResolutionResult;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.render.LayoutNodeFactory;
import app.ui.render.TransferUiState;
import app.ui.request.RenderRequest;
import app.error.CodedException;
import app.shared.CleanupReference;
import app.support.InterceptorHolder;
import app.support.TriggerCallback;
import app.net.ResourceHandle;
import app.format.ValueNode;

import app.settings.StringSetting;
import app.calls.BundleCall;
import app.flags.FeatureFlag;
import app.session.SessionComponent;
import app.batch.BatchCounter;
import app.tasks.TaskHolder;
import app.tasks.TaskResult;
import app.callbacks.ExceptionCallback;
import app.callbacks.ResultCallback;
import app.concurrent.FutureWrapper;
import app.queue.TaskQueue;
import app.logging.ExceptionLogger;
import app.compat.ReceiverRegistrar;
import app.coroutines.CoroutineUtils;
import app.packages.PackageChecks;

import app.measurement.AnalyticsEngine;
import app.measurement.AppConfig;
import app.measurement.AppMetadata;
import app.measurement.AppUtils;
import app.measurement.ClientHolder;
import app.measurement.ConfigFlag;
import app.measurement.ConfigFlags;
import app.measurement.ConsentPolicy;
import app.measurement.ConsentState;
import app.measurement.ConsentStatus;
import app.measurement.ConsentType;
import app.measurement.DatabaseComponent;
import app.measurement.FeatureComponent;
import app.measurement.InitPayload;
import app.measurement.InterceptorHook;
import app.measurement.LocalStore;
import app.measurement.LogSink;
import app.measurement.LoggerComponent;
import app.measurement.LongPreference;
import app.measurement.MeasurementApp;
import app.measurement.MeasurementComponent;
import app.measurement.NetworkComponent;
import app.measurement.PreferencesComponent;
import app.measurement.RegistrationTask;
import app.measurement.ScreenEvent;
import app.measurement.ServiceApi;
import app.measurement.ServiceCallback;
import app.measurement.ServiceComponent;
import app.measurement.ServiceConnection;
import app.measurement.ServiceConnector;
import app.measurement.ShareComponent;
import app.measurement.StoreEmptyState;
import app.measurement.StoreState;
import app.measurement.SyncComponent;
import app.measurement.TcfChangeListener;
import app.measurement.TcfChangeTask;
import app.measurement.TimerState;
import app.measurement.TriggerRunnable;
import app.measurement.UploadCoordinator;
import app.measurement.UploadHelper;
import app.measurement.UploadService;
import app.measurement.WorkerScheduler;

/** Runnable whose work is selected by {@code kind}; {@code payload} and {@code owner} carry its arguments. */
public final class TaskRunnable implements Runnable {
   /**
    * Selects the branch of run() and of toString(). It is fixed at construction, so an instance
    * always performs the same job. Any value outside 0 through 23 falls through to the default
    * queue-drain branch.
    */
   public final int kind;
   /**
    * Not final because the default branch replaces it with each task it polls from the queue;
    * every other branch only reads it. Its type depends on kind, for example IpcConnection for
    * kind 0, InitPayload for kind 2 and a Future for kind 14.
    */
   public Object payload;
   /**
    * Second argument, whose type also depends on kind: the MeasurementApp for kind 2, a List of
    * triggers for kind 4, a session id String for kind 6 and the TaskQueue for the default branch.
    */
   public final Object owner;

   /**
    * Kind comes first here. The two general constructors differ only in parameter order, so a
    * caller must pass payload and owner in the order of the one it uses.
    */
   public TaskRunnable(int kind, Object payload, Object owner) {
      this.kind = kind;
      this.payload = payload;
      this.owner = owner;
   }

   /**
    * Same assignments as the kind-first constructor, with owner leading; it adds no behavior of
    * its own.
    */
   public TaskRunnable(Object owner, Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.owner = owner;
   }

   /**
    * Builds the kind 12 job: when run, the given Runnable is appended to the service's pending
    * list and flushed at once.
    */
   public TaskRunnable(UploadService payload, Runnable owner) {
      this.kind = 12;
      this.payload = payload;
      this.owner = owner;
   }

   /**
    * Kind 0: fails a pending IPC request if it is still registered when this runs. The get, remove
    * and fail happen while holding the connection's monitor, so they form one step with respect to
    * other code that synchronizes on the same connection. A request no longer in pendingRequests
    * is left alone and nothing is logged, so this path does not fail it twice.
    */
   private final void timeoutRequest() {
      IpcConnection connection = (IpcConnection)this.payload;
      // The owner only supplies the id. The request that gets failed is the instance still stored
      // under that id in pendingRequests.
      int requestId = ((IpcRequest)this.owner).requestId;
      synchronized (connection) {
         IpcRequest request = (IpcRequest)connection.pendingRequests.get(requestId);
         if (request != null) {
            Log.w("MessengerIpcClient", "Timing out request: " + requestId);
            connection.pendingRequests.remove(requestId);
            request.fail(new IpcException("Timed out waiting for response", null));
            // Called after the removal, so the idle check sees a map that no longer holds this
            // request.
            connection.releaseIfIdle();
         }
      }
   }

   /**
    * Kind 2: the full measurement start-up. It first builds and wires the connector, metadata,
    * local store and service component, then initializes three shared components under a
    * double-initialization guard and counts them. The second half resolves default consent and DMA
    * settings from manifest values, flags, stored preferences and the GMP payload. It then
    * registers listeners, handles a GMP app id change and starts the client scheduler and the
    * service request. It ends by setting preferences.initializedFlag.
    */
   private final void initializeMeasurement() {
      MeasurementApp measurementApp = (MeasurementApp)this.owner;
      InitPayload initPayload = (InitPayload)this.payload;
      WorkerScheduler scheduler = measurementApp.scheduler;
      // These guards run before anything is constructed, so no field of measurementApp is assigned
      // until they have returned.
      MeasurementApp.checkRunning(scheduler);
      scheduler.checkThread();
      ServiceConnector serviceConnector = new ServiceConnector(measurementApp);
      serviceConnector.connect();
      measurementApp.serviceConnector = serviceConnector;
      long startTime = initPayload.startTime;
      AppMetadata appMetadata = new AppMetadata(measurementApp);
      // A new metadata instance starts with no prior session time or session id; only the start
      // time comes from the init payload.
      appMetadata.lastSessionTime = 0L;
      appMetadata.sessionId = null;
      appMetadata.startTime = startTime;
      // initialize() runs before each assignment onto measurementApp, so a field is only replaced
      // after its initialize has returned.
      appMetadata.initialize();
      measurementApp.metadata = appMetadata;
      LocalStore localStore = new LocalStore(measurementApp);
      localStore.initialize();
      measurementApp.localStore = localStore;
      ServiceComponent serviceComponent = new ServiceComponent(measurementApp);
      serviceComponent.initialize();
      measurementApp.serviceComponent = serviceComponent;
      AppUtils appUtils = measurementApp.appUtils;
      // appUtils, prefs and metadata follow the same pattern: throw if already initialized, run
      // onInitialize, increment the app-wide initializedComponents counter, then set the flag.
      // Because the flag is set last, a throwing onInitialize leaves the component uninitialized
      // and the counter unchanged.
      if (appUtils.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      }
      appUtils.onInitialize();
      ((MeasurementApp)appUtils.app).initializedComponents.incrementAndGet();
      appUtils.initialized = true;
      PreferencesComponent prefs = measurementApp.prefs;
      if (prefs.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      }
      prefs.onInitialize();
      ((MeasurementApp)prefs.app).initializedComponents.incrementAndGet();
      prefs.initialized = true;
      // This reads back the appMetadata assigned above, so the same instance is initialized here.
      AppMetadata metadata = measurementApp.metadata;
      if (metadata.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      }
      metadata.onInitialize();
      ((MeasurementApp)metadata.app).initializedComponents.incrementAndGet();
      metadata.initialized = true;
      LoggerComponent logger = measurementApp.logger;
      MeasurementApp.checkRunning(logger);
      // Boxed so it can be passed to logValue as an object.
      Long version = 97001L;
      LogSink info = logger.info;
      info.logValue("App measurement initialized, version", version);
      MeasurementApp.checkRunning(logger);
      info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
      String firebaseAppId = appMetadata.getFirebaseAppId();
      // The fast-debug hint is logged only when debugAppId is empty; with one set, neither message
      // appears. Otherwise isFastDebugEnabled picks between the message on how to disable it and
      // the one on how to enable it for this firebaseAppId.
      if (TextUtils.isEmpty(measurementApp.debugAppId)) {
         if (appUtils.isFastDebugEnabled(firebaseAppId, measurementApp.config.debugApp)) {
            MeasurementApp.checkRunning(logger);
            info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
         } else {
            MeasurementApp.checkRunning(logger);
            info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + firebaseAppId);
         }
      }

      MeasurementApp.checkRunning(logger);
      logger.debug.log("Debug-level message logging enabled");
      int expectedComponents = measurementApp.expectedComponents;
      AtomicInteger initializedComponents = measurementApp.initializedComponents;
      // A mismatch is only logged, so start-up continues with whatever did initialize. For
      // example, with expectedComponents 5 and three increments, the error carries 5 and 3.
      if (expectedComponents != initializedComponents.get()) {
         MeasurementApp.checkRunning(logger);
         Integer expectedCount = measurementApp.expectedComponents;
         Integer initializedCount = initializedComponents.get();
         logger.error.logValues(expectedCount, "Not all components initialized", initializedCount);
      }

      // started is set before the consent and upload steps below, so those steps run with the app
      // already marked started.
      measurementApp.started = true;
      // Re-reads owner and payload. owner is the same object, so measurementApp still refers to
      // the same app.
      measurementApp = (MeasurementApp)this.owner;
      zzdo gmpPayload = ((InitPayload)this.payload).gmpPayload;
      WorkerScheduler appScheduler = measurementApp.scheduler;
      MeasurementApp.checkRunning(appScheduler);
      appScheduler.checkThread();
      // The trigger broadcast receiver needs both the static support check and the triggersEnabled
      // flag. The same pair is tested again at the end before the trigger thread is started.
      boolean triggersSupported = zzpg.zza();
      AppUtils utils = measurementApp.appUtils;
      AppConfig config = measurementApp.config;
      if (triggersSupported && config.isFlagEnabled(null, ConfigFlags.triggersEnabled)) {
         MeasurementApp.checkInitialized(utils);
         utils.checkThread();
         // The receiver is registered only when getLongCount() returns exactly 1; any other value,
         // 0 included, skips it.
         if (utils.getLongCount() == 1L) {
            utils.checkThread();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
            MeasurementApp host = (MeasurementApp)utils.app;
            zzq receiver = new zzq(host);
            ReceiverRegistrar.registerReceiver(utils.context(), receiver, filter, 2);
            utils.getLogger().debug.log("Registered app receiver");
         }
      }

      PreferencesComponent preferences = measurementApp.prefs;
      MeasurementApp.checkInitialized(preferences);
      // storedConsent starts as the persisted state. It is replaced by defaultConsent below when
      // one is derived, and its final value is what applyConsent receives.
      ConsentState storedConsent = preferences.getConsentState();
      boolean manifestConsent = zzne.zza();
      ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
      ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
      long startTimeMillis = measurementApp.startTimeMillis;
      AnalyticsEngine analytics = measurementApp.analytics;
      // The stored precedence decides, in both branches below, whether an empty default consent is
      // applied when a GMP app id exists.
      int precedence = storedConsent.precedence;
      ConsentState defaultConsent;
      // There are two sources for the default storage consent. With manifest consent support and
      // its flag, the tri-state getConsent values are used; otherwise nullable Boolean flags are
      // used. In each case the first rule builds a default at precedence -10 when at least one
      // setting is present and preferences allow source -10.
      if (manifestConsent && config.isFlagEnabled(null, ConfigFlags.consentFromManifest)) {
         ConsentStatus adStorage = config.getConsent("google_analytics_default_allow_ad_storage", false);
         ConsentStatus analyticsStatus = config.getConsent("google_analytics_default_allow_analytics_storage", false);
         // Example: ad storage set, analytics storage UNINITIALIZED and source -10 allowed. The
         // map then gets both entries, the UNINITIALIZED one included, at precedence -10.
         if ((adStorage != uninitialized || analyticsStatus != uninitialized) && preferences.isSourceAllowed(-10)) {
            EnumMap consentMap = new EnumMap<>(ConsentType.class);
            consentMap.put(ConsentType.AD_STORAGE, adStorage);
            consentMap.put(analyticsStorage, analyticsStatus);
            defaultConsent = new ConsentState(consentMap, -10);
         } else if (!TextUtils.isEmpty(measurementApp.getAppMetadata().getGmpAppId()) && (precedence == 0 || precedence == 30 || precedence == 10 || precedence == 30 || precedence == 30 || precedence == 40)) {
            MeasurementApp.checkReady(analytics);
            analytics.setConsentPolicy(new ConsentState(null, null, -10), startTimeMillis, false);
            defaultConsent = null;
         } else if (!TextUtils.isEmpty(measurementApp.getAppMetadata().getGmpAppId()) || gmpPayload == null || gmpPayload.zzg == null || !preferences.isSourceAllowed(30)
               || !(defaultConsent = ConsentState.fromEncoded(30, gmpPayload.zzg)).hasValues()) {
            defaultConsent = null;
         }
      } else {
         // In this branch an absent setting is a null Boolean rather than an UNINITIALIZED status,
         // and the default is built from the two Booleans directly.
         Boolean adStorageFlag = config.getFlag("google_analytics_default_allow_ad_storage");
         Boolean analyticsStorageFlag = config.getFlag("google_analytics_default_allow_analytics_storage");
         if ((adStorageFlag != null || analyticsStorageFlag != null) && preferences.isSourceAllowed(-10)) {
            defaultConsent = new ConsentState(adStorageFlag, analyticsStorageFlag, -10);
         } else if (!TextUtils.isEmpty(measurementApp.getAppMetadata().getGmpAppId()) && (precedence == 0 || precedence == 30 || precedence == 10 || precedence == 30 || precedence == 30 || precedence == 40)) {
            MeasurementApp.checkReady(analytics);
            analytics.setConsentPolicy(new ConsentState(null, null, -10), startTimeMillis, false);
            defaultConsent = null;
         } else if (!TextUtils.isEmpty(measurementApp.getAppMetadata().getGmpAppId()) || gmpPayload == null || gmpPayload.zzg == null || !preferences.isSourceAllowed(30)
               || !(defaultConsent = ConsentState.fromEncoded(30, gmpPayload.zzg)).hasValues()) {
            defaultConsent = null;
         }
      }

      // A derived default is applied using the consentPolicyEnabled flag and also becomes
      // storedConsent, so applyConsent sees it instead of the persisted state.
      if (defaultConsent != null) {
         MeasurementApp.checkReady(analytics);
         analytics.setConsentPolicy(defaultConsent, startTimeMillis, config.isFlagEnabled(null, ConfigFlags.consentPolicyEnabled));
         storedConsent = defaultConsent;
      }

      MeasurementApp.checkReady(analytics);
      // applyConsent runs on every path, with either the persisted state or the newly applied
      // default.
      analytics.applyConsent(storedConsent);
      preferences.checkThread();
      // The DMA precedence comes from the stored dma_consent_settings string; parse is given null
      // when nothing is stored.
      int dmaPrecedence = ConsentPolicy.parse(preferences.getPrefs().getString("dma_consent_settings", null)).precedence;
      boolean manifestDma = zzne.zza();
      LoggerComponent appLogger = measurementApp.logger;
      // The labeled block lets a manifest or flag ad-user-data default leave DMA handling early
      // through break. The fallback below runs only when neither one applied.
      consent: {
         if (manifestDma && config.isFlagEnabled(null, ConfigFlags.consentFromManifest)) {
            ConsentStatus adPersonalization = config.getConsent("google_analytics_default_allow_ad_personalization_signals", true);
            // The ad personalization value from the manifest is only logged; nothing in this block
            // applies it.
            if (adPersonalization != uninitialized) {
               MeasurementApp.checkRunning(appLogger);
               appLogger.verbose.logValue("Default ad personalization consent from Manifest", adPersonalization);
            }

            ConsentStatus adUserData = config.getConsent("google_analytics_default_allow_ad_user_data", true);
            // Applied only when -10 outranks the stored DMA precedence according to
            // isHigherPrecedence, so a stored setting from a stronger source is kept.
            if (adUserData != uninitialized && ConsentState.isHigherPrecedence(-10, dmaPrecedence)) {
               MeasurementApp.checkReady(analytics);
               EnumMap userDataMap = new EnumMap<>(ConsentType.class);
               userDataMap.put(ConsentType.AD_USER_DATA, adUserData);
               analytics.setConsentPolicyFromMap(new ConsentPolicy(userDataMap, -10, null, null), config.isFlagEnabled(null, ConfigFlags.consentPolicyEnabled));
               break consent;
            }
         } else {
            // Flag form of the same rule: a non-null ad-user-data flag is applied at -10 when -10
            // outranks the stored DMA precedence, and the block is left.
            Boolean adUserDataFlag = config.getFlag("google_analytics_default_allow_ad_user_data");
            if (adUserDataFlag != null && ConsentState.isHigherPrecedence(-10, dmaPrecedence)) {
               MeasurementApp.checkReady(analytics);
               analytics.setConsentPolicyFromMap(new ConsentPolicy(-10, null, adUserDataFlag, null), config.isFlagEnabled(null, ConfigFlags.consentPolicyEnabled));
               break consent;
            }
         }

         // Fallback: with a GMP app id and a stored DMA precedence of 0 or 30, an empty policy at
         // -10 is applied. Without a GMP app id, the payload's encoded policy and ad
         // personalization value may be used instead.
         if (!TextUtils.isEmpty(measurementApp.getAppMetadata().getGmpAppId()) && (dmaPrecedence == 0 || dmaPrecedence == 30)) {
            MeasurementApp.checkReady(analytics);
            analytics.setConsentPolicyFromMap(new ConsentPolicy(-10, null, null, null), config.isFlagEnabled(null, ConfigFlags.consentPolicyEnabled));
         } else {
            payloadPolicy: {
               if (TextUtils.isEmpty(measurementApp.getAppMetadata().getGmpAppId()) && gmpPayload != null && gmpPayload.zzg != null && ConsentState.isHigherPrecedence(30, dmaPrecedence)) {
                  // Decoded at precedence 30 from the payload's zzg, and only when 30 outranks the
                  // stored DMA precedence.
                  ConsentPolicy policy = ConsentPolicy.fromEncoded(30, gmpPayload.zzg);
                  Iterator iterator = policy.values.values().iterator();
                  // Only apply the payload policy when at least one status is set.
                  do {
                     // The loop leaves the labeled block when the iterator runs out while every
                     // value seen was UNINITIALIZED, and falls through to apply as soon as one
                     // value differs. An empty map applies nothing. Values UNINITIALIZED then any
                     // other status end the loop on the second next().
                     if (!iterator.hasNext()) {
                        break payloadPolicy;
                     }
                  } while ((ConsentStatus)iterator.next() == uninitialized);

                  MeasurementApp.checkReady(analytics);
                  analytics.setConsentPolicyFromMap(policy, config.isFlagEnabled(null, ConfigFlags.consentPolicyEnabled));
               }
            }

            // allow_personalized_ads is taken from the payload only while adIdSetting holds
            // nothing, so an existing stored value wins.
            if (TextUtils.isEmpty(measurementApp.getAppMetadata().getGmpAppId()) && gmpPayload != null && gmpPayload.zzg != null && preferences.adIdSetting.get() == null) {
               Boolean allowAds = ConsentPolicy.readAllowPersonalizedAds(gmpPayload.zzg);
               if (allowAds != null) {
                  MeasurementApp.checkReady(analytics);
                  analytics.setUserProperty(gmpPayload.zze, "allow_personalized_ads", allowAds.toString(), false);
               }
            }
         }
      }

      Boolean tcfEnabled = config.getFlag("google_analytics_tcf_data_enabled");
      // A missing flag counts as enabled; only an explicit false skips the TCF listener and
      // startSession.
      if (tcfEnabled == null || tcfEnabled) {
         MeasurementApp.checkRunning(appLogger);
         appLogger.debug.log("TCF client enabled.");
         MeasurementApp.checkReady(analytics);
         analytics.checkThread();
         analytics.getLogger().debug.log("Register tcfPrefChangeListener.");
         // The task and listener are created once and cached on analytics, while registration
         // below runs on every pass. SharedPreferences holds its listeners weakly, so the field
         // reference is what keeps this listener reachable.
         if (analytics.tcfListener == null) {
            MeasurementApp host = (MeasurementApp)analytics.app;
            analytics.tcfTask = new TcfChangeTask(analytics, host, 1);
            TcfChangeListener listener = new TcfChangeListener();
            listener.analytics = analytics;
            analytics.tcfListener = listener;
         }

         analytics.prefs().getDefaultPrefs().registerOnSharedPreferenceChangeListener(analytics.tcfListener);
         MeasurementApp.checkReady(analytics);
         analytics.startSession();
      }

      LongPreference firstOpenStore = preferences.firstOpenStore;
      // Zero means no first-open time is stored yet, so an existing value is not replaced here.
      // The app id change path below does overwrite it.
      if (firstOpenStore.get() == 0L) {
         MeasurementApp.checkRunning(appLogger);
         Long firstOpenTime = startTimeMillis;
         appLogger.verbose.logValue("Persisting first open", firstOpenTime);
         firstOpenStore.set(startTimeMillis);
      }

      MeasurementApp.checkReady(analytics);
      e_2 consentTracker = analytics.consentTracker;
      // When both e_2 checks pass, the consentSetting in the preferences of the tracker's host app
      // is cleared.
      if (consentTracker.g() && consentTracker.h()) {
         PreferencesComponent trackerPrefs = ((MeasurementApp)consentTracker.c).prefs;
         MeasurementApp.checkInitialized(trackerPrefs);
         trackerPrefs.consentSetting.setValue(null);
      }

      upload: {
         // When uploading is not possible, the missing permissions and unregistered components are
         // only logged, and only if collection is enabled; nothing else in this block runs.
         // Otherwise the else branch handles app id bookkeeping and starts the service.
         if (!measurementApp.isUploadingPossible()) {
            if (measurementApp.isCollectionEnabled()) {
               MeasurementApp.checkInitialized(utils);
               if (!utils.hasPermission("android.permission.INTERNET")) {
                  MeasurementApp.checkRunning(appLogger);
                  appLogger.error.log("App is missing INTERNET permission");
               }

               if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                  MeasurementApp.checkRunning(appLogger);
                  appLogger.error.log("App is missing ACCESS_NETWORK_STATE permission");
               }

               Context context = measurementApp.context;
               // The receiver and service checks are skipped for instant apps and for an embedded
               // config.
               if (!PackageChecks.forContext(context).isInstantApp() && !config.isEmbedded()) {
                  if (!AppUtils.isReceiverEnabled(context)) {
                     MeasurementApp.checkRunning(appLogger);
                     appLogger.error.log("AppMeasurementReceiver not registered/enabled");
                  }

                  if (!AppUtils.isServiceEnabled(context)) {
                     MeasurementApp.checkRunning(appLogger);
                     appLogger.error.log("AppMeasurementService not registered/enabled");
                  }
               }

               MeasurementApp.checkRunning(appLogger);
               appLogger.error.log("Uploading is not possible. App measurement disabled");
            }
         } else {
            boolean noGmpAppId = TextUtils.isEmpty(measurementApp.getAppMetadata().getGmpAppId());
            StringSetting trackingIdSetting = preferences.trackingIdSetting;
            appIds: {
               // Without a GMP app id, the bookkeeping still runs if the loaded metadata has a
               // non-empty appId. With neither, the break skips to the consent check below.
               if (noGmpAppId) {
                  AppMetadata current = measurementApp.getAppMetadata();
                  current.ensureLoaded();
                  if (TextUtils.isEmpty(current.appId)) {
                     break appIds;
                  }
               }

               measurementApp.resetSessionState();
               String gmpAppId = measurementApp.getAppMetadata().getGmpAppId();
               preferences.checkThread();
               String storedGmpAppId = preferences.getPrefs().getString("gmp_app_id", null);
               AppMetadata loaded = measurementApp.getAppMetadata();
               loaded.ensureLoaded();
               String admobAppId = loaded.appId;
               preferences.checkThread();
               // Compares the current GMP and AdMob ids with the stored ones. On a change all
               // preferences are wiped, but measurement_enabled is read first and written back.
               // Example: false stored, ids changed; clear() removes it, then false is restored.
               // If it was absent, it stays absent.
               if (AppUtils.isAppIdChanged(gmpAppId, storedGmpAppId, admobAppId, preferences.getPrefs().getString("admob_app_id", null))) {
                  MeasurementApp.checkRunning(appLogger);
                  appLogger.info.log("Rechecking which service to use due to a GMP App Id change");
                  preferences.checkThread();
                  preferences.checkThread();
                  Boolean measurementEnabled;
                  if (preferences.getPrefs().contains("measurement_enabled")) {
                     measurementEnabled = preferences.getPrefs().getBoolean("measurement_enabled", true);
                  } else {
                     measurementEnabled = null;
                  }

                  // apply() updates the in-memory preferences at once, so the clear from this
                  // editor is applied before measurement_enabled is written back by the second
                  // editor.
                  SharedPreferences.Editor clearEditor = preferences.getPrefs().edit();
                  clearEditor.clear();
                  clearEditor.apply();
                  if (measurementEnabled != null) {
                     preferences.checkThread();
                     SharedPreferences.Editor enabledEditor = preferences.getPrefs().edit();
                     enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
                     enabledEditor.apply();
                  }

                  // After the wipe the local store and service connection are reset, the
                  // first-open time is set to this launch's start time and the tracking id is
                  // cleared.
                  MeasurementApp.checkReady(measurementApp.localStore);
                  measurementApp.localStore.reset();
                  measurementApp.serviceComponent.resetConnection();
                  measurementApp.serviceComponent.reconnect();
                  firstOpenStore.set(startTimeMillis);
                  trackingIdSetting.setValue(null);
               }

               // Both current ids are written on every pass through this block, changed or not, so
               // the next launch compares against them.
               String currentGmpAppId = measurementApp.getAppMetadata().getGmpAppId();
               preferences.checkThread();
               SharedPreferences.Editor gmpEditor = preferences.getPrefs().edit();
               gmpEditor.putString("gmp_app_id", currentGmpAppId);
               gmpEditor.apply();
               AppMetadata latest = measurementApp.getAppMetadata();
               latest.ensureLoaded();
               String currentAdmobAppId = latest.appId;
               preferences.checkThread();
               SharedPreferences.Editor admobEditor = preferences.getPrefs().edit();
               admobEditor.putString("admob_app_id", currentAdmobAppId);
               admobEditor.apply();
            }

            // Without analytics storage consent, the tracking id is cleared before it is passed to
            // setAppIdTracking.
            if (!preferences.getConsentState().isGranted(analyticsStorage)) {
               trackingIdSetting.setValue(null);
            }

            MeasurementApp.checkReady(analytics);
            analytics.setAppIdTracking(trackingIdSetting.get());
            MeasurementApp.checkInitialized(utils);
            try {
               // Probes for the class with the app's class loader. Only when it is absent is a
               // stored remote config value cleared, with a warning; when it is present nothing
               // happens.
               utils.context().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
            } catch (ClassNotFoundException e) {
               StringSetting remoteConfigSetting = preferences.remoteConfigSetting;
               if (!TextUtils.isEmpty(remoteConfigSetting.get())) {
                  MeasurementApp.checkRunning(appLogger);
                  appLogger.warning.log("Remote config removed with active feature rollouts");
                  remoteConfigSetting.setValue(null);
               }
            }

            // Same missing-id check as above; with neither id, the rest of the upload start-up is
            // skipped.
            if (TextUtils.isEmpty(measurementApp.getAppMetadata().getGmpAppId())) {
               AppMetadata current = measurementApp.getAppMetadata();
               current.ensureLoaded();
               if (TextUtils.isEmpty(current.appId)) {
                  break upload;
               }
            }

            boolean collectionEnabled = measurementApp.isCollectionEnabled();
            SharedPreferences sharedPreferences = preferences.sharedPreferences;
            // The deferred collection value is written only when none is stored yet and collection
            // is not explicitly deactivated, and it stores the opposite of collectionEnabled.
            // Example: collection enabled, nothing stored, flag absent gives
            // setDeferredCollection(false).
            if (sharedPreferences == null || !sharedPreferences.contains("deferred_analytics_collection")) {
               Boolean deactivated = config.getFlag("firebase_analytics_collection_deactivated");
               if (deactivated == null || !deactivated) {
                  preferences.setDeferredCollection(!collectionEnabled);
               }
            }

            if (collectionEnabled) {
               MeasurementApp.checkReady(analytics);
               // Defaults are set up only when collection is enabled at this point.
               analytics.initDefaults();
            }

            ClientHolder clientHolder = measurementApp.clientHolder;
            MeasurementApp.checkReady(clientHolder);
            // The client scheduler is started before the screen callback is reset and the service
            // request is built.
            clientHolder.scheduler.start();
            measurementApp.getServiceComponent().setScreenCallback(new AtomicReference<>());
            ServiceComponent service = measurementApp.getServiceComponent();
            Bundle bundle = preferences.bundleStore.toBundle();
            service.checkThread();
            service.ensureLoaded();
            zzo request = service.buildRequest(false);
            // The stored bundle is submitted together with a request built after checkThread and
            // ensureLoaded.
            service.submit(new BundleCall(23, service, request, bundle));
         }
      }

      if (zzpg.zza() && config.isFlagEnabled(null, ConfigFlags.triggersEnabled)) {
         MeasurementApp.checkInitialized(utils);
         utils.checkThread();
         // Mirrors the receiver registration at the top: the trigger work starts only when both
         // checks pass and getLongCount() is 1. It runs on a new plain Thread rather than on the
         // scheduler.
         if (utils.getLongCount() == 1L) {
            MeasurementApp.checkReady(analytics);
            TriggerRunnable triggerRunnable = new TriggerRunnable(analytics, 0);
            new Thread(triggerRunnable).start();
         }
      }

      // Set last, so it becomes true only if every earlier step returned without throwing.
      preferences.initializedFlag.set(true);
   }

   /**
    * Every case returns on its own. runs is used only by the default branch, to count polled
    * tasks.
    */
   @Override
   public final void run() {
      int runs = 0;
      switch (this.kind) {
         case 0:
            this.timeoutRequest();
            return;
         // prepare() always runs. With the feature flag on, this same runnable is queued again on
         // the registration scheduler and runs case 1 once more later. With it off, fire() runs
         // only if lastFireTime was nonzero, and lastFireTime is reset to 0 first, so a repeat run
         // without a new value does not fire.
         case 1: {
            ((RegistrationTask)this.payload).prepare();
            if (FeatureFlag.isEnabled()) {
               ((RegistrationTask)this.payload).getScheduler().enqueue(this);
            } else {
               boolean pending = ((TimerState)this.owner).lastFireTime != 0L;
               ((TimerState)this.owner).lastFireTime = 0L;
               if (pending) {
                  ((TimerState)this.owner).fire();
               }
            }

            return;
         }
         case 2:
            this.initializeMeasurement();
            return;
         // Both branches look up app info by registration.b and do nothing when none is found.
         // Whether d.F() returns null decides between handleRegistration and handleUpdate.
         case 3:
            ((StoreState)this.owner).uploadService.ensureStarted();
            if (((zzae)this.payload).d.F() == null) {
               UploadService service = ((StoreState)this.owner).uploadService;
               zzae registration = (zzae)this.payload;
               String appId = registration.b;
               r_2.J(appId);
               zzo appInfo = service.findAppInfo(appId);
               if (appInfo != null) {
                  service.handleRegistration(registration, appInfo);
               }
            } else {
               UploadService service = ((StoreState)this.owner).uploadService;
               zzae registration = (zzae)this.payload;
               String appId = registration.b;
               r_2.J(appId);
               zzo appInfo = service.findAppInfo(appId);
               if (appInfo != null) {
                  service.handleUpdate(registration, appInfo);
               }
            }

            return;
         // Below API 30 the list is ignored and nothing is drained. From API 30, a trigger is
         // dropped when its d already maps to a stored value of at least its c; the rest are
         // queued, and drainTriggers runs once after the loop. Example: stored 500 under 7, so d 7
         // with c 400 is skipped and d 7 with c 600 is queued.
         case 4: {
            AnalyticsEngine analytics = (AnalyticsEngine)this.payload;
            List triggers = (List)this.owner;
            analytics.checkThread();
            if (Build.VERSION.SDK_INT >= 30) {
               SparseArray triggerTimes = analytics.prefs().getTriggerTimes();
               for (zzmu trigger : (List<zzmu>)triggers) {
                  // Skip triggers already registered at this time or later.
                  if (triggerTimes.contains(trigger.d) && (Long)triggerTimes.get(trigger.d) >= trigger.c) {
                     continue;
                  }

                  analytics.getPendingTriggers().add(trigger);
               }

               analytics.drainTriggers();
            }

            return;
         }
         // Setting the same interceptor again, or null, goes straight to the assignment. Replacing
         // a different current one first passes current == null and the message to r_2.M.
         case 5: {
            AnalyticsEngine analytics = ((AppMeasurementDynamiteService)this.owner).b.analytics;
            MeasurementApp.checkReady(analytics);
            InterceptorHolder interceptor = (InterceptorHolder)this.payload;
            analytics.checkThread();
            analytics.ensureLoaded();
            if (interceptor != null) {
               InterceptorHook current = analytics.interceptor;
               if (interceptor != current) {
                  r_2.M(current == null, "EventInterceptor already set.");
               }
            }

            analytics.interceptor = interceptor;
            return;
         }
         // The session is flushed only when a previous non-null id differs from the new one.
         // Example: current abc, new xyz is stored and then flushed; current null, new xyz is only
         // stored.
         case 6: {
            MeasurementComponent component = (AnalyticsEngine)this.payload;
            String sessionId = (String)this.owner;
            AppMetadata metadata = component.getAppMetadata();
            String current = metadata.sessionId;
            boolean changed = current != null && !current.equals(sessionId);
            metadata.sessionId = sessionId;
            if (changed) {
               component.getAppMetadata().flushSession();
            }

            return;
         }
         // Resolves a session id for the zzdg payload. It is null without analytics storage
         // consent, and null when collection has expired or no sessionStart is stored; otherwise
         // it is the stored sessionStart. A non-null id goes to getSessionIdAsync. A null id is
         // delivered straight to zza, and a RemoteException from that call is only logged.
         case 7: {
            SessionComponent session = ((AnalyticsEngine)this.owner).getSessionComponent();
            Long sessionId;
            if (!session.prefs().getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
               session.getLogger().notice.log("Analytics storage consent denied; will not get session id");
               sessionId = null;
            } else {
               PreferencesComponent prefs = session.prefs();
               // Expiry is checked against the current wall clock, and a stored sessionStart of 0
               // counts as absent.
               if (!prefs.isCollectionExpired(System.currentTimeMillis()) && session.prefs().sessionStart.get() != 0L) {
                  sessionId = session.prefs().sessionStart.get();
               } else {
                  sessionId = null;
               }
            }

            if (sessionId != null) {
               AppUtils appUtils = ((MeasurementApp)((AnalyticsEngine)this.owner).app).appUtils;
               MeasurementApp.checkInitialized(appUtils);
               appUtils.getSessionIdAsync((zzdg)this.payload, sessionId);
            } else {
               try {
                  ((zzdg)this.payload).zza(null);
               } catch (RemoteException e) {
                  LoggerComponent logger = ((MeasurementApp)((AnalyticsEngine)this.owner).app).logger;
                  MeasurementApp.checkRunning(logger);
                  logger.error.logValue("getSessionId failed with exception", e);
               }
            }

            return;
         }
         // A DMA policy is saved only when its precedence outranks the stored one according to
         // isHigherPrecedence; otherwise it is logged and dropped. After saving, an available
         // service whose app settings version is below 241200 is disabled, and any other case
         // submits a ServiceCallback.
         case 8: {
            PreferencesComponent prefs = ((AnalyticsEngine)this.owner).prefs();
            ConsentPolicy policy = (ConsentPolicy)this.payload;
            prefs.checkThread();
            prefs.checkThread();
            ConsentPolicy stored = ConsentPolicy.parse(prefs.getPrefs().getString("dma_consent_settings", null));
            if (ConsentState.isHigherPrecedence(policy.precedence, stored.precedence)) {
               SharedPreferences.Editor editor = prefs.getPrefs().edit();
               editor.putString("dma_consent_settings", policy.serialized);
               editor.apply();
               LoggerComponent logger = ((AnalyticsEngine)this.owner).getLogger();
               ConsentPolicy applied = (ConsentPolicy)this.payload;
               logger.verbose.logValue("Setting DMA consent(FE)", applied);
               ServiceComponent service = ((AnalyticsEngine)this.owner).getServiceComponent();
               service.checkThread();
               service.ensureLoaded();
               if (service.isServiceAvailable() && service.getAppSettings().getVersion() < 241200) {
                  ((AnalyticsEngine)this.owner).getServiceComponent().setEnabled(false);
               } else {
                  ServiceComponent target = ((AnalyticsEngine)this.owner).getServiceComponent();
                  target.checkThread();
                  target.ensureLoaded();
                  target.submit(new ServiceCallback(target, 0));
               }
            } else {
               LoggerComponent logger = ((AnalyticsEngine)this.owner).getLogger();
               Integer proposed = ((ConsentPolicy)this.payload).precedence;
               logger.info.logValue("Lower precedence consent source ignored, proposed source", proposed);
            }

            return;
         }
         case 9:
            ((AnalyticsEngine)this.owner).setScreenState((Boolean)this.payload, true);
            return;
         // With no bound service, the screen is not sent and the current screen is kept. A null
         // ScreenEvent still sends a view with timestamp 0 and null names. clearCurrentScreen runs
         // only after a send succeeds, so a RemoteException leaves the current screen in place.
         case 10: {
            ServiceComponent component = (ServiceComponent)this.owner;
            ServiceApi service = component.service;
            if (service == null) {
               component.getLogger().error.log("Failed to send current screen to service");
            } else {
               try {
                  ScreenEvent screen = (ScreenEvent)this.payload;
                  if (screen == null) {
                     service.sendScreenView(0L, null, null, component.context().getPackageName());
                  } else {
                     service.sendScreenView(screen.timestamp, screen.screenName, screen.screenClass, component.context().getPackageName());
                  }

                  ((ServiceComponent)this.owner).clearCurrentScreen();
               } catch (RemoteException e) {
                  ((ServiceComponent)this.owner).getLogger().error.logValue("Failed to send current screen to the service", e);
               }
            }

            return;
         }
         // Clears, logs and reconnects only when a service was bound, so a repeated disconnect for
         // an already-cleared service does nothing.
         case 11: {
            ServiceComponent component = ((ServiceConnection)this.owner).serviceComponent;
            ComponentName name = (ComponentName)this.payload;
            component.checkThread();
            if (component.service != null) {
               component.service = null;
               component.getLogger().verbose.logValue("Disconnected from device MeasurementService", name);
               component.checkThread();
               component.reconnect();
            }

            return;
         }
         // The pending list is created lazily by the first task. Each task is appended after
         // ensureStarted and the thread check, and flushPending runs right after.
         case 12: {
            ((UploadService)this.payload).ensureStarted();
            UploadService service = (UploadService)this.payload;
            Runnable task = (Runnable)this.owner;
            service.getScheduler().checkThread();
            if (service.pendingTasks == null) {
               service.pendingTasks = new ArrayList<>();
            }

            service.pendingTasks.add(task);
            ((UploadService)this.payload).flushPending();
            return;
         }
         // Brings up the upload components in a fixed order: helper, database, config empty state,
         // feature, sync and network, then share and the coordinator. Then it cleans the database,
         // prunes stale trigger URIs, sets the first-open time and starts uploading.
         case 13: {
            UploadService service = (UploadService)this.owner;
            service.getScheduler().checkThread();
            service.uploadHelper = new UploadHelper(service);
            DatabaseComponent database = new DatabaseComponent(service);
            database.initialize();
            service.databaseComponent = database;
            AppConfig config = service.getConfig();
            StoreEmptyState emptyState = service.emptyState;
            r_2.J(emptyState);
            config.emptyState = emptyState;
            FeatureComponent featureComponent = new FeatureComponent(service);
            featureComponent.initialize();
            service.featureComponent = featureComponent;
            SyncComponent syncComponent = new SyncComponent(service);
            syncComponent.initialize();
            service.syncComponent = syncComponent;
            NetworkComponent networkComponent = new NetworkComponent(service);
            networkComponent.initialize();
            service.networkComponent = networkComponent;
            ShareComponent shareComponent = new ShareComponent(service);
            shareComponent.initialize();
            service.shareComponent = shareComponent;
            service.coordinator = new UploadCoordinator(service);
            // The count check only logs, so a mismatch still marks the service initialized and
            // uploading still starts.
            if (service.uploadComponentCount != service.expectedComponentCount) {
               LoggerComponent logger = service.getLogger();
               Integer uploadCount = service.uploadComponentCount;
               Integer expectedCount = service.expectedComponentCount;
               logger.error.logValues(uploadCount, "Not all upload components initialized", expectedCount);
            }

            service.initialized = true;
            UploadService uploader = (UploadService)this.owner;
            uploader.getScheduler().checkThread();
            DatabaseComponent cleanupDatabase = uploader.databaseComponent;
            UploadService.checkNotNull(cleanupDatabase);
            cleanupDatabase.cleanup();
            DatabaseComponent triggerDatabase = uploader.databaseComponent;
            UploadService.checkNotNull(triggerDatabase);
            triggerDatabase.checkThread();
            triggerDatabase.checkReady();
            // Stale trigger URIs are purged only if the database file already exists and the stale
            // age is nonzero. A row is deleted when its timestamp differs from now by more than
            // that age in either direction, because of abs. Example: age 1000, now 5000; rows at
            // 3500 or 6500 go, and 4200 stays.
            if (triggerDatabase.context().getDatabasePath("google_app_measurement.db").exists()) {
               ConfigFlag staleAge = ConfigFlags.uriStaleMillis;
               if (((Long)staleAge.get(null)).longValue() != 0L) {
                  SQLiteDatabase sqlite = triggerDatabase.getDatabase();
                  int deleted = sqlite.delete("trigger_uris",
                        "abs(timestamp_millis - ?) > cast(? as integer)",
                        new String[]{String.valueOf(System.currentTimeMillis()),
                        String.valueOf(staleAge.get(null))});
                  if (deleted > 0) {
                     LoggerComponent logger = triggerDatabase.getLogger();
                     Integer rowsDeleted = deleted;
                     logger.verbose.logValue("Deleted stale trigger uris. rowsDeleted", rowsDeleted);
                  }
               }
            }

            // firstOpenTime is set only while it is still 0, so later runs keep the first value.
            if (uploader.featureComponent.firstOpenTime.get() == 0L) {
               LongPreference firstOpenTime = uploader.featureComponent.firstOpenTime;
               firstOpenTime.set(System.currentTimeMillis());
            }

            // Runs after all setup and cleanup above, so it uses the components just assigned.
            uploader.startUploading();
            return;
         }
         // A failure is reported to onFailure with the ExecutionException's cause, or with the
         // RuntimeException or Error itself, and the bookkeeping below is skipped. On success
         // triggerRegistered is cleared in both branches and the triggers are drained. Only with
         // storeTriggers enabled are the trigger times saved and triggerState set to 1.
         case 14: {
            Future future = (Future)this.payload;
            if (future instanceof FutureWrapper) {
               throw null;
            }

            try {
               r_2.U(future);
            } catch (ExecutionException e) {
               ((TriggerCallback)this.owner).onFailure(e.getCause());
               return;
            } catch (RuntimeException e) {
               ((TriggerCallback)this.owner).onFailure(e);
               return;
            } catch (Error e) {
               ((TriggerCallback)this.owner).onFailure(e);
               return;
            }

            TriggerCallback callback = (TriggerCallback)this.owner;
            ((AnalyticsEngine)callback.engine).checkThread();
            if (((AnalyticsEngine)callback.engine).getConfig().isFlagEnabled(null, ConfigFlags.storeTriggers)) {
               SparseArray triggerTimes = ((AnalyticsEngine)callback.engine).prefs().getTriggerTimes();
               zzmu trigger = (zzmu)callback.trigger;
               // Saving c under key d is what case 4 later compares against when it skips
               // triggers.
               triggerTimes.put(trigger.d, trigger.c);
               ((AnalyticsEngine)callback.engine).prefs().setTriggerTimes(triggerTimes);
               AnalyticsEngine engine = (AnalyticsEngine)callback.engine;
               engine.triggerRegistered = false;
               engine.triggerState = 1;
               LoggerComponent logger = engine.getLogger();
               String uri = ((zzmu)callback.trigger).b;
               logger.debug.logValue("Successfully registered trigger URI", uri);
               ((AnalyticsEngine)callback.engine).drainTriggers();
            } else {
               AnalyticsEngine engine = (AnalyticsEngine)callback.engine;
               engine.triggerRegistered = false;
               engine.drainTriggers();
               LoggerComponent logger = ((AnalyticsEngine)callback.engine).getLogger();
               String uri = ((zzmu)callback.trigger).b;
               logger.debug.logValue("registerTriggerAsync ran. uri", uri);
            }

            return;
         }
         case 15:
            ((CrashlyticsCore)this.owner).doBackgroundInitialization((SettingsProvider)this.payload);
            return;
         // Loops until the owner set is empty, and queue.remove() blocks until a reference is
         // enqueued. A reference is cleared and its action run only when removing it from its
         // registry reports a change; otherwise it is skipped. An interrupt only restarts the
         // loop, which re-checks the set.
         case 16: {
            ReferenceQueue queue = (ReferenceQueue)this.payload;
            while (!((Set)this.owner).isEmpty()) {
               try {
                  CleanupReference reference = (CleanupReference)queue.remove();
                  if (!reference.registry.remove(reference)) {
                     continue;
                  }

                  reference.clear();
                  reference.cleanupAction.run();
               } catch (InterruptedException ignored) {
               }
            }

            return;
         }
         // Runs the callable on this thread and settles the completion source once. A
         // CodedException passes through unchanged, any other Exception is wrapped with code 13
         // and its cause, and a normal return sets the result. Errors are not caught, so they
         // leave the source unsettled.
         case 17: {
            Callable task = (Callable)this.payload;
            TaskCompletionSource completion = (TaskCompletionSource)this.owner;
            Object result;
            try {
               result = task.call();
            } catch (CodedException e) {
               completion.setException(e);
               return;
            } catch (Exception e) {
               completion.setException(new CodedException("Internal error has occurred when executing ML Kit tasks", 13, e));
               return;
            }

            completion.setResult(result);
            return;
         }
         // Each run decrements the batch counter and resolves its own completion source with null.
         // The remaining count goes to r_2.L as remaining >= 0.
         case 18: {
            BatchCounter counter = (BatchCounter)this.payload;
            TaskCompletionSource completion = (TaskCompletionSource)this.owner;
            int remaining = ((AtomicInteger)counter.counter).decrementAndGet();
            r_2.L(remaining >= 0);
            // Only the call whose decrement returns exactly 0 runs onComplete; with a counter of
            // 3, the third run does.
            if (remaining == 0) {
               counter.onComplete();
               ((AtomicBoolean)counter.finished).set(false);
            }

            zzsc.zza();
            completion.setResult(null);
            return;
         }
         // Runs the task while holding a ResourceHandle and closes it on both paths. If the task
         // throws and close also throws, the close failure is attached to the task's exception
         // through a reflective addSuppressed call, any reflection failure is ignored, and the
         // task's exception is rethrown.
         case 19: {
            ResourceHandle handle = new ResourceHandle((StringSetting)this.payload);
            Runnable task = (Runnable)this.owner;
            try {
               task.run();
            } catch (Throwable e) {
               try {
                  handle.close();
               } catch (Throwable closeError) {
                  try {
                     Object[] suppressed = {closeError};
                     Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, suppressed);
                  } catch (Exception ignored) {
                  }
               }

               throw e;
            }

            handle.close();
            return;
         }
         // Delivers the stored exception under the holder's lock; with a null callback nothing is
         // delivered. The result's lock is held only while reading the exception, but the holder's
         // lock is still held during onFailure.
         case 20:
            synchronized (((TaskHolder)this.owner).lock) {
               if (((TaskHolder)this.owner).callback != null) {
                  ExceptionCallback callback = (ExceptionCallback)((TaskHolder)this.owner).callback;
                  TaskResult result = (TaskResult)this.payload;
                  Exception exception;
                  synchronized (result.lock) {
                     exception = result.exception;
                  }

                  callback.onFailure(exception);
               }
            }

            return;
         // Same delivery pattern for a result: a stored exception is rethrown wrapped in a
         // RuntimeException instead of reaching the callback. Otherwise the source bitmap is
         // recycled before the result bitmap is passed to the continuation, so the source cannot
         // be used afterwards.
         case 21:
            synchronized (((TaskHolder)this.owner).lock) {
               if (((TaskHolder)this.owner).callback != null) {
                  ResultCallback callback = (ResultCallback)((TaskHolder)this.owner).callback;
                  TaskResult result = (TaskResult)this.payload;
                  Object value;
                  synchronized (result.lock) {
                     if (result.exception != null) {
                        throw new RuntimeException(result.exception);
                     }

                     value = result.result;
                  }

                  MLImageSuperResolutionResult superResolution = (MLImageSuperResolutionResult)value;
                  callback.sourceBitmap.recycle();
                  Bitmap bitmap = superResolution.getBitmap();
                  callback.continuation.resumeWith(bitmap);
               }
            }

            return;
         // Kinds 22 and 23 both call render, but keep the factory in opposite fields: owner for 22
         // and payload for 23.
         case 22:
            ((LayoutNodeFactory)this.owner).render((TransferUiState)this.payload);
            return;
         case 23:
            ((LayoutNodeFactory)this.payload).render((RenderRequest)this.owner);
            return;
         default: {
            // Runs queued tasks, handing back to the dispatcher after every 16 when it asks for it.
            while (true) {
               try {
                  ((Runnable)this.payload).run();
               } catch (Throwable e) {
                  // A throwing task is reported and the loop goes on, so one failure does not stop
                  // the rest of the queue.
                  CoroutineUtils.reportThrowable(ExceptionLogger.handler, e);
               }

               TaskQueue queue = (TaskQueue)this.owner;
               AtomicIntegerFieldUpdater stateUpdater = TaskQueue.stateUpdater;
               Runnable next = queue.poll();
               // An empty queue ends the drain at once, and nothing is rescheduled.
               if (next == null) {
                  return;
               }

               // The next task is stored in payload before the budget check, so a rescheduled
               // runnable resumes with it.
               this.payload = next;
               // runs is never reset and counts polled tasks. When the 16th is polled, 16 tasks
               // have run; from then on every iteration asks tryEnqueue, and draining continues
               // while it returns false.
               if (++runs < 16) {
                  continue;
               }

               TaskQueue current = (TaskQueue)this.owner;
               if (current.dispatcher.tryEnqueue(current)) {
                  break;
               }
            }

            // Reached only after tryEnqueue returned true. This runnable, holding the next task in
            // payload, is passed to schedule so the drain continues later.
            TaskQueue queue = (TaskQueue)this.owner;
            queue.dispatcher.schedule(queue, this);
            return;
         }
      }
   }

   @Override
   public final String toString() {
      // For kind 14 the result is the class's simple name followed by the owner callback as an
      // appended value node. Every other kind uses the default Object form.
      switch (this.kind) {
         case 14: {
            NamedBuilder builder = new NamedBuilder(TaskRunnable.class.getSimpleName(), 0);
            TriggerCallback callback = (TriggerCallback)this.owner;
            ValueNode node = new ValueNode(3);
            ((ValueNode)builder.tail).next = node;
            builder.tail = node;
            node.value = callback;
            return builder.toString();
         }
         default:
            return super.toString();
      }
   }
}
