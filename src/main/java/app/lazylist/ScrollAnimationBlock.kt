package app.lazylist

import kotlin.jvm.internal.v_2
import r.e_2
import r.n_2
import app.ui3.s1_2
import app.ui3.u1_2

class ScrollAnimationBlock(val animatable: n_2, val ref: v_2) : suspend (u1_2) -> Unit {

    override suspend fun invoke(value: u1_2) {
        // 0f and 48f are fixed, so every invocation passes the same pair.
        e_2.e(
            0.0f,
            48.0f,
            animatable,
            s1_2(
                ref,
                value,
                1
            ),
            4
        )
    }
}
