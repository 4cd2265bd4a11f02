/*
 * Replays style.a with the captured modifier, size and offset on the composer it receives. The
 * incoming flags are ignored, and changed with its lowest bit set goes through m0.t_2.n.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class FloatArgLambda(
    val style: TabIndicatorHolder,
    val modifier: y0.p_2,
    val size: Float,
    val offset: Long,
    val changed: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<m0.n_2, Int, Unit> {

    override fun invoke(composer: m0.n_2, flags: Int) {
        style.a(
            modifier,
            size,
            offset,
            composer,
            m0.t_2.n(changed or 1),
            defaultFlags
        )
    }
}
