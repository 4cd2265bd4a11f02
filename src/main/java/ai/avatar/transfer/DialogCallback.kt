/*
 * Shows a loaded ad, received as Any, and then resets the ad state to INITIAL. The private mode is
 * set only by which secondary constructor is used. If the ShareAnalyticsAction comes third, the
 * mode is 1 and the ad is treated as interstitial. If it comes second, the mode is 0 and the ad is
 * treated as rewarded.
 */
package ai.avatar.transfer

import android.app.Activity
import app.ads.AddState
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd

class DialogCallback private constructor(
    private val mode: Int,
    private val context: Activity?,
    private val onComplete: () -> Unit,
    private val onDismissed: () -> Unit,
    private val onStateChanged: (AddState) -> Unit,
) : (Any) -> Unit {

    constructor(
        context: Activity?,
        onComplete: () -> Unit,
        onDismissed: ShareAnalyticsAction,
        onStateChanged: (AddState) -> Unit,
    ) : this(1, context, onComplete, onDismissed, onStateChanged)

    constructor(
        context: Activity?,
        onComplete: ShareAnalyticsAction,
        onStateChanged: (AddState) -> Unit,
        onDismissed: () -> Unit,
    ) : this(0, context, onComplete, onDismissed, onStateChanged)

    /**
     * With a null context the ad is not shown, but the state is still reset. In mode 1, onComplete
     * is skipped in that case while onDismissed still runs. In mode 0, onComplete runs either way.
     */
    override fun invoke(ad: Any) {
        when (mode) {
            0 -> {
                // Mode 0 expects a RewardedAd, and any other ad type throws ClassCastException.
                val rewardedAd = ad as RewardedAd
                context?.let { ctx ->
                    rewardedAd.show(ctx, OnUserEarnedRewardListener { onDismissed() })
                }
                onComplete()
                onStateChanged(AddState.INITIAL)
            }
            else -> {
                // Any ad that is not an InterstitialAd throws ClassCastException here.
                val interstitialAd = ad as InterstitialAd
                context?.let { ctx ->
                    interstitialAd.show(ctx)
                    onComplete()
                }
                onDismissed()
                onStateChanged(AddState.INITIAL)
            }
        }
    }
}
