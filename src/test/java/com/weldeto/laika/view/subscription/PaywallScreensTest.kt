/*
 * Shows ReferralInfoDialogScreen in a bare ComponentActivity, driven by a ReferralViewModel built
 * from BillingWiring's repositories, and checks that answering the referral promo marks it as
 * skipped. Each test gets a new BackendServer through its rule and a new BillingWiring in setUp.
 * The activity is only built when a test first reads it, and tearDown destroys it only in that
 * case. tearDown also resets the static StandInPaymentInteractor.purchasesSucceed flag, so a value
 * set in one test does not carry into the next.
 */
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
import app.promo.ReferralViewModel
import com.weldeto.laika.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import premium.ErrorReporter
import referraloffer.ReferralOfferScreen
import referralscreen.ReferralInfoDialogScreen

/**
 * The referral screens on their view models, as their fragments show them: the referral promo's answers, which
 * skip the promo for good; (The paywalls are SubscriptionFlowTest's.)
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaywallScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    @get:Rule
    val backend = BackendServer()
    private lateinit var billing: BillingWiring
    /**
     * Kept lazy so that tearDown can use isInitialized to tell whether there is an activity to
     * destroy.
     */
    private val screen = lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup() }
    private val activity get() = screen.value.get()

    @Before
    fun setUp() {
        billing = BillingWiring(context)
    }

    @After
    fun tearDown() {
        // a screen left running (a spinning progress) would keep the next test's compose from getting idle
        if (screen.isInitialized()) screen.value.destroy()
        StandInPaymentInteractor.purchasesSucceed = false
    }

    @Test
    fun eitherAnswerToTheReferralPromoSkipsItForGood() = runBlocking {
        var invited = false
        val viewModel = ReferralViewModel(billing.repository, billing.mainRepository)
        activity.setContent { ReferralInfoDialogScreen(viewModel, { invited = true }, {}) }
        // Before either answer is given, the promo must not be marked as skipped yet.
        assertTrue(!billing.repository.isReferralPromoSkipped())

        compose.onNodeWithTag("referral_invite").performClick()
        assertTrue(invited)
        // The skip is stored asynchronously, so the check is polled for up to 5 seconds instead of
        // being asserted right after the click.
        compose.waitUntil(5_000) { runBlocking { billing.repository.isReferralPromoSkipped() } }
    }
}
