/*
 * A single shared constraint block, INSTANCE, that pins a ConstraintLayout element to its parent's
 * top and start edges.
 */
package referrer

import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import androidx.constraintlayout.compose.ConstrainScope as i_2

class TitleConstraints(arity: Int) : Lambda<Unit>(arity), (i_2) -> Unit {

    override fun invoke(scope: i_2) {
        val parent = scope.parent
        val anchor = parent.top
        scope.top.linkTo(anchor, 0.0f.dp)
        // The start edge gets a 14.5dp margin, and the top edge gets none.
        scope.start.linkTo(parent.start, 14.5f.dp)
    }

    companion object {
        @JvmField
        val INSTANCE = TitleConstraints(1)
    }
}
