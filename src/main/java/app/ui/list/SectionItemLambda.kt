/*
 * Builds the composable content for one section row of a lazy list. It picks an icon, a label and
 * a click handler by index. Each handler is read from the actions object and passed to the shared
 * icon-text button.
 */
package app.ui.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.imageselect.MainScreenActions
import app.ui.util.IconTextButton
import com.weldeto.laika.R

// Index 0 shows the current-wallpaper button, any other index the random-image button.
internal fun SectionItemLambda(
    viewModel: MainScreenActions,
    index: Int
): @Composable LazyItemScope.() -> Unit = {
    when (index) {
        // Any index other than 0, negative ones included, falls to the random-image branch.
        0 ->
            IconTextButton(
                painterResource(R.drawable.autorenew),
                stringResource(R.string.get_current_wallpaper),
                viewModel.onCurrentWallpaperClick
            )

        else ->
            IconTextButton(
                painterResource(R.drawable.shuffle),
                stringResource(R.string.generate_random_image),
                viewModel.onRandomImageClick
            )
    }
}
