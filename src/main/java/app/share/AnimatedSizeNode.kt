/*
 * Measures one child in both lookahead and main passes. The lookahead pass saves the constraints
 * and the child's size as the target. The main pass measures against those saved constraints and
 * reports a size that animates toward the target. An AnimatedValue held in pageState carries the
 * shown size. When the target moves, a PageLoadCoroutine animates to it and can then hand the
 * start and end sizes to onSizeChanged.
 */
package app.share

import androidx.compose.runtime.ParcelableSnapshotMutableState
import anim.AnimatedValue
import anim.Converters
import anim.DefaultMotionSpec
import anim.MotionSpec
import composeutil.ComposeStatics
import jobs.JobLauncher
import measure.MeasureContext
import measure.MeasureOutcome
import measure.MeasureTarget
import measure.PlacedItem
import runtime.StructuralPolicy
import units.PackedSize

class AnimatedSizeNode(sizeAnimation: DefaultMotionSpec, onSizeChanged: ((Any?, Any?) -> Unit)?) : LayoutNodeBase() {
    var measured: Boolean = false
    var sizeAnimation: MotionSpec = sizeAnimation
    var onSizeChanged: ((Any?, Any?) -> Unit)? = onSizeChanged
    var animatedSize: Long
    var targetSize: Long
    val pageState: ParcelableSnapshotMutableState<PageState?>

    init {
        animatedSize = androidx.compose.animation.a_2.a
        targetSize = kotlin.jvm.internal.k_2.f(0, 0, 15)
        pageState = ComposeStatics.mutableStateOf(null, StructuralPolicy.INSTANCE)
    }

    override fun onReset() {
        animatedSize = androidx.compose.animation.a_2.a
        measured = false
    }

    /**
     * Clearing the state makes the next main pass build a new animation at the measured size
     * instead of animating from the old one.
     */
    override fun onDetach() {
        pageState.value = null
    }

    override fun measure(context: MeasureContext, target: MeasureTarget, constraints: Long): MeasureOutcome {
        val placed: PlacedItem
        if (context.isLookingAhead()) {
            targetSize = constraints
            measured = true
            placed = target.measure(constraints)
        } else {
            // Before any lookahead pass the main pass uses the incoming constraints. After one has
            // run, it reuses the constraints that pass saw.
            placed = target.measure(if (measured) targetSize else constraints)
        }
        var size = com.bumptech.glide.c_2.c(placed.width, placed.height)
        if (context.isLookingAhead()) {
            animatedSize = size
        } else {
            // The lookahead size replaces the child's own size once animatedSize differs from the
            // value set at init and reset.
            if (!PackedSize.areEqual(animatedSize, androidx.compose.animation.a_2.a)) {
                size = animatedSize
            }
            var value = pageState.value
            if (value != null) {
                val animation = value.animation
                // Relaunches only when the size differs from the current target. value.size
                // records the starting point that the coroutine later hands to onSizeChanged.
                if (!PackedSize.areEqual(size, (animation.target.value as PackedSize).packed)) {
                    value.size = (animation.current() as PackedSize).packed
                    JobLauncher.launch(scopeFor(), null, null, PageLoadCoroutine(value, size, this), 3)
                }
            } else {
                val initial = PackedSize(size)
                val converter = Converters.SIZE
                val threshold = com.bumptech.glide.c_2.c(1, 1)
                val thresholdSize = PackedSize(threshold)
                val animatable = AnimatedValue(initial, converter, thresholdSize, 8)
                // On the first main pass the animation starts at the size itself, so nothing moves
                // until the target changes.
                value = PageState(animatable, size)
            }
            pageState.value = value
            size = kotlin.jvm.internal.k_2.m(constraints, (value.animation.current() as PackedSize).packed)
        }
        // The packed size keeps the width in the upper 32 bits and the height in the lower 32 bits.
        val width = (size shr 32).toInt()
        // For example, 0x0000006400000032 gives width 100 and height 50.
        val height = (0xffffffffL and size).toInt()
        val placement = PlaceLambda(3, placed)
        return context.layout(width, height, emptyMap(), placement)
    }
}
