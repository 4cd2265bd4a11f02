/*
 * Builds click handlers that each navigate to one fixed destination through the callbacks.
 */
package app.imageselect

internal fun SourceSelectClick(callbacks: MainScreenActions): () -> Unit = {
    callbacks.navigate(MainScreenNavAction.STABLE_DIFFUSION)
}

internal fun SettingsSelectClick(callbacks: MainScreenActions): () -> Unit = {
    callbacks.navigate(MainScreenNavAction.SETTINGS)
}
