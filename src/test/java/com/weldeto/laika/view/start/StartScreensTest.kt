package com.weldeto.laika.view.start

import android.app.Application
import android.content.Context
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import com.weldeto.laika.AppRunner
import com.weldeto.laika.AppTesting.launchActivity
import com.weldeto.laika.AppTesting.navController
import com.weldeto.laika.AppTesting.navHost
import com.weldeto.laika.AppTesting.waitUntil
import com.weldeto.laika.BackendServer
import com.weldeto.laika.DeviceGpu
import com.weldeto.laika.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config

/**
 * The start-up screens from the app's start (App from the manifest, AppActivity from the launcher intent): the
 * graph opens at the splash screen, which checks the GPU (GLES 3.1 with the extension pack), reads and keeps the
 * renderer name, then sends a first start to the tutorial (on to the initial offer, then the main screen) and a
 * later start to the main screen; a GPU without GLES 3.1 or the extension pack gets the unsupported-device screen.
 */
@RunWith(AppRunner::class)
@Config(shadows = [DeviceGpu.Gles::class, DeviceGpu.Surface::class])
class StartScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs get() = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)

    @After
    fun tearDown() {
        stopKoin()
    }

    companion object {
        // one server for the class, named before App builds its API; the referral check that the billing starts
        // runs on after a test ends
        @JvmField
        @ClassRule
        val backend = BackendServer()
    }

    /** AppActivity from the launcher intent, run until it leaves the splash screen. */
    private fun launch(): NavController {
        val activity = launchActivity().get()
        val nav = navController(activity)
        waitUntil { nav.currentDestination?.id.let { it != null && it != R.id.splashFragment } }
        return nav
    }

    /** The text of a view on the screen shown. */
    private fun text(nav: NavController, id: Int): String =
        navHost(nav.context as FragmentActivity).childFragmentManager.fragments.last()
            .requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun aFirstStartReadsTheGpuThenShowsTheTutorialAndTheInitialOffer() {
        DeviceGpu.set(app)
        val nav = launch()

        assertEquals(R.id.tutorialFragment, nav.currentDestination?.id)
        assertEquals(DeviceGpu.renderer, prefs.getString("gpu_render", null))

        compose.onNodeWithText("Pick a photo").assertExists()
        compose.onNodeWithText("Next").performClick()
        compose.onNodeWithText("Apply a style").assertExists()
        compose.onNodeWithText("Next").performClick()
        compose.onNodeWithText("Get started").performClick()
        waitUntil { nav.currentDestination?.id == R.id.initialOfferFragment }
        // the tutorial is shown once
        assertFalse(prefs.getBoolean("first_start", true))

        // closing the offer goes on to the main screen; the start screens have left the back stack
        compose.onNodeWithTag("close").performClick()
        waitUntil { nav.currentDestination?.id == R.id.selectImageFragment }
        assertNull(nav.previousBackStackEntry)
    }

    @Test
    fun aLaterStartGoesToTheMainScreen() {
        DeviceGpu.set(app)
        prefs.edit().putBoolean("first_start", false).putString("gpu_render", "Mali-G78").commit()
        val nav = launch()

        assertEquals(R.id.selectImageFragment, nav.currentDestination?.id)
        assertNull(nav.previousBackStackEntry)
        // a known GPU is not read again
        assertEquals("Mali-G78", prefs.getString("gpu_render", null))
    }

    @Test
    fun aGpuWithoutGles31GetsTheUnsupportedScreen() {
        DeviceGpu.set(app, glEsVersion = 0x30000)
        val nav = launch()

        assertEquals(R.id.unsupportedDeviceFragment, nav.currentDestination?.id)
        assertEquals(app.getString(R.string.unsupported_device_text), text(nav, R.id.unsuported_tv))
        // no GL surface was opened: the GPU name stays unread
        assertEquals("", prefs.getString("gpu_render", ""))
    }

    @Test
    fun withoutTheExtensionPackTheDeviceIsUnsupported() {
        DeviceGpu.set(app, extensionPack = false)
        assertEquals(R.id.unsupportedDeviceFragment, launch().currentDestination?.id)
    }

    @Test
    fun theGlobalUpdateActionOpensTheUpdateScreen() {
        DeviceGpu.set(app)
        val nav = launch()
        // no screen sends there yet; the graph's global action is the way in
        nav.navigate(R.id.action_global_updateAppFragment)
        waitUntil { nav.currentDestination?.id == R.id.updateAppFragment }
        assertEquals(app.getString(R.string.update_app_title), text(nav, R.id.title_tv))
    }

    @Test
    fun aRendererNameThatCantBeReadIsKeptEmptyAndTheStartGoesOn() {
        DeviceGpu.set(app)
        DeviceGpu.renderer = null
        try {
            assertEquals(R.id.tutorialFragment, launch().currentDestination?.id)
            assertEquals("", prefs.getString("gpu_render", null))
        } finally {
            DeviceGpu.renderer = "Adreno (TM) 640"
        }
    }
}
