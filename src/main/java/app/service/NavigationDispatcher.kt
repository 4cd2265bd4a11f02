package app.service

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.imaging.ShareBitmapTarget
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import timber.log.Timber
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The app's shared navigation, intent and small UI helpers (R8 merged them into one holder). Each member stands
 * on its own; Java callers reach them as statics.
 */
object NavigationDispatcher {

    private const val PRIVACY_POLICY_URL = "https://docs.example/privacy/edit"
    private const val STORE_URL = "https://play.google.com/store/apps/details?id="

    /** Navigates by [directions]; a direction the current destination can't take is logged and dropped. */
    @JvmStatic
    fun navigate(navigator: NavController, directions: NavDirections) {
        try {
            navigator.navigate(directions)
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "navigate: %s", directions)
        }
    }

    /** Navigates only when the current destination (or its graph) holds the action: a second tap goes nowhere. */
    @JvmStatic
    fun dispatch(navigator: NavController, directions: NavDirections) {
        val current = navigator.currentDestination ?: return
        if (current.getAction(directions.actionId) != null || navigator.graph.findNode(directions.actionId) != null) {
            navigate(navigator, directions)
        }
    }

    /** Leaves the fragment's screen. */
    @JvmStatic
    fun navigateBack(fragment: Fragment) {
        NavHostFragment.findNavController(fragment).popBackStack()
    }

    /** Hands [value] under [key] to the screen below this one (its saved state). */
    @JvmStatic
    fun <T> setResult(fragment: Fragment, key: String, value: T) {
        NavHostFragment.findNavController(fragment).previousBackStackEntry?.savedStateHandle?.set(key, value)
    }

    /** Decodes the image at [imageUrl] (content or file URI); null when it can't be read. */
    @JvmStatic
    fun loadBitmap(context: Context, imageUrl: Uri): Bitmap? = try {
        context.contentResolver.openInputStream(imageUrl)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        Timber.w(e, "loadBitmap: %s", imageUrl)
        null
    }

    /** [value] density-independent pixels in pixels. */
    @JvmStatic
    fun dp(value: Int, context: Context): Int = (value * context.resources.displayMetrics.density).roundToInt()

    /** A chooser that shares the image at [uri] with other apps. */
    @JvmStatic
    fun createShareIntent(context: Context, uri: Uri): Intent {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** Opens the app at its start, for notifications. */
    @JvmStatic
    fun createLaunchPendingIntent(context: Context): PendingIntent {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent().setPackage(context.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** Shares [text] (a link) through the system chooser. */
    @JvmStatic
    fun open(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        start(context, Intent.createChooser(send, null))
    }

    /** Opens [url] in the browser or the app that takes it. */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun openPrivacyPolicy(fragment: Fragment) {
        fragment.context?.let { openUrl(it, PRIVACY_POLICY_URL) }
    }

    /** The app's store page in the device's language, followed by [suffix]. */
    @JvmStatic
    fun resolveLanguage(context: Context, suffix: String): String {
        val language = context.resources.configuration.locales[0]?.language ?: Locale.getDefault().language
        return STORE_URL + context.packageName + "&hl=" + language + suffix
    }

    /** A slider over [range] showing [value]. */
    @Composable
    fun ValueSlider(
        modifier: Modifier,
        value: Float,
        onValueChange: (Float) -> Unit,
        range: ClosedFloatingPointRange<Float>,
    ) {
        Slider(value = value, onValueChange = onValueChange, modifier = modifier, valueRange = range)
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "no activity for %s", intent)
        }
    }

    // ---- the social screens' share of a post ----

    /** Shares a post's image at [imageUrl] with other apps, with the app's watermark when [showWatermark]. */
    @JvmStatic
    fun shareImage(context: Context, imageUrl: String, showWatermark: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val target = ShareBitmapTarget(context, showWatermark) as Target<Bitmap>
        Glide.with(context).asBitmap().load(imageUrl).into(target)
    }
}
