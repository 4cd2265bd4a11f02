/*
 * Captures the arguments of GaugeHolder.a (an index, a modifier, two Long colors and three
 * composable slots) and reruns that call on the composer it receives. The incoming flags are
 * dropped in favour of changed with its lowest bit set, passed through m0.t_2.n.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class GaugeLambda(
    val index: Int,
    val modifier: y0.p_2,
    val thumbColor: Long,
    val baseColor: Long,
    val bar: Function3<Any?, m0.n_2, Int, Unit>,
    val progressBar: Function2<m0.n_2, Int, Unit>,
    val content: Function2<m0.n_2, Int, Unit>,
    val changed: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<m0.n_2, Int, Unit> {

    override fun invoke(composer: m0.n_2, flags: Int) {
        GaugeHolder.a(
            index,
            modifier,
            thumbColor,
            baseColor,
            bar,
            progressBar,
            content,
            composer,
            m0.t_2.n(changed or 1),
            defaultFlags
        )
    }
}
