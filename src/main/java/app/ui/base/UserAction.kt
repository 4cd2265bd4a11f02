package app.ui.base

/**
 * A one-off thing a view model asks its screen to do (its `events` flow carries them; [DefaultUserAction] is the
 * idle value between two of them, ShowSubscriptionOffer one of them).
 */
interface UserAction
