/*
 * Bottom sheet for editing a BrushProperty: onViewCreated takes the property from navigation
 * arguments, seeds both seek bars and the color list from it, and attaches listeners bound to this
 * fragment by index. Each dismissal sends the property back under RESULT_BRUSH_PROPERTY_KEY, the
 * key MisaRoFragment observes, so onViewCreated must have run before the sheet closes.
 */
package com.weldeto.laika.view.transfer.fragments.edit.tools.brush

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBottomSheetFragment
import brushes.BrushSeekBarListener
import brushes.PickBrushFragmentArgs
import colors.ColorAdapter
import com.weldeto.laika.databinding.FragmentPickBrushBinding
import app.service.NavigationDispatcher.setResult
import transfer.ColorSelectCallback

class PickBrushFragment : BaseBottomSheetFragment<FragmentPickBrushBinding>(3) {

    /**
     * Navigation arguments of this sheet, read lazily; only brushProperty is taken from them.
     */
    val viewModel: PickBrushFragmentArgs by navArgs()

    lateinit var brushProperty: BrushProperty

    /**
     * Every dismissal sends the current property back, so MisaRoFragment's observer gets
     * the latest edits. brushProperty must already be set in onViewCreated.
     */
    override fun onDismiss(dialog: DialogInterface) {
        setResult(this, "RESULT_BRUSH_PROPERTY_KEY", brushProperty)

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        brushProperty = viewModel.brushProperty

        binding?.let {
            // Progress is set before the listeners are attached, so these starting values do not
            // trigger the listeners.
            it.brushSizeSb.progress = brushProperty.brushSize
            it.opacitySb.progress = brushProperty.opacity

            it.brushSizeSb.setOnSeekBarChangeListener(BrushSeekBarListener(this, 0))
            it.opacitySb.setOnSeekBarChangeListener(BrushSeekBarListener(this, 1))

            // The adapter starts with the property's current color marked as the choice.
            it.colorsRv.adapter = ColorAdapter(brushProperty.colorCode, ColorSelectCallback(this, 3))
        }
    }

    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPickBrushBinding =
        FragmentPickBrushBinding::inflate
}
