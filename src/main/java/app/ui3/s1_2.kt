package app.ui3

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

/**
 * Per-frame step of the endless auto-scroll (app.lazylist.ScrollAnimationBlock): as the animated value
 * runs from 0 to 48 px, scrolls the list by how far the value moved since the previous frame, which
 * [last] keeps. [kind] is the lambda's variant as its caller passes it (1: the scroll step).
 */
class s1_2(private val last: Ref.FloatRef, private val scope: ScrollScope, private val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.scrollBy(value - last.element)
        last.element = value
    }
}
