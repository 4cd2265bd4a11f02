/*
 * Stores the caller's forever-denied file-permission flag in the repository.
 */
package app.imageselect

internal suspend fun saveFilesPermissionDenied(
    owner: MainViewModel,
    isForeverDenied: Boolean,
) {
    owner.repository.setFilesPermissionForeverDenied(isForeverDenied)
}
