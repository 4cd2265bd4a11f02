package transfer

import com.weldeto.laika.view.transfer.fragments.edit.tools.brush.PickBrushFragment

/** The brush picker's palette: the colour picked becomes the brush colour ([kind] names the callback). */
class ColorSelectCallback(
    private val fragment: PickBrushFragment,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        fragment.brushProperty.colorCode = color
    }

    override fun toString(): String = "ColorSelectCallback(kind=$kind)"
}
