/*
 * Captures every argument of ButtonHolder.a so that a later call with a composer reruns that call.
 * The incoming flags are ignored: the stored changed value, with its lowest bit forced on, goes
 * through m0.t_2.n, and defaultFlags is forwarded unchanged.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class ConfigurableLambda(
    val elevation: Float,
    val content: Function1<Float, Unit>,
    val modifier: y0.p_2,
    val enabled: Boolean,
    val interaction: do_.d_2,
    val kind: Int,
    val onClick: Function0<Unit>,
    val shape: ViewState,
    val state: v.m_2,
    val changed: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<m0.n_2, Int, Unit> {

    override fun invoke(composer: m0.n_2, flags: Int) {
        ButtonHolder.a(
            elevation,
            content,
            modifier,
            enabled,
            interaction,
            kind,
            onClick,
            shape,
            state,
            composer,
            m0.t_2.n(changed or 1),
            defaultFlags
        )
    }
}
