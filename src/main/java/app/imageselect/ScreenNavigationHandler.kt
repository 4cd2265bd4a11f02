/*
 * Adapts view model and fragment methods into plain function values through bound references.
 */
package app.imageselect

import android.net.Uri
import com.weldeto.laika.view.main.MainScreenFragment

/**
 * This overload is picked by argument type, and the Boolean goes straight to
 * setFilesPermissionForeverDenied.
 */
internal fun ScreenNavigationHandler(viewModel: MainViewModel): (Boolean) -> Unit = viewModel::setFilesPermissionForeverDenied

internal fun ScreenNavigationHandler(fragment: MainScreenFragment): (MainScreenNavAction) -> Unit = fragment::navigate

internal fun CropNavigationHandler(fragment: MainScreenFragment): (Uri) -> Unit = fragment::navigateToCrop
