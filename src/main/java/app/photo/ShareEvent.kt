package app.photo

import android.content.Intent

/** What the share screen's view model asks its screen to do; sent once through [ShareViewModel.shareEvents]. */
sealed class ShareEvent {
    /** Open the share-to-Laika screen (the user is logged in). */
    object ShareEvent : app.photo.ShareEvent()

    /** Offer the rate-us dialog. */
    object ShowRateUsEvent : app.photo.ShareEvent()

    /** Show an interstitial ad. */
    object ShowAdEvent : app.photo.ShareEvent()
}

/** The image was written to the gallery. */
object PhotoSavedEvent : ShareEvent()

/** Start [intent]: the image shared to another app. */
class ShareIntentEvent(val intent: Intent) : ShareEvent()
