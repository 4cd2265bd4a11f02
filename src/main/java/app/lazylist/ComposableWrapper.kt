/*
 * Keeps the arguments of one UiHelpers.buildLazyList call so that the same call can be run again
 * later with a new composer, reusing the list state, items, layout values and content.
 */
package app.lazylist

import state.n_2
import state.t_2
import app.util.UiHelpers
import app.util.functions.p_2

// Recomposes the grid with the same arguments.
class ComposableWrapper(
    val listState: p_2,
    val items: List<Any?>,
    val count: Int,
    val reverseLayout: Boolean,
    val arrangement: Int,
    val spacing: Float,
    val offset: Float,
    val content: Function3<Any?, Any?, Any?, Any?>,
    val flags: Int,
    val extraFlags: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as n_2
        (p2 as Number).toInt()
        // The second argument is unboxed but not used, and flags gets its lowest bit set before it
        // is passed through t_2.n.
        UiHelpers.buildLazyList(
            listState,
            items,
            count,
            reverseLayout,
            arrangement,
            spacing,
            offset,
            content,
            composer,
            t_2.n(flags or 1),
            extraFlags
        )
        return Unit
    }
}
