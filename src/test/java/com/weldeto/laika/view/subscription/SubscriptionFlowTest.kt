package com.weldeto.laika.view.subscription

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.billing.StandInPaymentInteractor
import com.weldeto.laika.AppRunner
import com.weldeto.laika.AppTesting.launchActivity
import com.weldeto.laika.AppTesting.launcherIntent
import com.weldeto.laika.AppTesting.navController
import com.weldeto.laika.AppTesting.waitUntil
import com.weldeto.laika.BackendServer
import com.weldeto.laika.DeviceGpu
import com.weldeto.laika.R
import com.weldeto.laika.data.billing.BillingRepository
import com.weldeto.laika.data.billing.NoPremiumStatus
import com.weldeto.laika.data.billing.PaidPremiumStatus
import com.weldeto.laika.data.billing.PurchaseCallback
import com.weldeto.laika.data.billing.ReferralPremiumStatus
import com.weldeto.laika.data.billing.datasource.local.datastore.BillingDataStoreHelper
import com.weldeto.laika.data.main.datasource.remote.network.LaikaApi
import com.weldeto.laika.view.avatar.AiAppStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import premium.LayoutNodeFactory

/**
 * Subscriptions and referrals from the app's start, over the billing stand-in (unpaid until a test's own call):
 * the initial offer after the tutorial lists the store's offers, restores nothing, refuses a purchase, then, once
 * the test lets purchases through, makes the user paid; settings' get-premium block opens the subscription offer, with
 * the same refusal and purchase; a paid user's manage subscription opens the store; the referral prompt of every
 * third launch leads to the referral offer, which shows the server's counts and activates referral premium.
 */
