package app.ui.base

/** Something a view model asks its screen to do once (show an offer, ...); [DefaultUserAction] is "nothing". */
interface UiEvent
