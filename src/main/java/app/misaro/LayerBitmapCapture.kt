package app.misaro

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import editor.EditLayerRef
import editor.StyleLayerRef

/** Renders the style and edit layers to bitmaps and passes them on to the view model. */
class LayerBitmapCapture(
    private val viewModel: MisaRoViewModel,
    private val context: Context,
    private val styleLayerState: MutableState<StyleLayerRef>,
    private val editLayerState: MutableState<EditLayerRef>
) : () -> Unit {
    override fun invoke() {
        // Layer state is read on every invoke, so the bitmaps belong to the layers current at that
        // moment; either may be null and is passed on unchanged.
        val styleLayerBitmap: Bitmap? by styleLayerState.value
        val editLayerBitmap: Bitmap? by editLayerState.value
        viewModel.saveImage(context, styleLayerBitmap, editLayerBitmap)
    }
}
