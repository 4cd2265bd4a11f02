package app.library

import androidx.navigation.NavDirections
import app.nav.SubscriptionOfferActionArgs
import com.weldeto.laika.view.subscription.regular.StylePreviewInfo

/**
 * The library's way to the paywall for a locked style: the global paywall action, with the
 * library's image and the style as the paywall's styled preview (none without an image).
 */
object LibraryFragmentDirections {

    fun actionToEditor(previewInfo: StylePreviewInfo?): NavDirections = SubscriptionOfferActionArgs(previewInfo)
}

/**
 * The set detail's way to the paywall for a locked style, as [LibraryFragmentDirections].
 */
object LibrarySetDetailFragmentDirections {

    fun actionToEditor(previewInfo: StylePreviewInfo?): NavDirections = SubscriptionOfferActionArgs(previewInfo)
}
