/*
 * Records in the repository that the AI info modal was shown.
 */
package app.imageselect

internal suspend fun saveAiInfoModalShown(owner: MainViewModel) {
    owner.repository.setAiInfoModalShowed()
}
