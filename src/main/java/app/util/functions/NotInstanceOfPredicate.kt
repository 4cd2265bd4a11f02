package app.util.functions

import androidx.compose.ui.Modifier
import app.util.functions.j_2

// True for elements that are not j_2 instances
class NotInstanceOfPredicate : (Modifier.Element) -> Boolean {
    override fun invoke(it: Modifier.Element): Boolean = it !is j_2

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    companion object {
        val instance = NotInstanceOfPredicate()
    }
}
