package com.weldeto.laika.view.avatar

import ai.avatar.transfer.AiAvatarTransferFragmentArgs
import android.app.Activity
import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.billing.StandInPaymentInteractor
import app.photo.ShareFragmentArgs
import com.weldeto.laika.AppRunner
import com.weldeto.laika.AppTesting.navController
import com.weldeto.laika.BackendServer
import com.weldeto.laika.DeviceGpu
import com.weldeto.laika.R
import com.weldeto.laika.data.billing.BillingRepository
import com.weldeto.laika.data.billing.PurchaseCallback
import com.weldeto.laika.view.avatar.AiAppStart.fromHome
import com.weldeto.laika.view.avatar.AiAppStart.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * AI avatars from the app's start (a later start, the home screen's AI avatars button) against the backend stand-in:
 * the select screen's categories (with "All") and models by audience and category, a model and a photo on to the transfer screen; the transfer's face check, its
 * gate for a free user (the ads stand-in has no fill), and a premium user's avatar (model download, stylizer,
 * face restore, x3 upscale) on to share.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DeviceGpu.Gles::class, DeviceGpu.Surface::class])
class AiAvatarTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        StandInPaymentInteractor.purchasesSucceed = false
        stopKoin()
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun photoShown() = compose.onAllNodes(hasContentDescription("Your photo")).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun selectListsCategoriesWithAllAndTheAudiencesModels() {
        val activity = openSelect()
        waitUntil { shown("Baroque") }
        listOf("All", "Fantasy", "Cartoon", "Classic art", "Elf", "Knight", "Toon", "Hero", "Portrait").forEach {
            compose.onNodeWithText(it).assertExists()
        }

        compose.onNodeWithText("Women").performClick()
        waitUntil { !shown("Knight") && shown("Elf") }
        assertTrue(shown("Toon") && shown("Portrait"))
        assertFalse(shown("Hero") || shown("Baroque"))

        compose.onNodeWithText("Fantasy").performClick()
        waitUntil { !shown("Toon") }
        assertTrue(shown("Elf"))
        assertTrue(shown("All"))
    }

    @Test
    fun aModelAndAPhotoGoOnToTheTransfer() {
        val activity = openSelect()
        val photo = AiAppStart.photo()
        openTransfer(activity, photo)

        val data = AiAvatarTransferFragmentArgs.fromBundle(navController(activity).currentBackStackEntry!!.arguments!!).initData
        assertEquals(1L, data.id)
        assertEquals("Elf", data.modelName)
        assertEquals(photo, data.imageUri)
        assertTrue(data.modelFileLink.endsWith("ai/avatar/models/1/file/face_stylizer_1.task"))
    }

    @Test
    fun aFreeUserMeetsTheAdGateAndNoAdMeansNoTransfer() {
        val activity = openSelect()
        openTransfer(activity, AiAppStart.photo())
        waitUntil { photoShown() && runCatching { compose.onNodeWithText("Create avatar").assertIsEnabled() }.isSuccess }
        assertTrue(shown("Go premium"))

        // ai_avatar_ads_unit is REWARDED (remote config default); the ads stand-in has no fill
        compose.onNodeWithText("Create avatar").performClick()
        waitUntil { shown("The ad could not be loaded. Please try again.") }
        assertFalse(modelFile(activity).exists())
        assertFalse(shown("Share"))
    }

    @Test
    fun aPhotoWithAFaceGivesThePremiumUserAnAvatarToShare() {
        val activity = openSelect()
        becomePremium(activity)
        openTransfer(activity, AiAppStart.photo())
        waitUntil { photoShown() && runCatching { compose.onNodeWithText("Create avatar").assertIsEnabled() }.isSuccess }
        assertFalse(shown("Go premium"))

        compose.onNodeWithText("Create avatar").performClick()
        waitUntil(60_000) { shown("Share") }
        compose.onNodeWithContentDescription("Your AI avatar").assertExists()
        // the model file as the server has it, cached under filesDir/model
        assertEquals(16 * 1024L, modelFile(activity).length())

        compose.onNodeWithText("Share").performClick()
        waitUntil { navController(activity).currentDestination?.id == R.id.shareFragment }
        val shared = ShareFragmentArgs.fromBundle(navController(activity).currentBackStackEntry!!.arguments!!).initData
        val avatar = BitmapFactory.decodeFile(shared.styledImage.path)
        // the stylizer's 256x256 face, upscaled x3
        assertEquals(768, avatar.width)
        assertEquals(768, avatar.height)
    }

    @Test
    fun aPhotoWithoutAFaceFails() {
        val activity = openSelect()
        openTransfer(activity, AiAppStart.photo(face = false, name = "blank.jpg"))
        waitUntil { shown("No face was found on this photo. Please choose another one.") }
    }

    /** A later start, on from the home screen's AI avatars button to the select screen. */
    private fun openSelect(): FragmentActivity {
        val activity = AiAppStart.launchHome()
        fromHome(compose, activity, "home_ai_avatars", R.id.aiAvatarSelectFragment)
        return activity
    }

    /** On the select screen: the model Elf, then [photo] from the gallery, on to the transfer screen. */
    private fun openTransfer(activity: FragmentActivity, photo: android.net.Uri) {
        waitUntil { shown("Elf") }
        compose.onNodeWithText("Elf").performClick()
        waitUntil { shown("Choose from gallery") }
        compose.onNodeWithText("Choose from gallery").performClick()
        AiAppStart.pick(activity, photo)
        waitUntil { compose.waitForIdle(); navController(activity).currentDestination?.id == R.id.aiAvatarTransferFragment }
    }

    private fun modelFile(activity: Activity) = File(File(activity.filesDir, "model"), "1_face_stylizer_1.task")

    private fun becomePremium(activity: Activity) {
        val billing = GlobalContext.get().get<BillingRepository>()
        StandInPaymentInteractor.purchasesSucceed = true
        billing.purchaseItem(activity, "premium_1_month", object : PurchaseCallback {
            override fun onSuccess() = Unit
            override fun onError(message: String?) = Unit
            override fun onCancel() = Unit
        })
        waitUntil { kotlinx.coroutines.runBlocking { billing.hasPremiumStatus() } }
    }

    companion object {
        @JvmField
        @ClassRule
        val backend = BackendServer()
    }
}
