package app.sd

import androidx.navigation.NavDirections
import app.nav.ShareActionArgs
import app.nav.SubscriptionOfferActionArgs
import com.weldeto.laika.view.subscription.regular.StylePreviewInfo
import com.weldeto.laika.view.transfer.fragments.share.select.ShareInitData

/** The directions the SD screen leaves by (the navigation graph's global actions, as Safe Args builds them). */
object LoadState {
    @JvmField
    val encoder = Directions()

    class Directions {
        /** To the paywall, with the styled preview to show there, if any. */
        fun directionsFor(previewInfo: StylePreviewInfo?): NavDirections = SubscriptionOfferActionArgs(previewInfo)

        /** To the share screen with the result. */
        fun encode(initData: ShareInitData): NavDirections = ShareActionArgs(initData)
    }
}
