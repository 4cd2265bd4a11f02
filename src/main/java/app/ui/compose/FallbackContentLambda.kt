/*
 * Provides two composable bodies for one UiState, selected by kind. Kind 0 hands holder.a.a to
 * BasicTextHolder.b, leaving every other argument at null, zero or false. Any other kind calls
 * kotlin.jvm.internal.k_2.g with a FallbackAction callback and FallbackButtonLabel.a. Both bodies
 * call P instead when flags and 3 equals 2 and B returns true.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class FallbackContentLambda(
    val holder: UiState,
    val kind: Int
) : Lambda<Unit>(2), Function2<m0.n_2, Int, Unit> {

    override fun invoke(composer: m0.n_2, flags: Int) {
        when (kind) {
            0 -> render1(composer, flags)
            else -> render2(composer, flags)
        }
    }

    fun render1(composer: m0.n_2, flags: Int) {
        if (flags and 3 == 2 && (composer as m0.r_2).B()) {
            composer.P()
        } else {
            BasicTextHolder.b(
                holder.a.a, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun render2(composer: m0.n_2, flags: Int) {
        if (flags and 3 == 2 && (composer as m0.r_2).B()) {
            composer.P()
        } else {
            val impl = composer as m0.r_2
            impl.V(-2057496502)
            val changed = impl.g(holder)

            // FallbackAction(holder, 2) is built again only when g returns true for holder or K
            // yields m0.m_2.b; otherwise the stored instance is reused.
            var cached = impl.K()
            if (changed || cached === m0.m_2.b) {
                cached = FallbackAction(holder, 2)
                impl.h0(cached)
            }
            val onClick = cached as Function0<Unit>
            impl.t(false)

            kotlin.jvm.internal.k_2.g(
                onClick, null, false, null, null,
                FallbackButtonLabel.a, impl, 196608, 30
            )
        }
    }
}
