/*
 * Acts as a three-argument composable body with two behaviours selected by kind. Kinds 0 to 2
 * treat the first argument as a TopBarBody, draw it through render and return Unit. Any other kind
 * treats the first argument as a y0.p_2 and returns that modifier decorated with a draw block. The
 * block is built from the value of impl.m(f0.b1_2.a), value used as a callback, and enabled.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class DrawModifierLambda(
    val value: Any,
    val enabled: Boolean,
    val kind: Int
) : Lambda<Any?>(3), Function3<Any?, m0.n_2, Int, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: m0.n_2, flags: Int): Any? {
        return when (kind) {
            0, 1, 2 -> {
                render(scope as TopBarBody, composer, flags)
                Unit
            }
            else -> {
                val receiver = scope as y0.p_2
                val impl = composer as m0.r_2
                impl.V(-196777734)
                val themeColor = (impl.m(f0.b1_2.a) as f0.a1_2).a
                impl.V(442417347)
                val colorChanged = impl.f(themeColor)
                val onDraw = value as Function0<Unit>
                val callbackChanged = impl.i(onDraw)
                val enabledChanged = impl.h(enabled)

                // The draw block is rebuilt only when f, i or h returns true for its inputs, or
                // when K yields m0.m_2.b; the non-short-circuit or makes all three calls run every
                // time.
                var cached = impl.K()
                if (colorChanged or callbackChanged or enabledChanged || cached === m0.m_2.b) {
                    cached = f0.f_2(themeColor, onDraw, enabled)
                    impl.h0(cached)
                }
                val drawBlock = cached as Function1<Any?, Unit>
                impl.t(false)

                val decoratedModifier = androidx.compose.ui.draw.a_2.e(receiver, drawBlock)
                impl.t(false)
                decoratedModifier
            }
        }
    }

    fun render(scope: TopBarBody, composer: m0.n_2, flags: Int) {
        var resolvedFlags = flags
        // Example: flags 0 with g true gives 4; 4 and 0x13 is not 18, so BoxHolder.b receives
        // 0x6004.
        if (flags and 6 == 0) {
            resolvedFlags = flags or if ((composer as m0.r_2).g(scope)) 4 else 2
        }
        if (resolvedFlags and 0x13 == 18 && (composer as m0.r_2).B()) {
            composer.P()
        } else {
            BoxHolder.b(scope, null, (value as ViewState), enabled, composer, 0x6000 or (resolvedFlags and 14), 2)
        }
    }
}
