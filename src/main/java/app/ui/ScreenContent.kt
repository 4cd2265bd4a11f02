/*
 * Wraps an action and its change flags in a (Composer, Int) callback that recomposes one of four
 * composables chosen by kind: ActionScreen, ActionCard, ConstraintCard, or ColumnCard for any
 * other kind.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.cards.ColumnCard
import app.cards.ConstraintCard
import app.screens.ActionScreen
import app.widgets.ActionCard

class ScreenContent(private val action: () -> Unit, private val flags: Int, private val kind: Int) : Function2<Composer, Int, Unit> {

    // Restarts the composable with its updated change flags.
    fun render(composer: Composer, changed: Int) {
        // The saved flags, with their lowest bit set, go through updateChangedFlags, and the
        // result is the value passed to the chosen composable.
        val orDefaultKey = updateChangedFlags(flags or 1)
        when (kind) {
            0 -> ActionScreen(action, composer, orDefaultKey)
            1 -> ActionCard(action, composer, orDefaultKey)
            2 -> ConstraintCard(action, composer, orDefaultKey)
            else -> ColumnCard(action, composer, orDefaultKey)
        }
    }

    override fun invoke(p1: Composer, p2: Int) = render(p1, p2)
}
