package com.weldeto.laika.view.sd

import android.graphics.BitmapFactory
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.FragmentActivity
import app.photo.ShareFragmentArgs
import com.weldeto.laika.AppRunner
import com.weldeto.laika.AppTesting
import com.weldeto.laika.AppTesting.navController
import com.weldeto.laika.BackendServer
import com.weldeto.laika.DeviceGpu
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import com.weldeto.laika.view.avatar.AiAppStart
import com.weldeto.laika.view.avatar.AiAppStart.fromHome
import com.weldeto.laika.view.avatar.AiAppStart.waitUntil
import com.weldeto.laika.view.transfer.fragments.share.select.ShareInitData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Text-to-image and image-to-image from the app's start (a later start, the home screen's text-to-image button) against the backend stand-in: the style presets, a prompt
 * and a ratio on to share, a picked image sent with its prompt, the empty prompt the screen refuses, and the
 * server's error message.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DeviceGpu.Gles::class, DeviceGpu.Surface::class])
class SdTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun openSd(): FragmentActivity {
        val activity = AiAppStart.launchHome()
        // shown while remote config's stable_diffusion_active is on (its default)
        fromHome(compose, activity, "home_text_to_image", R.id.sdFragment)
        // the app's clock runs while the presets load, as on a device
        AppTesting.waitUntil(compose, 20_000) { shown("Photographic") }
        return activity
    }

    /** Scrolls [text] into view where it sits in a row or below the screen's fold. */
    private fun scrollTo(text: String) {
        if (!shown(text)) {
            val rows = compose.onAllNodes(hasScrollToNodeAction())
            rows.fetchSemanticsNodes().indices.forEach { runCatching { rows[it].performScrollToNode(hasText(text)) } }
        }
        runCatching { compose.onNodeWithText(text).performScrollTo() }
    }

    private fun tap(text: String) {
        scrollTo(text)
        compose.onNodeWithText(text).performClick()
    }

    private fun prompt(text: String) = compose.onAllNodes(hasSetTextAction())[0].performTextInput(text)

    private fun shared(activity: FragmentActivity): ShareInitData {
        waitUntil { navController(activity).currentDestination?.id == R.id.shareFragment }
        return ShareFragmentArgs.fromBundle(navController(activity).currentBackStackEntry!!.arguments!!).initData
    }

    @Test
    fun theStylePresetsAreListed() {
        openSd()
        listOf("Photographic", "Anime", "Digital art", "Comic book", "Fantasy art", "Line art").forEach {
            scrollTo(it)
            compose.onNodeWithText(it).assertExists()
        }
    }

    @Test
    fun aPromptGivesAnImageOfTheChosenRatioThatReachesShare() {
        val activity = openSd()
        prompt("A lighthouse on a cliff")
        tap("Anime")
        tap("16:9")
        tap("Generate")

        val data = shared(activity)
        assertEquals("Prompt: A lighthouse on a cliff", data.description)
        assertEquals(AspectRatio.RATIO_16_X_9, data.ratio)
        val image = BitmapFactory.decodeFile(data.styledImage.path)
        assertEquals(16f / 9f, image.width.toFloat() / image.height, 0.02f)
    }

    @Test
    fun imageToImageSendsThePickedImage() {
        val activity = openSd()
        tap("Image to image")
        tap("Pick an image")
        waitUntil { shown("Choose from gallery") }
        tap("Choose from gallery")
        AiAppStart.pick(activity, AiAppStart.photo(360, 640, face = false, name = "tall.jpg"))
        waitUntil { shown("Picked image") || compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Picked image")).fetchSemanticsNodes().isNotEmpty() }
        prompt("A quiet forest lake")
        tap("Generate")

        // the server answers in the ratio nearest to the image it was sent: a 360x640 image is 9:16
        val data = shared(activity)
        assertEquals("Prompt: A quiet forest lake", data.description)
        assertEquals(AspectRatio.RATIO_9_X_16, data.ratio)
    }

    @Test
    fun anEmptyPromptIsRefused() {
        openSd()
        compose.onNodeWithText("Generate").assertIsNotEnabled()
    }

    @Test
    fun aServerErrorShowsItsMessage() {
        val activity = openSd()
        // a blank prompt passes the screen's check (not empty) but not the server's
        prompt("   ")
        tap("Generate")
        waitUntil { shown("The prompt is empty") }
        assertEquals(R.id.sdFragment, navController(activity).currentDestination?.id)
    }

    companion object {
        @JvmField
        @ClassRule
        val backend = BackendServer()
    }
}
