package app.feed2

import com.google.android.gms.ads.formats.UnifiedNativeAd

/**
 * A native ad row of the feed (unpaid users only). It takes an ad from the adapter's queue when
 * first bound and keeps it, so rebinding shows the same ad.
 */
class NativeAdItem : FeedItem(0) {
    @JvmField
    var nativeAd: UnifiedNativeAd? = null
}
