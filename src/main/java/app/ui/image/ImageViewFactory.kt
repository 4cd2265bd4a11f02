/*
 * One function serves as both the create step and the update step for an Android ImageView. The
 * stored drawable id and Compose colour filter are applied either to a new view built from a
 * Context or to an existing view.
 */
package app.ui.image

import android.content.Context
import android.widget.ImageView
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter

// Kind 0 creates the ImageView from a Context; any other kind updates an existing ImageView
class ImageViewFactory(
    private val drawableId: Int,
    private val loadFile: ColorFilter?,
    private val isBitmapDrawable: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        // The argument must match the kind. A Context must go with kind 0 and an ImageView with
        // any other kind, otherwise the cast throws ClassCastException.
        return when (isBitmapDrawable) {
            0 -> {
                val context = p1 as Context
                ImageView(context).apply {
                    setImageResource(drawableId)
                    // A null loadFile sets colorFilter to null, which clears any earlier filter.
                    colorFilter = loadFile?.asAndroidColorFilter()
                }
            }
            else -> {
                val imageView = p1 as ImageView
                imageView.setImageResource(drawableId)
                imageView.colorFilter = loadFile?.asAndroidColorFilter()
                // The update path returns Unit, while the create path returns the new view.
                Unit
            }
        }
    }
}
