/*
 * Checks that an image another app sends to AppActivity with ACTION_SEND, on a later start, opens
 * the crop screen with that URI and the main screen beneath it, and that a URI that cannot be read
 * ends on the main screen with a toast naming the file. Both tests go through openShared, which
 * marks the start as not first, sets up the GPU with DeviceGpu, builds the activity with the send
 * intent and returns its NavController. waitUntil then runs the main looper until the expected
 * screen or toast appears. stopKoin after each test clears the global Koin context that App
 * started.
 */
package com.weldeto.laika.view.start

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import com.weldeto.laika.App
import com.weldeto.laika.AppRunner
import com.weldeto.laika.AppTesting.navController
import com.weldeto.laika.DeviceGpu
import com.weldeto.laika.R
import com.weldeto.laika.view.AppActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** An image another app shares (ACTION_SEND) or hands to edit (ACTION_EDIT) opens the photo editing path: crop. */
@RunWith(AppRunner::class)
@Config(shadows = [DeviceGpu.Gles::class, DeviceGpu.Surface::class])
class SharedImageTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aSharedImageOpensCropOnALaterStart() {
        val file = File(app.filesDir, "shared.png")
        // A real 64 by 48 PNG is written so that crop's load succeeds; the failing test points at
        // a file that is never written.
        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = Uri.fromFile(file)
        val nav = openShared(uri)
        // Navigation away from the splash screen happens in main-looper work after setup, so the
        // test polls for it instead of checking right away.
        waitUntil { nav.currentDestination?.id == R.id.cropFragment }
        @Suppress("DEPRECATION")
        assertEquals(uri, nav.currentBackStackEntry!!.arguments!!.get("imageUri"))
        // leaving the editor returns to the main screen
        assertEquals(R.id.selectImageFragment, nav.previousBackStackEntry!!.destination.id)
    }

    @Test
    fun aSharedImageThatCannotBeReadTakesTheUserBackHomeWithAMessage() {
        // gone.png is never created, so reading the URI fails.
        val nav = openShared(Uri.fromFile(File(app.filesDir, "gone.png")))
        // crop's load fails, says why and goes back
        waitUntil { ShadowToast.getTextOfLatestToast()?.contains("gone.png") == true }
        assertEquals(R.id.selectImageFragment, nav.currentDestination?.id)
    }

    /** AppActivity started by another app's ACTION_SEND of [uri] on a later start. */
    private fun openShared(uri: Uri): NavController {
        // Without this the start would count as a first start and go to the tutorial instead of to
        // crop.
        app.mainRepository.value.setNotFirstStart()
        DeviceGpu.set(app)
        val intent = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
            .setClass(app, AppActivity::class.java)
        val activity = Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()
        return navController(activity)
    }

    private fun waitUntil(condition: () -> Boolean) {
        // The wait has a 10 second deadline.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Each pass runs the queued main-looper tasks, and the short sleep gives background
            // work time to post its results before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("not reached")
            Thread.sleep(20)
        }
    }
}
