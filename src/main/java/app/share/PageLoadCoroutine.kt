package app.share

import anim.AnimationOutcome
import scopes.JobScope
import units.PackedSize

// Animates the page towards the new size and reports the change once the animation has ended.
class PageLoadCoroutine(
    val state: PageState,
    val size: Long,
    val node: AnimatedSizeNode,
) : suspend (JobScope) -> Unit {

    /**
     * Animates state.animation towards size using the node's current spec. Nothing is reported
     * unless the outcome kind is 2.
     */
    override suspend fun invoke(scope: JobScope) {
        val a1 = state.animation
        val k = PackedSize(size)
        val o2 = node.sizeAnimation
        val l = a1.animateTo(k, o2) as AnimationOutcome
        if (l.kind == 2) {
            val p = node.onSizeChanged
            if (p != null) {
                val b1 = state.size
                // The callback receives the size stored before launch, which is the animated value
                // when the target changed, followed by the final animated size.
                p.invoke(PackedSize(b1), l.value.animatedSize.value)
            }
        }
    }
}
