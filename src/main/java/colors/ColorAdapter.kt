package colors

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldeto.laika.databinding.ItemRvColorPickBinding

/**
 * The palette row of the brush and text pickers: a card per colour, the picked one checked. Tapping a card makes
 * it the picked colour ([value]) and tells [onSelectColor].
 */
class ColorAdapter(
    selectedColor: Int = PALETTE[0],
    private val onSelectColor: (Int) -> Unit,
) : RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {

    /** The colour picked. */
    var value: Int = selectedColor
        private set

    class ColorViewHolder(val binding: ItemRvColorPickBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = PALETTE.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder =
        ColorViewHolder(ItemRvColorPickBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val color = PALETTE[position]
        holder.binding.colorCard.setCardBackgroundColor(color)
        holder.binding.checkIv.visibility = if (color == value) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener {
            val previous = PALETTE.indexOf(value)
            value = color
            onSelectColor(color)
            if (previous >= 0) notifyItemChanged(previous)
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    companion object {
        /** The colours offered, white first. */
        val PALETTE: List<Int> = listOf(
            Color.WHITE, Color.BLACK, Color.parseColor("#F44336"), Color.parseColor("#FF9800"),
            Color.parseColor("#FFEB3B"), Color.parseColor("#4CAF50"), Color.parseColor("#00BCD4"),
            Color.parseColor("#2196F3"), Color.parseColor("#9C27B0"), Color.parseColor("#E91E63"),
        )
    }
}
