package app.misaro

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.weldeto.laika.view.transfer.MisaRoFragment
import logging.AppLogger

/** Keeps the editor's loaded interstitial, which the editor shows every fifth style run for users without premium. */
class AdLoadCallback(private val fragment: MisaRoFragment) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        fragment.interstitialAd = interstitialAd
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AppLogger.log("interstitial", loadAdError)
        fragment.interstitialAd = null
    }
}
