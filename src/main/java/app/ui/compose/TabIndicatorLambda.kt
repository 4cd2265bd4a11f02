/*
 * Serves as a three-argument composable body whose behaviour depends on kind. Kinds 0 to 2 treat
 * the first argument as a list of TabSlot entries and draw something at index, starting from a
 * modifier wrapped with TabOffsetLambda over that slot. Kind 0 calls TabIndicatorHolder.a with
 * zero size and color. Kind 1 passes w.r_2.a a modifier built through c_2.b, a_2.f, the color for
 * resource 2131099708 and c0.f_2.a(8). Kind 2 calls TabIndicatorHolder.a with that resource color.
 * Any other kind treats index as an image resource for rj.a0_2.L0.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class TabIndicatorLambda(
    val index: Int,
    val kind: Int
) : Lambda<Unit>(3), Function3<Any?, m0.n_2, Int, Unit> {

    fun drawIndicator(tabPositions: List<*>, composer: m0.n_2) {
        val modifier = y0.m_2.b
        when (kind) {
            0 -> {
                // Kind 0 draws nothing when index is at or past tabPositions.size, so index 3 with
                // three positions shows no indicator; kinds 1 and 2 read tabPositions[index]
                // without this check.
                if (index < tabPositions.size) {
                    val position = tabPositions[index] as TabSlot
                    TabIndicatorHolder.a(
                        com.bumptech.glide.c_2.n(
                            modifier,
                            TabOffsetLambda(position, 1)
                        ),
                        0.0f,
                        0L,
                        composer,
                        3072,
                        6
                    )
                }
            }
            1 -> {
                val position = tabPositions[index] as TabSlot
                val semanticsModifier = com.bumptech.glide.c_2.n(
                    modifier,
                    TabOffsetLambda(position, 1)
                )
                w.r_2.a(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.c_2.b(semanticsModifier, 3),
                        com.bumptech.glide.d_2.t(2131099708, composer),
                        c0.f_2.a(8)
                    ),
                    composer,
                    0
                )
            }
            else -> {
                val position = tabPositions[index] as TabSlot
                TabIndicatorHolder.a(
                    com.bumptech.glide.c_2.n(
                        modifier,
                        TabOffsetLambda(position, 1)
                    ),
                    0.0f,
                    com.bumptech.glide.d_2.t(2131099708, composer),
                    composer,
                    0,
                    2
                )
            }
        }
    }

    override fun invoke(scope: Any?, composer: m0.n_2, flags: Int) {
        when (kind) {
            // For these kinds the flags argument is not consulted, and the first argument must be
            // a List.
            0, 1, 2 -> drawIndicator(scope as List<*>, composer)
            else -> {
                // Card content: an image filling the card, looked up by the stored resource id
                if (flags and 0x51 == 16 && (composer as m0.r_2).B()) {
                    composer.P()
                    return
                }
                val fillModifier = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.b)
                val scale: er.u_2 = r1.k_2.c
                androidx.compose.foundation.a_2.c(
                    rj.a0_2.L0(index, composer),
                    "",
                    fillModifier,
                    null,
                    scale,
                    0.0f,
                    null,
                    composer,
                    25016,
                    104
                )
            }
        }
    }
}
