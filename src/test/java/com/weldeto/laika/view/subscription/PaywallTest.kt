package com.weldeto.laika.view.subscription

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.billing.StandInPaymentInteractor
import app.paywall.PaywallViewModel
import app.paywall.StyledOfferViewState
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.weldeto.laika.BackendServer
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import com.weldeto.laika.view.subscription.regular.StylePreviewInfo
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The regular paywall's view model (SubscriptionOfferFragment's PaywallViewModel) over the billing the app wires,
 * with the billing stand-in: the styled preview of the photo the paywall was opened with (the offers and the
 * subscribe are SubscriptionFlowTest's, from the app's start).
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaywallTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    @get:Rule
    val backend = BackendServer()
    private lateinit var billing: BillingWiring

    @Before
    fun setUp() {
        billing = BillingWiring(context)
    }

    @After
    fun tearDown() {
        StandInPaymentInteractor.purchasesSucceed = false
    }

    private fun paywall(previewInfo: StylePreviewInfo?) =
        PaywallViewModel(context, billing.repository, billing.mainRepository, Dispatchers.Default, previewInfo)

    @Test
    fun aStylePreviewShowsThePhotoInTheChosenStyle() {
        val photo = File(context.cacheDir, "photo.jpg")
        photo.outputStream().use { out ->
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply {
                // The gradient gives each pixel a different colour: red climbs from 0 at x=0 to
                // 254 at x=299 (299*255/300), green from 0 to 254 down the rows, and blue stays
                // 128.
                for (y in 0 until 400) for (x in 0 until 300) setPixel(x, y, Color.rgb(x * 255 / 300, y * 255 / 400, 128))
            }.compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
        // `first` throws if no style named "Aurora" is in the flow's current value.
        val style = billing.styleManager.allPossibleStylesFlow().value.first { it.name == "Aurora" }
        val viewModel = paywall(StylePreviewInfo(photo, style))

        // the preview lands about 6 s after the paywall opens
        awaitMain("the styled preview", ms = 30_000) { (viewModel.uiState4.value as? StyledOfferViewState)?.styledBitmap != null }
        // `awaitMain` returned only once the state was a `StyledOfferViewState` with a bitmap.
        val state = viewModel.uiState4.value as StyledOfferViewState
        assertFalse(state.networkInitError)
        assertEquals(StandInPaymentInteractor.products, state.subscriptionOffers)
        // the photo in the 3:4 model's size
        val model = billing.mainRepository.getStyleModelInfo(AspectRatio.RATIO_3_X_4)
        // The styled bitmap takes the 3:4 model's file size rather than the photo's 300×400.
        assertEquals(model.getFileImageWidth(), state.styledBitmap.width)
        assertEquals(model.getFileImageHeight(), state.styledBitmap.height)
    }
}
