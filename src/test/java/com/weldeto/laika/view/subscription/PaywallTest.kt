package com.weldeto.laika.view.subscription

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.runtime.State
import androidx.test.core.app.ApplicationProvider
import app.billing.StandInPaymentInteractor
import app.paywall.PaywallViewModel
import app.paywall.RegularOfferViewState
import app.paywall.StyledOfferViewState
import app.paywall.SubscriptionOfferViewState
import backend.LaikaServer
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.weldeto.laika.data.billing.NoPremiumStatus
import com.weldeto.laika.data.billing.PaidPremiumStatus
import com.weldeto.laika.data.billing.config.DesignVariant
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import com.weldeto.laika.view.subscription.regular.StylePreviewInfo
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import subscribe.SubscribeSideEffect
import java.io.File

/**
 * The regular paywall's view model (SubscriptionOfferFragment's PaywallViewModel) over the billing the app wires,
 * with the billing stand-in: the offers in the remote config's design, a subscribe that the unpaid stand-in
 * refuses until the test's own call, and the styled preview of the photo the paywall was opened with.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaywallTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: LaikaServer
    private lateinit var billing: BillingWiring

    @Before
    fun setUp() {
        server = LaikaServer.start(0)
        System.setProperty("laika.api.url", server.url())
        billing = BillingWiring(context)
    }

    @After
    fun tearDown() {
        StandInPaymentInteractor.purchasesSucceed = false
        System.clearProperty("laika.api.url")
        server.close()
    }

    private fun paywall(previewInfo: StylePreviewInfo?) =
        PaywallViewModel(context, billing.repository, billing.mainRepository, Dispatchers.Default, previewInfo)

    @Test
    fun theOffersAreShownAndASubscribeIsRefusedUntilTheTestsOwnCall() = runBlocking {
        val viewModel = paywall(null)
        awaitMain("the offers") { viewModel.uiState4.value.subscriptionOffers.isNotEmpty() }
        val shown = viewModel.uiState4.value as RegularOfferViewState
        assertEquals(StandInPaymentInteractor.products, shown.subscriptionOffers)
        assertEquals(DesignVariant.VARIANT_A, shown.designVariant)
        assertFalse(shown.purchaseInProgress)

        // the screen's subscribe action on the monthly offer
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val viewState = object : State<SubscriptionOfferViewState> {
            override val value get() = viewModel.uiState4.value
        }
        val monthly = StandInPaymentInteractor.products[1]
        SubscribeSideEffect(activity, viewState, viewModel)(monthly)
        awaitMain("the refusal") { viewModel.uiState4.value.purchaseError.isNotEmpty() }
        assertEquals("Purchases are not available", viewModel.uiState4.value.purchaseError)
        assertFalse(viewModel.uiState4.value.purchaseInProgress)
        assertFalse(viewModel.uiState4.value.purchased)
        assertTrue(billing.repository.premiumStatusFlow.first() is NoPremiumStatus)

        StandInPaymentInteractor.purchasesSucceed = true
        SubscribeSideEffect(activity, viewState, viewModel)(monthly)
        awaitMain("the purchase") { viewModel.uiState4.value.purchased }
        assertEquals(monthly.purchaseItemId, (billing.repository.premiumStatusFlow.first() as PaidPremiumStatus).title)
    }

    @Test
    fun aStylePreviewShowsThePhotoInTheChosenStyle() {
        val photo = File(context.cacheDir, "photo.jpg")
        photo.outputStream().use { out ->
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply {
                for (y in 0 until 400) for (x in 0 until 300) setPixel(x, y, Color.rgb(x * 255 / 300, y * 255 / 400, 128))
            }.compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
        val style = billing.styleManager.allPossibleStylesFlow().value.first { it.name == "Aurora" }
        val viewModel = paywall(StylePreviewInfo(photo, style))

        // the preview lands about 6 s after the paywall opens
        awaitMain("the styled preview", ms = 30_000) { (viewModel.uiState4.value as? StyledOfferViewState)?.styledBitmap != null }
        val state = viewModel.uiState4.value as StyledOfferViewState
        assertFalse(state.networkInitError)
        assertEquals(StandInPaymentInteractor.products, state.subscriptionOffers)
        // the photo in the 3:4 model's size
        val model = billing.mainRepository.getStyleModelInfo(AspectRatio.RATIO_3_X_4)
        assertEquals(model.getFileImageWidth(), state.styledBitmap.width)
        assertEquals(model.getFileImageHeight(), state.styledBitmap.height)
    }
}
