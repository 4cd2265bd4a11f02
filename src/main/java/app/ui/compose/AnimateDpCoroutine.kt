/*
 * Runs as a suspend block that moves the p2.e_2 value held in holder's e state toward target. It
 * returns early when p2.e_2.a returns true for the held value and target. If animatable is false
 * it sets e to target wrapped in p2.e_2; otherwise it picks a v.k_2 from the held value and passes
 * it to AnimateHolder.a along with holder, target and thresholds.
 */
package app.ui.compose

class AnimateDpCoroutine(
    val holder: r.d_2,
    val target: Float,
    val animatable: Boolean,
    val animated: ConfigurableLabel,
    val thresholds: v.k_2
) : suspend (nq.e0_2) -> Unit {

    override suspend fun invoke(scope: nq.e0_2) {
        val controller = holder

        if (p2.e_2.a((controller.e.value as p2.e_2).b, target)) {
            return
        }

        if (!animatable) {
            val targetValue = p2.e_2(target)
            controller.e(targetValue)
        } else {
            val currentDp = (controller.e.value as p2.e_2).b
            val config = animated
            // The interaction that the current value stands for, if any
            val threshold: v.k_2? = when {
                // The tests run in the order b, d, c against animated, so the first field for
                // which p2.e_2.a returns true decides; when none does, null is passed.
                p2.e_2.a(currentDp, config.b) -> v.o_2(d1.c_2.b)
                p2.e_2.a(currentDp, config.d) -> v.h_2()
                p2.e_2.a(currentDp, config.c) -> v.d_2()
                else -> null
            }

            AnimateHolder.a(controller, target, threshold, thresholds)
        }
    }
}
