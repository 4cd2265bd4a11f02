package app.defaults

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.nav.SubscriptionOfferActionArgs
import com.weldeto.laika.R
import com.weldeto.laika.view.subscription.regular.StylePreviewInfo

/**
 * The directions the settings screen leaves by (the navigation graph's global actions, as Safe Args would
 * build them). The two numbers are the shrinker's class id and marker for the merged class; nothing reads them.
 */
@Suppress("UNUSED_PARAMETER")
class SettingsDefaults(classId: Int, marker: Int) {
    /** To the paywall, with the styled preview to show there, if any. */
    fun toDirections(previewInfo: StylePreviewInfo?): NavDirections = SubscriptionOfferActionArgs(previewInfo)

    /** To the referral offer: invite friends for premium, and its progress. */
    fun toDefaultDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_global_referralOfferFragment)
}
