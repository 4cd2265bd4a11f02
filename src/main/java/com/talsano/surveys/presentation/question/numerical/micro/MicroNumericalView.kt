/*
 * Inflates the micro numerical layout into this FrameLayout and keeps its recycler and its left
 * and right labels. The recycler's sizing and orientation are set together in one step that
 * switches between an NPS scale and other numerical scales.
 */
package com.talsano.surveys.presentation.question.numerical.micro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldeto.laika.R
import numerical.NumericalItemClickListener

class MicroNumericalView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val recycler: RecyclerView
    private val labelLeft: TextView
    private val labelRight: TextView

    init {
        // Passing this as the root attaches the inflated layout to this view, so the lookups below
        // search its children.
        val container = View.inflate(context, R.layout.view_micro_numerical, this)

        // Each id must exist in the layout, otherwise !! throws NullPointerException while the
        // view is being constructed.
        recycler = container.findViewById<RecyclerView>(R.id.view_micro_numerical_recycler)!!
        labelLeft = container.findViewById<TextView>(R.id.view_micro_numerical_label_left)!!
        labelRight = container.findViewById<TextView>(R.id.view_micro_numerical_label_right)!!
    }

    fun setOnItemClickListener(listener: NumericalItemClickListener?) {
    }

    private fun setupRecyclerView(isNps: Boolean) {
        (recycler.layoutParams as ConstraintLayout.LayoutParams).apply {
            // A width of 0 in a ConstraintLayout means match constraints, so non-NPS scales
            // stretch between their constraints, while NPS wraps its content but stays held inside
            // them.
            width = if (isNps) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            constrainedWidth = isNps
            constrainedHeight = !isNps
            bottomMargin = if (isNps) {
                resources.getDimensionPixelSize(R.dimen.talsano_micro_question_nps_distance_between_label_and_nps)
            } else 0
        }.also { recycler.layoutParams = it }

        // Non-NPS scales are laid out vertically and in reverse order
        val isVertical = !isNps
        // Orientation and the reverse flag both follow isVertical, so the NPS scale runs
        // horizontally in its natural order.
        recycler.layoutManager = LinearLayoutManager(
            context,
            if (isVertical) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL,
            isVertical
        )
    }

}
