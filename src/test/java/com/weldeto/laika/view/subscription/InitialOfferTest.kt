package com.weldeto.laika.view.subscription

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.billing.StandInPaymentInteractor
import app.functions2.BillingFlowViewModel
import backend.LaikaServer
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.weldeto.laika.R
import com.weldeto.laika.data.billing.NoPremiumStatus
import com.weldeto.laika.data.billing.PaidPremiumStatus
import com.weldeto.laika.data.billing.config.DesignVariant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * The first-run paywall's view model (InitialOfferFragment's BillingFlowViewModel) over the billing the app wires,
 * with the billing stand-in, which answers unpaid: its offer lists the store's products, a purchase is refused
 * until the test's own call lets it through, and a restore finds nothing.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class InitialOfferTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: LaikaServer
    private lateinit var billing: BillingWiring
    private lateinit var viewModel: BillingFlowViewModel

    @Before
    fun setUp() {
        server = LaikaServer.start(0)
        System.setProperty("laika.api.url", server.url())
        billing = BillingWiring(context)
        viewModel = BillingFlowViewModel(billing.repository, billing.mainRepository)
        awaitMain("the initial offer") { !viewModel.uiState.value.inProgress }
    }

    @After
    fun tearDown() {
        StandInPaymentInteractor.purchasesSucceed = false
        System.clearProperty("laika.api.url")
        server.close()
    }

    @Test
    fun theInitialOfferListsTheStoresProducts() {
        val state = viewModel.uiState.value
        assertEquals(StandInPaymentInteractor.products, state.offers)
        assertEquals(StandInPaymentInteractor.products.first(), state.selectedOffer)
        // the remote config's default design
        assertEquals(DesignVariant.VARIANT_A, state.designVariant)
        assertFalse(state.purchased)
    }

    @Test
    fun aPurchaseIsRefusedUntilTheTestsOwnCallLetsItThrough() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val yearly = StandInPaymentInteractor.products.last()
        viewModel.selectOffer(yearly)

        viewModel.purchase(activity)
        awaitMain("the refusal") { viewModel.restoreFlow.value != null && !viewModel.uiState.value.inProgress }
        assertEquals("Purchases are not available", viewModel.restoreFlow.value!!.text)
        assertFalse(viewModel.uiState.value.inProgress)
        assertFalse(viewModel.uiState.value.purchased)
        assertTrue(billing.repository.premiumStatusFlow.first() is NoPremiumStatus)
        viewModel.messageShown()

        StandInPaymentInteractor.purchasesSucceed = true
        viewModel.purchase(activity)
        awaitMain("the purchase") { viewModel.uiState.value.purchased }
        assertNull(viewModel.restoreFlow.value)
        assertEquals(yearly.purchaseItemId, (billing.repository.premiumStatusFlow.first() as PaidPremiumStatus).title)
    }

    @Test
    fun restoreFindsNothingToRestore() {
        viewModel.restorePurchases()
        awaitMain("the restore") { viewModel.restoreFlow.value != null && !viewModel.uiState.value.inProgress }
        assertEquals(R.string.paywall_nothing_restored, viewModel.restoreFlow.value!!.resId)
        assertFalse(viewModel.uiState.value.purchased)
        assertFalse(viewModel.uiState.value.inProgress)
    }
}
