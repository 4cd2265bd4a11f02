/*
 * Refreshes the days-in-a-row count, then emits the repository's images data only when it differs
 * from the flow's value.
 */
package app.imageselect

internal suspend fun achievementsUpdater(owner: MainViewModel) {
    owner.repository.updateAchievementsDaysInRow()
    val imagesData = owner.repository.imagesData
    val currentImagesData = owner.imagesDataFlow
    if (imagesData != currentImagesData.value) {
        currentImagesData.emit(imagesData)
    }
}