@RunWith(AppRunner::class)
@Config(shadows = [DeviceGpu.Gles::class, DeviceGpu.Surface::class])
class SubscriptionFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs get() = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    private val billing get() = GlobalContext.get().get<BillingRepository>()

    @After
    fun tearDown() {
        StandInPaymentInteractor.purchasesSucceed = false
        stopKoin()
    }

    companion object {
        // one server for the class, named before App builds its API
        @JvmField
        @ClassRule
        val backend = BackendServer()
    }

    private var controller: org.robolectric.android.controller.ActivityController<out Activity>? = null

    /** AppActivity from [intent] (the launcher's unless given); gives its navigation once it left the splash. */
    private fun launch(intent: Intent = launcherIntent()): Pair<FragmentActivity, NavController> {
        DeviceGpu.set(app)
        val activity = launchActivity(intent).also { controller = it }.get()
        val nav = navController(activity)
        waitUntil { nav.currentDestination.let { it != null && it.id != R.id.splashFragment } }
        return activity to nav
    }

    /** A returning user on the [count]-th launch. */
    private fun laterStart(count: Int = 1) =
        prefs.edit().putBoolean("first_start", false).putInt("launch_count", count).commit()

    private fun shown(tag: String) = runCatching { compose.onNodeWithTag(tag).assertExists() }.isSuccess

    private fun status() = runBlocking { billing.premiumStatusFlow.first() }

    @Test
    fun theInitialOfferListsTheOffersRestoresNothingAndAPurchaseGoesThroughOnlyOnceAllowed() {
        val (_, nav) = launch()
        compose.onNodeWithText("Next").performClick()
        compose.onNodeWithText("Next").performClick()
        compose.onNodeWithText("Get started").performClick()
        compose.waitUntil(10_000) { nav.currentDestination?.id == R.id.initialOfferFragment && shown("offer_premium_1_week") }
        StandInPaymentInteractor.products.forEach { compose.onNodeWithTag("offer_" + it.purchaseItemId).assertExists() }

        compose.onNodeWithTag("restore").performScrollTo().performClick()
        compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "No purchases to restore." }

        // the unpaid store refuses: the user stays on the offer, unpaid
        compose.onNodeWithTag("offer_premium_1_year_annual").performScrollTo().performClick()
        compose.onNodeWithTag("subscribe").performScrollTo().performClick()
        compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Purchases are not available" }
        assertEquals(R.id.initialOfferFragment, nav.currentDestination?.id)
        assertTrue(status() is NoPremiumStatus)

        // the test's own call lets the purchase through: paid, and on to the main screen
        StandInPaymentInteractor.purchasesSucceed = true
        compose.onNodeWithTag("subscribe").performScrollTo().performClick()
        compose.waitUntil(10_000) { nav.currentDestination?.id == R.id.selectImageFragment }
        assertEquals("premium_1_year_annual", (status() as PaidPremiumStatus).title)
        assertTrue(runBlocking { billing.hasPremiumStatus() })
    }

    @Test
    fun settingsGetPremiumOpensTheSubscriptionOfferWhichRefusesThenSubscribes() {
        laterStart()
        val (activity, nav) = launch()
        AiAppStart.fromHome(compose, activity, "home_settings", R.id.settingsFragment)
        val getPremium = activity.findViewById<View>(R.id.getSubscriptionCv)!!
        waitUntil { getPremium.isShown && getPremium.width > 0 }
        getPremium.performClick()
        compose.waitUntil(10_000) { nav.currentDestination?.id == R.id.subscriptionOfferFragment && shown("offer_premium_1_month") }
        StandInPaymentInteractor.products.forEach { compose.onNodeWithTag("offer_" + it.purchaseItemId).assertExists() }

        compose.onNodeWithTag("offer_premium_1_month").performScrollTo().performClick()
        compose.onNodeWithTag("subscribe").performScrollTo().performClick()
        compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Purchases are not available" }
        assertTrue(status() is NoPremiumStatus)

        StandInPaymentInteractor.purchasesSucceed = true
        compose.onNodeWithTag("subscribe").performScrollTo().performClick()
        // back to settings, welcomed
        compose.waitUntil(10_000) { nav.currentDestination?.id == R.id.settingsFragment }
        assertEquals("Welcome to Laika Premium!", ShadowToast.getTextOfLatestToast())
        assertEquals("premium_1_month", (status() as PaidPremiumStatus).title)
    }

    @Test
    fun aPaidUsersManageSubscriptionOpensTheStoresSubscriptions() {
        laterStart()
        val (activity, _) = launch()
        StandInPaymentInteractor.purchasesSucceed = true
        billing.purchaseItem(activity, "premium_1_week", object : PurchaseCallback {
            override fun onSuccess() = Unit
            override fun onError(message: String?) = Unit
            override fun onCancel() = Unit
        })
        AiAppStart.fromHome(compose, activity, "home_settings", R.id.settingsFragment)
        val manage = activity.findViewById<View>(R.id.manageSubscriptionLayout)!!
        waitUntil { manage.isShown && manage.width > 0 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.getSubscriptionFl)!!.visibility)

        manage.performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/account/subscriptions", store.dataString)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theReferralPromptLeadsToTheOfferWhichShowsTheServersCountsAndActivatesReferralPremium() {
        laterStart(3)
        // the prompt is an event the home's view model holds for 250 ms: a cold first start can miss it while it
        // composes the home; the app, started again, shows it
        launch()
        controller!!.pause().stop().destroy()
        val (_, nav) = launch()
        waitUntil(30_000) { nav.currentDestination?.id == R.id.referralInfoDialogFragment }
        // three friends installed the app with this device's link
        val deviceId = runBlocking { billing.getDeviceUniqueIdFlow().first { it.isNotEmpty() } }
        val api = GlobalContext.get().get<LaikaApi>()
        runBlocking { (1..3).forEach { api.setRefererInstall(deviceId, "friend-$it") } }

        compose.onNodeWithTag("referral_invite").performClick()
        val installs = app.getString(R.string.referral_offer_installs, 3)
        compose.waitUntil(10_000) { nav.currentDestination?.id == R.id.referralOfferFragment && shown("referral_link") &&
            runCatching { compose.onNodeWithText(installs).assertExists() }.isSuccess }
        compose.onNodeWithText(app.getString(R.string.referral_offer_progress, 3, 3)).assertExists()
        // the invite link names this device as the referrer
        compose.onNodeWithText(LayoutNodeFactory.inviteLink(deviceId)).assertExists()
        assertTrue(LayoutNodeFactory.inviteLink(deviceId).endsWith("referrer=ref_code%3D$deviceId"))

        compose.onNodeWithTag("referral_activate").performScrollTo().performClick()
        compose.waitUntil(10_000) { status() is ReferralPremiumStatus }
        // referral premium runs until the due time the server gave
        val due = runBlocking { api.getRefererInfo(deviceId).body()!!.premiumEndTimestamp }
        assertTrue(due > System.currentTimeMillis())
        assertEquals(due, runBlocking { GlobalContext.get().get<BillingDataStoreHelper>().premiumDueTimestampFlow.first() })
    }
}
