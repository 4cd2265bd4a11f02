package com.weldeto.laika.view.avatar

import ai.avatar.transfer.AiAvatarTransferFragmentArgs
import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.billing.StandInPaymentInteractor
import app.photo.ShareFragmentArgs
import backend.LaikaServer
import com.weldeto.laika.AppRunner
import com.weldeto.laika.DeviceGpu
import com.weldeto.laika.R
import com.weldeto.laika.data.billing.BillingRepository
import com.weldeto.laika.data.billing.PurchaseCallback
import com.weldeto.laika.view.avatar.AiAppStart.navController
import com.weldeto.laika.view.avatar.AiAppStart.open
import com.weldeto.laika.view.avatar.AiAppStart.waitUntil
import com.weldeto.laika.view.avatar.transfer.AiTransferInitData
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Ignore
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * AI avatars from the app's start against the backend stand-in: the select screen's categories (with "All") and
 * models by audience and category, a model and a photo on to the transfer screen; the transfer's face check, its
 * gate for a free user (the ads stand-in has no fill), and a premium user's avatar (model download, stylizer,
 * face restore, x3 upscale) on to share.
 */
@Ignore("waits for the start (App, AppActivity) and the data layer (MainRepository) to be in the build")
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
        val activity = AiAppStart.launch()
        open(activity, R.id.aiAvatarSelectFragment)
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
        val activity = AiAppStart.launch()
        open(activity, R.id.aiAvatarSelectFragment)
        waitUntil { shown("Elf") }
        val photo = AiAppStart.photo()

        compose.onNodeWithText("Elf").performClick()
        waitUntil { shown("Choose from gallery") }
        compose.onNodeWithText("Choose from gallery").performClick()
        AiAppStart.pick(activity, photo)

        waitUntil { navController(activity).currentDestination?.id == R.id.aiAvatarTransferFragment }
        val data = AiAvatarTransferFragmentArgs.fromBundle(navController(activity).currentBackStackEntry!!.arguments!!).initData
        assertEquals(1L, data.id)
        assertEquals("Elf", data.modelName)
        assertEquals(photo, data.imageUri)
        assertTrue(data.modelFileLink.endsWith("ai/avatar/models/1/file/face_stylizer_1.task"))
    }

    @Test
    fun aFreeUserMeetsTheAdGateAndNoAdMeansNoTransfer() {
        val activity = AiAppStart.launch()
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
        val activity = AiAppStart.launch()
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
        val activity = AiAppStart.launch()
        openTransfer(activity, AiAppStart.photo(face = false, name = "blank.jpg"))
        waitUntil { shown("No face was found on this photo. Please choose another one.") }
    }

    private fun openTransfer(activity: androidx.fragment.app.FragmentActivity, photo: android.net.Uri) {
        val base = server.url() + "ai/avatar/models/1/"
        val data = AiTransferInitData(1L, "Elf", photo, base + "file/face_stylizer_1.task", base + "background.png")
        open(activity, R.id.aiAvatarTransferFragment, Bundle().apply { putParcelable("initData", data) })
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
        lateinit var server: LaikaServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = AiAppStart.startServer()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            AiAppStart.stopServer(server)
        }
    }
}
