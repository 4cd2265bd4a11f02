package app.imageselect

/**
 * Where the home screen can send the user: the social feed, text-to-image, settings, AI avatars, and the
 * referral/subscription prompt that [ShowSubscriptionOffer] raises. MainScreenFragment.navigate maps each to the
 * graph's action.
 */
enum class MainScreenNavAction {
    SOCIAL,
    STABLE_DIFFUSION,
    SETTINGS,
    AI_AVATARS,
    SUBSCRIPTION_OFFER,
}
