package com.weldeto.laika.view.transfer.fragments.library

/**
 * The one-off events the library screens observe on the view model's events2 (next to the Boolean
 * a favourite toggle posts): load the native ad into its slot, or open the ad list with its images.
 */
sealed class LibraryEvent {

    object LoadNativeAdEvent : LibraryEvent()

    data class ShowAdList(val imageData: Array<String>) : LibraryEvent()
}

/**
 * The purchase graph's argument key: whether the paywall shows the remotely configured offers (the
 * library opens it with false).
 */
const val KEY_SHOW_REMOTE_OFFERS = "KEY_SHOW_REMOTE_OFFERS"
