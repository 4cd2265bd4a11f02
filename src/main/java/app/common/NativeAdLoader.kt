package app.common

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd

/**
 * Loads one AdMob native ad for the ad unit id held in a string resource and hands it to
 * [onLoaded] once it arrives; a failed load (no fill) calls nothing.
 */
object NativeAdLoader {
    fun load(context: Context, adUnitIdRes: Int, onLoaded: (UnifiedNativeAd) -> Unit) {
        AdLoader.Builder(context, context.getString(adUnitIdRes))
            .forUnifiedNativeAd { nativeAd -> onLoaded(nativeAd) }
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
