package app.lazylist

import kotlin.jvm.internal.v_2
import app.ui.render.e0_2
import r.c0_2
import r.e_2
import app.main.x1_2
import y.p0_2

class PreventInputScrollJob(val scrollController: p0_2, val delta: Int) : suspend (e0_2) -> Unit {

    // Scrolls forever, one animation step after the other, blocking user input meanwhile
    override suspend fun invoke(scope: e0_2) {
        // Nothing breaks this loop; it ends only when a call inside throws.
        while (true) {
            val target = e_2.u(
                delta,
                c0_2.d,
                2
            )
            // A new v_2 per step means steps share no state through it.
            val previous = v_2()
            val callback = x1_2.PreventUserInput
            scrollController.c(callback, ScrollAnimationBlock(target, previous))
        }
    }
}
