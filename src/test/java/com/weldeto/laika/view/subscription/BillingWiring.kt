package com.weldeto.laika.view.subscription

import android.content.Context
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.GsonBuilder
import com.weldeto.laika.AppTesting.initializeFirebaseApp
import com.weldeto.laika.data.billing.BillingManager
import com.weldeto.laika.data.billing.BillingRepository
import com.weldeto.laika.data.billing.config.FirebaseRemoteConfigManager
import com.weldeto.laika.data.billing.datasource.local.datastore.BillingDataStoreHelper
import com.weldeto.laika.data.billing.referral.ReferralManager
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.local.LocalStorage
import com.weldeto.laika.data.main.datasource.local.achievement.AchievementManager
import com.weldeto.laika.data.main.datasource.local.file.FileExplorer
import com.weldeto.laika.data.main.datasource.local.gpu.GpuCompatibilityHelper
import com.weldeto.laika.data.main.datasource.local.model.ModelManager
import com.weldeto.laika.data.main.datasource.local.preferences.DataStoreHelper
import com.weldeto.laika.data.main.datasource.local.preferences.SharedPreferencesStorage
import com.weldeto.laika.data.main.datasource.local.room.MainDbStorage
import com.weldeto.laika.data.main.datasource.local.style.StyleManager
import com.weldeto.laika.data.main.datasource.remote.RemoteStorage
import com.weldeto.laika.data.main.datasource.remote.firebase.auth.FirebaseAuthManager
import com.weldeto.laika.data.main.datasource.remote.network.NetworkMonitor
import app.ads.AdHost
import com.weldeto.laika.data.main.datasource.remote.network.AccessTokenInterceptor
import com.weldeto.laika.data.main.datasource.remote.network.ApiTokenInterceptor
import com.weldeto.laika.data.main.datasource.remote.network.LaikaApi
import com.weldeto.laika.data.main.datasource.remote.network.RetrofitInitializer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The singletons the paywalls' view models take, as the app's Koin modules define them (billingModule and
 * mainModule; StylePreviewModules' LaikaApi on RetrofitInitializer's client with both token interceptors, at
 * `laika.api.url`), for the paywall tests while the app's start and modules are out of the build.
 */
class BillingWiring(private val context: Context) {
    init {
        // Remote Config needs the default FirebaseApp, which the manifest's FirebaseInitProvider starts on a
        // device (the tests run without the manifest's providers).
        initializeFirebaseApp(context)
    }

    val remoteConfig = FirebaseRemoteConfigManager()
    val api: LaikaApi = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .client(
            RetrofitInitializer.getOkHttpClient(
                ApiTokenInterceptor(context, remoteConfig),
                AccessTokenInterceptor(FirebaseAuthManager(FirebaseAuth.getInstance())),
            ).build()
        )
        .baseUrl(System.getProperty("laika.api.url")!!)
        .build()
        .create(LaikaApi::class.java)
    val dataStore = BillingDataStoreHelper(context)
    val billingManager = BillingManager(context, remoteConfig)
    val referralManager = ReferralManager(context, api, dataStore)
    val repository = BillingRepository(billingManager, referralManager, remoteConfig)

    /**
     * The device id ReferralManager sets up when it starts (the app's billing singletons start with the app); the
     * main looper runs meanwhile, as the advertising id's service connection needs.
     */
    fun awaitDeviceId(): String {
        var id = ""
        awaitMain("the device id", 30_000) {
            id = runBlocking { repository.getDeviceUniqueIdFlow().first() }
            id.isNotEmpty()
        }
        return id
    }

    val styleManager by lazy { StyleManager(context) }
    val mainRepository by lazy {
        val preferences = SharedPreferencesStorage(context)
        val local = LocalStorage(
            preferences,
            DataStoreHelper(context),
            MainDbStorage(context),
            FileExplorer(context),
            ModelManager(context, GpuCompatibilityHelper(preferences)),
            styleManager,
            AchievementManager(context),
            AdHost(context),
        )
        MainRepository(local, RemoteStorage(api, FirebaseAuthManager(FirebaseAuth.getInstance()), NetworkMonitor(context)))
    }
}

/** Runs the main looper's work until [done] holds (coroutines on IO finish meanwhile); fails after [ms]. */
fun awaitMain(what: String, ms: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (!done()) {
        shadowOf(Looper.getMainLooper()).idle()
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(10)
    }
}
