package app.ui.editprofile

/**
 * Sends the edited profile to the backend and saves it as the local user; the view model's
 * loading flag, update-success and error events report the outcome. Runs on the caller's thread.
 */
fun EditProfileViewModel.updateProfile(
    userName: String,
    about: String,
    commentNotificationEnabled: Boolean,
    likeNotificationEnabled: Boolean,
    followNotificationEnabled: Boolean,
) {
    UpdateProfileCoroutine(
        this,
        userName,
        about,
        commentNotificationEnabled,
        likeNotificationEnabled,
        followNotificationEnabled,
        null,
    ).invokeSuspend(Unit)
}
