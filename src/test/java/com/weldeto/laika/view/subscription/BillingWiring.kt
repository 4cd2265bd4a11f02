package com.weldeto.laika.view.subscription

import android.content.Context
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.GsonBuilder
import com.weldeto.laika.data.billing.BillingManager
import com.weldeto.laika.data.billing.BillingRepository
import com.weldeto.laika.data.billing.config.FirebaseRemoteConfigManager
import com.weldeto.laika.data.billing.datasource.local.datastore.BillingDataStoreHelper
import com.weldeto.laika.data.billing.referral.ReferralManager
import com.weldeto.laika.data.main.datasource.remote.firebase.auth.FirebaseAuthManager
import com.weldeto.laika.data.main.datasource.remote.network.AccessTokenInterceptor
import com.weldeto.laika.data.main.datasource.remote.network.ApiTokenInterceptor
import com.weldeto.laika.data.main.datasource.remote.network.LaikaApi
import com.weldeto.laika.data.main.datasource.remote.network.RetrofitInitializer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The billing singletons as the app's Koin modules define them (billingModule; StylePreviewModules' LaikaApi on
 * RetrofitInitializer's client with both token interceptors, at `laika.api.url`), for the paywall tests while
 * the app's start and modules are out of the build.
 */
class BillingWiring(context: Context) {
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
}

/** Runs the main looper's work until [done] holds (coroutines on IO finish meanwhile); fails after 10 s. */
fun awaitMain(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        shadowOf(Looper.getMainLooper()).idle()
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(10)
    }
}
