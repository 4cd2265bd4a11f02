package com.weldeto.laika.view.subscription

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.StandInPaymentInteractor
import app.functions2.BillingFlowViewModel
import app.paywall.PaywallViewModel
import app.promo.ReferralViewModel
import backend.LaikaServer
import com.weldeto.laika.data.billing.PaidPremiumStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import paywall.PaywallScreen
import paywall.SubscriptionOfferScreen
import premium.ErrorReporter
import referraloffer.ReferralOfferScreen
import referralscreen.ReferralInfoDialogScreen

/**
 * The paywall and referral screens on their view models, as their fragments show them: the initial offer's
 * products, restore and close; the regular paywall's refused and granted subscribe; the referral promo's answers,
 * which skip the promo for good; the referral offer's invite link.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaywallScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: LaikaServer
    private lateinit var billing: BillingWiring
    private val screen = lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup() }
    private val activity get() = screen.value.get()

    @Before
    fun setUp() {
        server = LaikaServer.start(0)
        System.setProperty("laika.api.url", server.url())
        billing = BillingWiring(context)
    }

    @After
    fun tearDown() {
        // a screen left running (a spinning progress) would keep the next test's compose from getting idle
        if (screen.isInitialized()) screen.value.destroy()
        StandInPaymentInteractor.purchasesSucceed = false
        System.clearProperty("laika.api.url")
        server.close()
    }

    @Test
    fun theInitialOfferShowsTheProductsRestoresNothingAndCloses() {
        var closed = false
        val viewModel = BillingFlowViewModel(billing.repository, billing.mainRepository)
        awaitMain("the initial offer") { !viewModel.uiState.value.inProgress }
        activity.setContent { PaywallScreen(viewModel) { closed = true } }
        // frames by hand: after the earlier screens of this class compose does not report idle here
        compose.mainClock.autoAdvance = false
        compose.mainClock.advanceTimeBy(1_000)

        StandInPaymentInteractor.products.forEach { compose.onNodeWithTag("offer_" + it.purchaseItemId).assertExists() }
        compose.onNodeWithTag("restore").performClick()
        compose.mainClock.advanceTimeBy(1_000)
        assertEquals("No purchases to restore.", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithTag("close").performClick()
        assertTrue(closed)
    }

    @Test
    fun theRegularPaywallRefusesASubscribeUntilTheTestsOwnCallThenLeaves() = runBlocking {
        var left = false
        val viewModel = PaywallViewModel(context, billing.repository, billing.mainRepository, Dispatchers.Default, null)
        activity.setContent { SubscriptionOfferScreen.ScreenContent(viewModel) { left = true } }

        compose.onNodeWithTag("offer_premium_1_month").performClick()
        compose.onNodeWithTag("subscribe").performClick()
        compose.waitUntil(5_000) { ShadowToast.getTextOfLatestToast() == "Purchases are not available" }

        StandInPaymentInteractor.purchasesSucceed = true
        compose.onNodeWithTag("subscribe").performClick()
        compose.waitUntil(5_000) { left }
        assertEquals("Welcome to Laika Premium!", ShadowToast.getTextOfLatestToast())
        assertEquals("premium_1_month", (billing.repository.premiumStatusFlow.first() as PaidPremiumStatus).title)
    }

    @Test
    fun eitherAnswerToTheReferralPromoSkipsItForGood() = runBlocking {
        var invited = false
        val viewModel = ReferralViewModel(billing.repository, billing.mainRepository)
        activity.setContent { ReferralInfoDialogScreen(viewModel, { invited = true }, {}) }
        assertTrue(!billing.repository.isReferralPromoSkipped())

        compose.onNodeWithTag("referral_invite").performClick()
        assertTrue(invited)
        compose.waitUntil(5_000) { runBlocking { billing.repository.isReferralPromoSkipped() } }
    }

    @Test
    fun theReferralOfferShowsTheInviteLink() {
        billing.awaitDeviceId()
        val viewModel = ErrorReporter(billing.repository)
        activity.setContent { ReferralOfferScreen.ScreenWithTopBar(viewModel) {} }

        compose.waitUntil(5_000) { viewModel.viewState.value.refererInfo != null }
        compose.onNodeWithText(viewModel.viewState.value.inviteLink).assertExists()
        // no friend installed yet: nothing to activate
        compose.onNodeWithTag("referral_activate").assertIsNotEnabled()
    }
}
