/*
 * Marks the tap-target tutorial complete in the repository; takes no other input.
 */
package app.imageselect

internal suspend fun saveTapTargetTutorialComplete(owner: MainViewModel) {
    owner.repository.setTapTargetTutorialComplete()
}
