package app.service

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Opens the app's page in the store app, where the user rates it; its web page when no store app takes it. */
fun Fragment.openStoreRating() {
    val context = requireContext()
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
    } catch (e: ActivityNotFoundException) {
        NavigationDispatcher.openUrl(context, NavigationDispatcher.resolveLanguage(context, ""))
    }
}
