/*
 * Holds the full argument list of TextRow.a, including two optional slots, four Long colors and
 * the icon slot, and replays that call with whatever composer it is given. The flags parameter is
 * not used: the stored changed value gets its lowest bit set and passes through m0.t_2.n, while
 * defaultFlags is forwarded unchanged.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class ControlStyledLambda(
    val modifier: y0.p_2,
    val leading: Function2<m0.n_2, Int, Unit>?,
    val trailing: Function2<m0.n_2, Int, Unit>?,
    val enabled: Boolean,
    val colors: e1.n0_2,
    val primaryColor: Long,
    val secondaryColor: Long,
    val tertiaryColor: Long,
    val quaternaryColor: Long,
    val icon: Function2<m0.n_2, Int, Unit>,
    val changed: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<m0.n_2, Int, Unit> {

    override fun invoke(composer: m0.n_2, flags: Int) {
        TextRow.a(
            modifier,
            leading,
            trailing,
            enabled,
            colors,
            primaryColor,
            secondaryColor,
            tertiaryColor,
            quaternaryColor,
            icon,
            composer,
            m0.t_2.n(changed or 1),
            defaultFlags
        )
    }
}
