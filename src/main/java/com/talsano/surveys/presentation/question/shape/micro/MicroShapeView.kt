/*
 * Inflates the micro shape layout into this FrameLayout and keeps its recycler and its left and
 * right labels for later use.
 */
package com.talsano.surveys.presentation.question.shape.micro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldeto.laika.R
import shape.ShapeItemClickListener

class MicroShapeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val recycler: RecyclerView
    private val labelLeft: TextView
    private val labelRight: TextView

    init {
        val container = View.inflate(context, R.layout.view_micro_shape, this)

        // Each id must exist in view_micro_shape, otherwise !! throws NullPointerException while
        // the view is being constructed.
        recycler = container.findViewById<RecyclerView>(R.id.view_micro_shape_recycler)!!
        labelLeft = container.findViewById<TextView>(R.id.view_micro_shape_label_left)!!
        labelRight = container.findViewById<TextView>(R.id.view_micro_shape_label_right)!!
    }

    fun setOnShapeItemClickListener(listener: ShapeItemClickListener?) {

    }
}
