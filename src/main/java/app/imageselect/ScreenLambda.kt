/*
 * Implements a three-argument function object that is called with a first argument, a Composer and
 * an int of flags. The variant chosen at construction picks one of three bodies, and each body
 * casts the three captures to the types it needs. Every body first folds the composer's change
 * check for the first argument into the flags and may skip its group before emitting anything.
 * Variant 1 builds a column of three item rows, while variant 0 and the default hand their
 * captures on to other calls.
 */
package app.imageselect

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Three composable content lambdas share this class; [variant] selects which body runs.
class ScreenLambda(
    val variant: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
) : Function3<Any?, Any?, Any?, Any>,
    Lambda<Any>(3) {
    /**
     * Each branch returns Unit because the Function3 signature returns Any. An argument or capture
     * of the wrong type fails with ClassCastException at its cast.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        // Any variant other than 0 or 1, including negative values, falls through to the else
        // body.
        when (variant) {
            1 -> {
                invoke(p1 as w.x_2, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            0 -> {
                (p1 as ol.u_2)
                (p2 as Composer)
                var p3 = (p3 as Number).toInt()

                // When the caller set none of the bits in 0xe, the body asks the composer instead:
                // 0x4 if the first argument changed, 0x2 if not. Example: flags 0 with an
                // unchanged argument become 2.
                if (p3 and 0xe == 0) {
                    p3 = p3 or if (p2.changed(p1)) 0x4 else 0x2
                }
                // The group is skipped only when the masked flags equal exactly 0x12 and the
                // composer allows skipping. With flags 2 the mask gives 2, so the body runs.
                if (p3 and 0x5b == 0x12 && p2.skipping) {
                    p2.skipToGroupEnd()
                    return Unit
                }
                // The first argument and all three captures are handed on together in the nested
                // content built here.
                k0.k2_2.a(
                    androidx.compose.foundation.layout.c_2.c,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    k6.i0_2.J(
                        p2,
                        1950361273,
                        q.x_2(firstCapture as MainUiState, p1, secondCapture as MainUiActions, thirdCapture as ab.a_2, 3),
                    ),
                    p2,
                    12582918,
                    126,
                )
                return Unit
            }

            else -> {
                (p1 as w.u0_2)
                (p2 as Composer)
                var p3 = (p3 as Number).toInt()

                // Same flag folding and skip test as variant 0.
                if (p3 and 0xe == 0) {
                    p3 = p3 or if (p2.changed(p1)) 0x4 else 0x2
                }
                if (p3 and 0x5b == 0x12 && p2.skipping) {
                    p2.skipToGroupEnd()
                    return Unit
                }
                // The first capture is used twice: it is wrapped with index 0 next to the second
                // capture, and it is also passed on bare as the last item. The third capture is
                // wrapped with index 1.
                val screenModel = secondCapture as kk.i_2
                val primaryAction = firstCapture as xn.a_2<*>
                // Only the bits under 0xe are passed on, so the callee gets the first argument's
                // state and none of the other flags.
                qg.d_2.l(
                    p1,
                    kk.c_2(
                        kk.g_2(screenModel, primaryAction, 0),
                        kk.g_2(screenModel, thirdCapture as xn.a_2<*>, 1),
                        primaryAction,
                    ),
                    p2,
                    p3 and 0xe,
                )
                return Unit
            }
        }
    }

    /**
     * Takes already-unboxed arguments so variant 1 needs no further casts. It emits one layout
     * node whose children are three rows and two spacers.
     */
    private fun invoke(
        p1: w.x_2,
        p2: Composer,
        p3: Int,
    ) {
        var p3 = p3

        if (p3 and 0xe == 0) {
            p3 = p3 or if (p2.changed(p1)) 0x4 else 0x2
        }
        if (p3 and 0x5b == 0x12 && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }
        val modifier = y0.m_2.b
        val columnModifier =
            androidx.compose.ui.graphics.a_2.m(androidx.compose.foundation.layout.c_2.c, pj.d_2.c)
        val firstRowItems = firstCapture as m0.h1_2
        val middleRowItems = secondCapture as m0.h1_2
        val lastRowItems = thirdCapture as m0.h1_2

        // Column layout node
        p2.startReplaceableGroup(-483455358)
        // The measure policy is computed before the node starts so that it can be set on the node
        // right after creation or reuse.
        val measurePolicy = w.y_2.a(w.l_2.c, y0.a_2.m, p2)
        p2.startReplaceableGroup(-1323940314)
        val compositeKeyHash = p2.compoundKeyHash
        val localMap = p2.currentCompositionLocalMap
        val nodeFactory = t1.k_2.b
        val modifierMaterializer = androidx.compose.ui.layout.a_2.j(columnModifier)
        if (p2.applier !is Applier<*>) {
            com.bumptech.glide.d_2.H()
        }
        p2.startReusableNode()
        // On first composition a new node is created from the factory; on recomposition the
        // existing node is reused.
        if (p2.inserting) {
            p2.createNode(nodeFactory)
        } else {
            p2.useNode()
        }
        k6.i0_2.A0(p2, measurePolicy, t1.k_2.f)
        k6.i0_2.A0(p2, localMap, t1.k_2.e)
        val setCompositeKeyHash = t1.k_2.i
        // The key hash is written only on insert or when the remembered value differs, which
        // avoids a redundant update on stable recompositions.
        if (p2.inserting || p2.rememberedValue() != compositeKeyHash) {
            m0.q1_2.x(compositeKeyHash, p2, compositeKeyHash, setCompositeKeyHash)
        }
        m0.q1_2.y(0, modifierMaterializer, m0.k2_2(p2), p2, 2058660585)

        // Three rows separated by spacers; the middle row is taller
        val firstRowModifier = w.z_2.a(modifier, 1.0f)
        // Each row casts its holder's value to a non-null List, so a null or non-list value throws
        // here.
        com.google.android.gms.common.internal.r_2.b(
            firstRowItems.value as List<*>,
            firstRowModifier,
            false,
            0,
            pj.b_2.a,
            p2,
            24584,
            12,
        )
        // Both spacers use this one height, so the gaps above and below the middle row stay equal.
        val spacerHeight = 6f
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.b(modifier, spacerHeight), p2)
        val middleRowModifier = w.z_2.a(modifier, 1.41f)
        // Only the middle row passes true and its own trailing ints. The outer rows differ only in
        // their items and fifth argument.
        com.google.android.gms.common.internal.r_2.b(
            middleRowItems.value as List<*>,
            middleRowModifier,
            true,
            0,
            pj.b_2.b,
            p2,
            24968,
            8,
        )
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.b(modifier, spacerHeight), p2)
        val lastRowModifier = w.z_2.a(modifier, 1.0f)
        com.google.android.gms.common.internal.r_2.b(
            lastRowItems.value as List<*>,
            lastRowModifier,
            false,
            0,
            pj.b_2.c,
            p2,
            24584,
            12,
        )
        m0.q1_2.B(p2, false, true, false, false)
    }
}
