/*
 * Keeps the arguments of one r_2.b call and replays it with a new composer, so the list is
 * composed again with the same items, state and content.
 */
package app.lazylist

import com.google.android.gms.common.internal.r_2
import state.n_2
import state.t_2
import app.util.functions.p_2

// Recomposes the list with the same arguments.
class ListContentWrapper(
    val items: List<Any?>,
    val listState: p_2,
    val reverseLayout: Boolean,
    val count: Int,
    val content: Function3<Any?, Any?, Any?, Any?>,
    val flags: Int,
    val extraFlags: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as n_2
        (p2 as Number).toInt()
        // The second argument is unboxed but not used, and flags gets its lowest bit set before
        // t_2.n.
        r_2.b(
            items,
            listState,
            reverseLayout,
            count,
            content,
            composer,
            t_2.n(flags or 1),
            extraFlags
        )
        return Unit
    }
}
