package com.weldeto.laika.view

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import com.weldeto.laika.AppRunner
import com.weldeto.laika.AppTesting.idleUntil
import com.weldeto.laika.AppTesting.launchActivity
import com.weldeto.laika.AppTesting.navController
import com.weldeto.laika.BackendServer
import com.weldeto.laika.DeviceGpu
import com.weldeto.laika.R
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import com.weldeto.laika.data.main.datasource.local.model.StyleModelInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Home and crop from the app's start: the home lists the MediaStore folders, a photo opens the crop screen, a
 * ratio button and save write a JPEG into the cache and open the editor with that ratio's style model (a photo that
 * cannot be read takes the user back home); an unpaid
 * user gets the referral prompt on every third launch; a refusal of the photos permission "for good" is remembered.
 */
@RunWith(AppRunner::class)
@Config(shadows = [DeviceGpu.Gles::class, DeviceGpu.Surface::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeAndCropFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private var controller: org.robolectric.android.controller.ActivityController<out Activity>? = null

    @After
    fun tearDown() {
        // the screens' view models end with the activity, so an earlier test's screen is gone before the next one
        controller?.pause()?.stop()?.destroy()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        stopKoin()
    }

    /** Starts the app from its launcher intent as a returning user on its [launch]-th launch; gives its navigation. */
    private fun start(launch: Int, media: TestMedia? = null): Pair<FragmentActivity, NavController> {
        DeviceGpu.set(app)
        app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit()
            .putBoolean("first_start", false).putInt("launch_count", launch).commit()
        val activity = launchActivity().also { controller = it }.get()
        media?.serveTo(activity)
        return activity to navController(activity)
    }

    @Test
    fun homeListsFoldersAndAPhotoGoesThroughCropToTheEditor() {
        val media = TestMedia.install()
        media.addPhoto(app, "Camera")
        val newest = media.addPhoto(app, "Camera")
        media.addPhoto(app, "Screenshots")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val (activity, nav) = start(launch = 1, media = media)
        idleUntil(10_000) { runCatching { compose.onNodeWithTag("home_photo_0").assertExists() }.isSuccess }

        // Camera, Screenshots, then "All"; the grid shows "All", newest first
        compose.onNodeWithTag("home_folder_0").assertExists()
        compose.onNodeWithTag("home_folder_2").assertExists()
        assertEquals(3, GlobalContext.get().get<MainRepository>().imagesData.getAllPhotos().size)
        compose.onNodeWithTag("home_photo_0").performClick()
        idleUntil(10_000) { nav.currentDestination?.id == R.id.cropFragment }
        assertEquals(R.id.cropFragment, nav.currentDestination?.id)
        assertEquals(newest, nav.currentBackStackEntry!!.arguments!!.get("imageUri"))

        val select = activity.findViewById<View>(R.id.selectBt)!!
        idleUntil(10_000) { select.isEnabled }
        activity.findViewById<View>(R.id.bt_16x9_ratio)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle() // the ratio reaches the crop view before the user taps on
        select.performClick()
        idleUntil(10_000) { nav.currentDestination?.id == R.id.misaRoFragment }

        val arguments = nav.currentBackStackEntry!!.arguments!!
        val file = arguments.getSerializable("image") as File
        assertEquals(app.cacheDir, file.parentFile)
        val cropped = BitmapFactory.decodeFile(file.path)
        assertTrue(cropped.width > cropped.height)
        @Suppress("DEPRECATION")
        assertEquals(AspectRatio.RATIO_16_X_9, arguments.getParcelable<StyleModelInfo>("modelInfo")!!.aspectRatio)
    }

    @Test
    fun unpaidUserGetsTheReferralPromptOnTheThirdLaunch() {
        val (_, nav) = start(launch = 3)
        idleUntil(10_000) { nav.currentDestination?.id == R.id.referralInfoDialogFragment }
        assertEquals(R.id.referralInfoDialogFragment, nav.currentDestination?.id)
    }

    @Test
    fun noPromptOnTheOtherLaunches() {
        val (_, nav) = start(launch = 4)
        idleUntil(10_000) { nav.currentDestination?.id == R.id.selectImageFragment }
        Thread.sleep(2_000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.selectImageFragment, nav.currentDestination?.id)
    }

    /** Answers the home's photos permission request with a refusal; [forGood]: "don't ask again" was ticked. */
    private fun refusePhotos(activity: FragmentActivity, forGood: Boolean): Boolean {
        val permission = Manifest.permission.READ_MEDIA_IMAGES
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(permission, !forGood)
        idleUntil(10_000) { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission!!
        assertEquals(listOf(permission), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val message = app.getString(if (forGood) R.string.home_permission_denied else R.string.home_permission_needed)
        idleUntil(10_000) { runCatching { compose.onNodeWithText(message).assertExists() }.isSuccess }
        compose.onNodeWithText(message).assertExists()
        return runBlocking { GlobalContext.get().get<MainRepository>().filesPermissionForeverDenied().first() }
    }

    @Test
    fun photosPermissionRefusedForGoodIsRemembered() {
        val (activity, _) = start(launch = 1)
        assertTrue(refusePhotos(activity, forGood = true))
    }

    @Test
    fun photosAllowedInTheSystemSettingsShowOnTheWayBack() {
        val media = TestMedia.install()
        media.addPhoto(app, "Camera")
        val (activity, _) = start(launch = 1, media = media)
        refusePhotos(activity, forGood = true)

        compose.onNodeWithText(app.getString(R.string.home_open_settings)).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        controller!!.pause().stop()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        controller!!.restart().resume()
        // a photo Glide already holds carries its tile's tag on its image too
        val photoShown = { compose.onAllNodesWithTag("home_photo_0").fetchSemanticsNodes().isNotEmpty() }
        idleUntil(10_000, photoShown)
        assertTrue(photoShown())
    }

    @Test
    fun aRefusalThatMayBeAskedAgainIsNotRemembered() {
        val (activity, _) = start(launch = 1)
        assertFalse(refusePhotos(activity, forGood = false))
    }

    companion object {
        /** The backend stand-in, named before any test's App starts (the App builds its API client as it starts). */
        @JvmField
        @ClassRule
        val backend = BackendServer()
    }
}
