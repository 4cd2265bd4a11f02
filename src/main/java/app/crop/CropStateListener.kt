/*
 * Restores a saved zoom and rotation on the crop view and fades it in, or applies a style model's
 * output size limits and aspect ratio and highlights the matching ratio button. Both paths read
 * the fragment's binding and crop image view, and skip their work when these are null. The value
 * is cast with `as`, so the caller must pair kind with the matching value type or get a
 * ClassCastException.
 */
package app.crop

import android.view.animation.AccelerateInterpolator
import androidx.cardview.widget.CardView
import androidx.core.view.children
import logging.AppLogHolder
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import com.weldeto.laika.data.main.datasource.local.model.StyleModelInfo
import com.weldeto.laika.view.crop.CropFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Observer for the crop screen: [kind] 0 applies a [CropState] to the crop view,
 * any other value applies the aspect ratio and size limits of a [StyleModelInfo].
 */
internal class CropStateListener(private val fragment: CropFragment, private val kind: Int) :
    (Any) -> Unit {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> applyState(value as CropState)
            else -> changeRatio(value as StyleModelInfo)
        }
    }

    private fun applyState(state: CropState) {
        // If the binding is gone, the method returns at once and the crop view is never faded in.
        val binding = fragment.binding ?: return
        // Zero angle and zero scale together mean no saved transform, so only the fade runs. A
        // state with angle 90 and scale 0 still takes the delayed path.
        if (state.angle != 0f || state.scale != 0f) {
            // Restores zoom and rotation after a short delay, then fades the crop view in
            CoroutineScope(Job() + Dispatchers.Main).launch {
                try {
                    // The binding captured before this wait is reused after it. The transform runs
                    // on the main dispatcher in a new scope that nothing cancels.
                    delay(500)
                    fragment.cropImageView?.apply {
                        zoomInImage(state.scale)
                        postRotate(state.angle)
                        // This runs after zoom and rotation so the transformed image is fitted
                        // back inside the crop bounds.
                        setImageToWrapCropBounds()
                    }
                    binding.uCropView.animate()
                        .alpha(1f)
                        .setDuration(300L)
                        .setInterpolator(AccelerateInterpolator())
                } catch (e: Exception) {
                    // If the transform throws, the fade below it never starts and the view keeps
                    // its current alpha.
                    AppLogHolder.error(e.toString())
                }
            }
        } else {
            // With no transform to restore, the fade starts at once without the delay.
            binding.uCropView.animate()
                .alpha(1f)
                .setDuration(300L)
                .setInterpolator(AccelerateInterpolator())
        }
    }

    private fun changeRatio(value: StyleModelInfo) {
        val modelInfo = value
        val aspectRatio = modelInfo.aspectRatio
        val width = aspectRatio.width.toFloat()
        val height = aspectRatio.height.toFloat()

        // A null crop view skips the size limits and ratio, but the buttons below are still
        // recolored.
        fragment.cropImageView?.apply {
            setMaxResultImageSizeX(modelInfo.maxModelWidth)
            setMaxResultImageSizeY(modelInfo.maxModelHeight)
            // For example, 16 by 9 gives a target of 16f / 9f, about 1.78.
            setTargetAspectRatio(width / height)
        }

        val defaultColor = fragment.requireContext().getColor(R.color.colorOnSecondary)
        val selectedColor = fragment.requireContext().getColor(R.color.colorSecondary)

        fragment.binding?.ratioButtons?.let { buttons ->
            val card = buttons.root
            // Every CardView child is first reset to the default color, so at most one button
            // stays highlighted.
            card.children.forEach { child ->
                if (child is CardView) {
                    child.setCardBackgroundColor(defaultColor)
                }
            }
            when (aspectRatio) {
                AspectRatio.RATIO_1_X_1 -> buttons.bt1x1ratio.setCardBackgroundColor(selectedColor)
                AspectRatio.RATIO_5_X_4 -> buttons.bt5x4ratio.setCardBackgroundColor(selectedColor)
                AspectRatio.RATIO_4_X_5 -> buttons.bt4x5ratio.setCardBackgroundColor(selectedColor)
                AspectRatio.RATIO_16_X_9 -> buttons.bt16x9ratio.setCardBackgroundColor(selectedColor)
                AspectRatio.RATIO_9_X_16 -> buttons.bt9x16ratio.setCardBackgroundColor(selectedColor)
                AspectRatio.RATIO_4_X_3 -> buttons.bt4x3ratio.setCardBackgroundColor(selectedColor)
                AspectRatio.RATIO_3_X_4 -> buttons.bt3x4ratio.setCardBackgroundColor(selectedColor)
                else -> {}
            }
        }
    }
}
