package com.weldeto.laika.view.avatar

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.imaging.StoragePermissions
import com.weldeto.laika.AppTesting
import com.weldeto.laika.AppTesting.launchActivity
import com.weldeto.laika.AppTesting.navController
import com.weldeto.laika.DeviceGpu
import com.weldeto.laika.R
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The app from its start for the screens' tests (AI avatars, text-to-image, social, share) (the backend stand-in:
 * com.weldeto.laika.BackendServer), App and AppActivity from the launcher intent on a phone's GPU, a later start on to the home screen, then
 * the screen under test reached through the home screen's buttons; photos as files, and the system picker's answer.
 */
object AiAppStart {
    /** AppActivity from the launcher intent, once the start screens have handed on. */
    fun launch(): FragmentActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeviceGpu.set(app)
        val activity = launchActivity().get()
        waitUntil { navController(activity).currentDestination?.id.let { it != null && it != R.id.splashFragment } }
        return activity
    }

    /**
     * A later start (the tutorial seen, photos allowed, not a launch that brings the referral prompt) from the
     * launcher intent, on to the home screen.
     */
    fun launchHome(): FragmentActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit()
            .putBoolean("first_start", false).putInt("launch_count", 1).commit()
        shadowOf(app).grantPermissions(*StoragePermissions.permissions.toTypedArray())
        val activity = launch()
        waitUntil { navController(activity).currentDestination?.id == R.id.selectImageFragment }
        return activity
    }

    /**
     * Taps the home screen's button tagged [tag], scrolled to in its row (the first time AI avatars are opened, the AI features' info comes
     * first: Continue) and waits for [destination].
     */
    fun fromHome(compose: ComposeTestRule, activity: FragmentActivity, tag: String, destination: Int) {
        waitUntil { compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }
        if (compose.onAllNodes(hasTestTag(tag) and hasAnyAncestor(hasScrollAction())).fetchSemanticsNodes().isNotEmpty()) {
            compose.onNodeWithTag(tag).performScrollTo()
        }
        compose.onNodeWithTag(tag).performClick()
        val next = activity.getString(R.string.home_ai_info_ok)
        waitUntil {
            navController(activity).currentDestination?.id == destination || compose.onAllNodes(hasText(next)).fetchSemanticsNodes().isNotEmpty()
        }
        if (navController(activity).currentDestination?.id != destination) compose.onNodeWithText(next).performClick()
        waitUntil { navController(activity).currentDestination?.id == destination }
    }

    /** AppTesting's waitUntil, with more time: the AI screens' work takes longer. */
    fun waitUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) = AppTesting.waitUntil(timeoutMs, condition)

    /** A JPEG photo file: a face (a skin-coloured oval with eyes and a mouth) on a light background, or a blank one. */
    fun photo(width: Int = 480, height: Int = 480, face: Boolean = true, name: String = "photo.jpg"): Uri {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 220, 240)) }
        if (face) {
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            val cx = width / 2f
            val cy = height / 2f
            val r = minOf(width, height) / 4f
            paint.color = Color.rgb(225, 180, 150)
            canvas.drawOval(cx - r, cy - r * 1.2f, cx + r, cy + r * 1.2f, paint)
            paint.color = Color.rgb(40, 30, 30)
            canvas.drawCircle(cx - r / 2.5f, cy - r / 3f, r / 8f, paint)
            canvas.drawCircle(cx + r / 2.5f, cy - r / 3f, r / 8f, paint)
            canvas.drawRect(cx - r / 3f, cy + r / 2f, cx + r / 3f, cy + r / 2f + r / 10f, paint)
        }
        val file = File(app.cacheDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return Uri.fromFile(file)
    }

    /** Answers the picker the screen started (the system's photo picker) with [uri]. */
    fun pick(activity: Activity, uri: Uri) {
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
    }
}
