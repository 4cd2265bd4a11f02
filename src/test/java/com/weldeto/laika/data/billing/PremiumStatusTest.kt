package com.weldeto.laika.data.billing

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.StandInPaymentInteractor
import backend.LaikaServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.weldeto.laika.data.billing.config.FirebaseRemoteConfigManager
import com.weldeto.laika.data.billing.datasource.local.datastore.BillingDataStoreHelper
import com.weldeto.laika.data.billing.referral.ReferralManager
import com.weldeto.laika.data.main.datasource.remote.network.LaikaApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Premium status as BillingRepository derives it from the billing stand-in and the referral due
 * time, with the referral calls answered by the backend stand-in.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class PremiumStatusTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: LaikaServer
    private lateinit var api: LaikaApi
    private lateinit var dataStore: BillingDataStoreHelper
    private lateinit var repository: BillingRepository

    @Before
    fun setUp() {
        // The app never initialises FirebaseApp itself (Gradle's FirebaseInitProvider would, from
        // google-services values); Remote Config needs it.
        FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("laika").setApiKey("key").build()
        )
        // Port 0 lets the server pick a free port; url() then gives the base URL for Retrofit.
        server = LaikaServer.start(0)
        // This client has no interceptors, so the test can record installs for the device id as
        // other devices would.
        api = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
            .baseUrl(server.url()).build().create(LaikaApi::class.java)
        // as billingModule wires them
        val remoteConfig = FirebaseRemoteConfigManager()
        dataStore = BillingDataStoreHelper(context)
        repository = BillingRepository(
            BillingManager(context, remoteConfig),
            ReferralManager(context, api, dataStore),
            remoteConfig
        )
    }

    @After
    fun tearDown() {
        // purchasesSucceed is static, so without this reset a successful purchase test would make
        // later tests' purchases succeed too.
        StandInPaymentInteractor.purchasesSucceed = false
        server.close()
        FirebaseApp.getInstance().delete()
    }

    /** The device id ReferralManager sets up as it starts; the main looper runs meanwhile, as the advertising id's service connection needs. */
    private fun awaitDeviceId(): String {
        // Polls for up to 30 seconds; an empty id means ReferralManager has not finished setting
        // it up, and past the deadline check throws IllegalStateException.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // The main looper is idled on each pass because the advertising id's service
            // connection is delivered there.
            shadowOf(Looper.getMainLooper()).idle()
            val id = runBlocking { repository.getDeviceUniqueIdFlow().first() }
            if (id.isNotEmpty()) return id
            check(System.currentTimeMillis() < end) { "no device id" }
            Thread.sleep(20)
        }
    }

    @Test
    fun unpaidByDefault() = runBlocking {
        assertTrue(repository.premiumStatusFlow.first() is NoPremiumStatus)
        assertFalse(repository.hasPremiumStatus())
    }

    @Test
    fun referralPremiumWhileItsDueTimeIsAhead() = runBlocking {
        // three installs by this device's invite, then activation stores the premium end the server gives
        val deviceId = awaitDeviceId()
        (1..3).forEach { api.setRefererInstall(deviceId, "friend-$it") }
        // Activation succeeds only after the three recorded installs; the server's premium end
        // time is then stored in the data store.
        assertTrue(repository.activatePremium().isSuccessful)
        assertTrue(repository.premiumStatusFlow.first() is ReferralPremiumStatus)
        assertTrue(repository.hasPremiumStatus())

        // Moving the stored due time one second into the past turns the status back to none, so
        // the status is derived from the due time each time the flow is read.
        dataStore.setPremiumDueTimestamp(System.currentTimeMillis() - 1_000)
        assertTrue(repository.premiumStatusFlow.first() is NoPremiumStatus)
    }

    @Test
    fun paidOnlyOnceATestLetsThePurchaseThrough() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = mutableListOf<String>()
        val callback = object : PurchaseCallback {
            override fun onSuccess() { results += "success" }
            override fun onError(message: String?) { results += "error" }
            override fun onCancel() { results += "cancel" }
        }

        repository.purchaseItem(activity, "premium_1_month", callback)
        assertEquals(listOf("error"), results)
        assertTrue(repository.premiumStatusFlow.first() is NoPremiumStatus)

        StandInPaymentInteractor.purchasesSucceed = true
        repository.purchaseItem(activity, "premium_1_month", callback)
        assertEquals(listOf("error", "success"), results)
        // A successful purchase reports a paid status whose title is the product id that was
        // bought.
        assertEquals("premium_1_month", (repository.premiumStatusFlow.first() as PaidPremiumStatus).title)
    }
}
