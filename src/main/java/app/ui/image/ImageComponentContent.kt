package app.ui.image

import androidx.compose.runtime.Composable
import com.skydoves.landscapist.components.ImagePluginComponent

/**
 * Picks one painter plugin from the filled flag and appends it to the component's mutable plugin
 * list on each call.
 */
class ImageComponentContent(private val filled: Boolean) {
    @Composable
    operator fun invoke(component: ImagePluginComponent) {
        val plugin = if (filled) {
            RevealPainterPlugin()
        } else {
            FadeInImagePainterFactory()
        }
        component.mutablePlugins.add(plugin)
    }
}
