package com.weldeto.laika.view.subscription

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.weldeto.laika.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import premium.ActivatePremiumRef
import premium.ClipboardLambda
import premium.ErrorReporter

/**
 * The referral offer screen's view model (ReferralOfferFragment's ReferralOfferViewModel) over the billing
 * repository the app wires, against the backend stand-in: the backend's refusal to activate with too few installs,
 * sharing and copying the link. (Activation after enough installs is SubscriptionFlowTest's, from the start.)
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ReferralOfferTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    @get:Rule
    val backend = BackendServer()
    private lateinit var billing: BillingWiring

    @Before
    fun setUp() {
        billing = BillingWiring(context)
        // the billing singletons start with the app: its device id is set up by the time a screen opens
        billing.awaitDeviceId()
    }

    /** The screen as it opens: its view model once the backend answered and the device id is set up. */
    private fun openScreen(): ErrorReporter {
        val viewModel = ErrorReporter(billing.repository)
        awaitMain("the referral info") {
            viewModel.viewState.value.let { it.refererInfo != null && it.inviteLink.isNotEmpty() && !it.isLoading }
        }
        return viewModel
    }

    @Test
    fun activatingWithTooFewInstallsReportsTheBackendsRefusal() {
        val viewModel = openScreen()
        ActivatePremiumRef(viewModel)()
        awaitMain("the error") { viewModel.errorEvent.value != null && viewModel.isLoading.value == false }
        assertEquals(0L, runBlocking { billing.dataStore.premiumDueTimestampFlow.first() })
    }

    @Test
    fun theInviteLinkIsCopiedAndShared() {
        val link = openScreen().viewState.value.inviteLink

        ClipboardLambda(context, link, 1)()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text)

        ClipboardLambda(context, link, 0)()
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
