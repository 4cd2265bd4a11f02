/*
 * Runs inside a scroll scope and animates a float from 0 to 48, with starting velocity 0, under
 * the given AnimationSpec. Every frame goes to an s1_2 built from ref, the scroll scope and 1.
 */
package app.lazylist

import kotlin.jvm.internal.Ref.FloatRef as v_2
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.AnimationSpec as n_2
import app.ui3.s1_2
import androidx.compose.foundation.gestures.ScrollScope as u1_2

class ScrollAnimationBlock(val animatable: n_2<Float>, val ref: v_2) : suspend (u1_2) -> Unit {

    override suspend fun invoke(value: u1_2) {
        animate(
            0.0f,
            48.0f,
            0.0f, animatable,
            s1_2(
                ref,
                value,
                1
            )
        )
    }
}
