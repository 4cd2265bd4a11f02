package app.promo

import kotlin.Unit

// Runs one of the three callbacks held by [ReferralCallbacks], chosen by [kind].
class ReferralDispatchAction(private val holder: ReferralCallbacks, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        val fragment = holder

        // Only 0 and 1 are matched exactly, and any other value runs requestUsageTipsReview.
        when (kind) {
            0 -> fragment.requestNavigationAway()
            1 -> fragment.requestLegacyCodeStorage()
            else -> fragment.requestUsageTipsReview()
        }
    }
}
