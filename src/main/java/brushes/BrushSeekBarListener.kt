package brushes

import android.widget.SeekBar
import com.weldeto.laika.view.transfer.fragments.edit.tools.brush.PickBrushFragment

/** The brush picker's sliders: [kind] 0 sets the brush size, 1 its opacity, from the slider's position. */
class BrushSeekBarListener(
    private val fragment: PickBrushFragment,
    private val kind: Int,
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (kind) {
            0 -> fragment.brushProperty.brushSize = progress
            else -> fragment.brushProperty.opacity = progress
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
