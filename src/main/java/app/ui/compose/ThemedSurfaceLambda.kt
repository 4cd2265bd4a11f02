/*
 * Builds two text styles from the TypeScale obtained through ThemeHolder.a, one with l0.l_2.e and
 * one with 10. It then calls hd.a_2.e with the first style converted by BasicTextHolder.a.b, plus
 * an OptionalIconLambda that holds the slots, the colors and the second style. enabled becomes
 * OptionalIconLambda's hasIcon, so it picks between TextRow.c and TextRow.d whenever a leading
 * slot exists.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class ThemedSurfaceLambda(
    val leading: Function2<m0.n_2, Int, Unit>?,
    val content: Function2<m0.n_2, Int, Unit>,
    val trailing: Function2<m0.n_2, Int, Unit>?,
    val contentColor: Long,
    val containerColor: Long,
    val enabled: Boolean
) : Lambda<Unit>(2), Function2<m0.n_2, Int, Unit> {

    override fun invoke(composer: m0.n_2, flags: Int) {
        if (flags and 3 == 2 && (composer as m0.r_2).B()) {
            composer.P()
        } else {
            val typeScaleLocal: m0.n3_2 = ThemeHolder.a
            val impl = composer as m0.r_2
            val bodyStyle = ThemeHolder.a(impl.m(typeScaleLocal) as TypeScale, l0.l_2.e)
            val labelStyle = ThemeHolder.a(impl.m(typeScaleLocal) as TypeScale, 10)
            hd.a_2.e(
                BasicTextHolder.a.b(bodyStyle),
                k6.i0_2.J(
                    composer,
                    835891690,
                    OptionalIconLambda(
                        leading,
                        content,
                        trailing,
                        labelStyle,
                        contentColor,
                        containerColor,
                        enabled
                    )
                ),
                composer,
                48
            )
        }
    }
}
