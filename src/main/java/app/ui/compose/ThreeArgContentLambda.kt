/*
 * Composable body that calls BoxHolder.a with state, shape and enabled; the TopBarBody scope is
 * not passed on. All three kind branches make the same call, so kind does not change the output.
 * When flags and 17 equal 16 and B returns true, it calls P and returns instead.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class ThreeArgContentLambda(
    val state: v.m_2,
    val shape: ViewState,
    val enabled: Boolean,
    val kind: Int
) : Lambda<Unit>(3), Function3<TopBarBody, m0.n_2, Int, Unit> {

    override fun invoke(scope: TopBarBody, composer: m0.n_2, flags: Int) {
        if (flags and 17 == 16 && (composer as m0.r_2).B()) {
            composer.P()
            return
        }
        when (kind) {
            0 -> BoxHolder.a(state, null, shape, enabled, 0L, composer, 196608, 18)
            1 -> BoxHolder.a(state, null, shape, enabled, 0L, composer, 196608, 18)
            else -> BoxHolder.a(state, null, shape, enabled, 0L, composer, 196608, 18)
        }
    }
}
