package icons

import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The app's drawable [resId] as an image, in its own colours. */
@Composable
fun AppIcon(modifier: Modifier, resId: Int) {
    Image(painterResource(resId), null, modifier)
}

/** The app's drawable [resId] as an icon, tinted with the content colour around it. */
@Composable
fun DrawableIcon(modifier: Modifier, resId: Int) {
    Icon(painterResource(resId), null, modifier)
}
