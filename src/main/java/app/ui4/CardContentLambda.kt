/*
 * Fills a column slot with a Box holding one padded Row: an optional icon followed by the
 * upper-cased text. Each layout node is emitted by hand through the Composer in a fixed sequence:
 * open a replaceable group, compute the measure policy, create or reuse the node, write policy,
 * locals and key hash, then apply the materialized modifier. The text's end padding lives in a
 * Ref.FloatRef shared with whoever built this object, and the icon branch writes to it.
 */
package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import e1.q_2
import java.util.Locale
import kotlin.jvm.internal.Ref

class CardContentLambda(
    val icon: Painter?,
    val iconTint: q_2?,
    val endPadding: Ref.FloatRef,
    val startPadding: Float,
    val text: String,
    val textColor: Long,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val boxAlignment = y0.a_2.f
            val labelColor = textColor
            // Box
            composer.startReplaceableGroup(733328855)
            val boxMeasurePolicy = w.r_2.c(boxAlignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = t1.k_2.b
            val boxMaterializer = androidx.compose.ui.layout.a_2.j(Modifier)
            // Computed once and reused for the Row check below.
            val validApplier = composer.applier is m0.e_2<*>
            if (!validApplier) {
                com.bumptech.glide.d_2.H()
            }
            composer.startReusableNode()
            // First composition creates a node from nodeFactory; later passes move onto the
            // existing one, so the writes below update it in place.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = t1.k_2.f
            k6.i0_2.A0(composer, boxMeasurePolicy, setMeasurePolicy)
            val setLocalMap = t1.k_2.e
            k6.i0_2.A0(composer, boxLocalMap, setLocalMap)
            val setKeyHash = t1.k_2.i
            // The key hash is written only on insertion or when the remembered value differs, not
            // on every recomposition.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                m0.q1_2.x(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            m0.q1_2.y(0, boxMaterializer, m0.k2_2(composer), composer, 2058660585)
            val horizontalPadding = 12f
            // The same 12 fills the first and third padding slots, zeros the other two.
            val rowModifier = androidx.compose.foundation.layout.a_2.p(
                Modifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10
            )
            val rowAlignment = y0.a_2.l
            // Row
            composer.startReplaceableGroup(693286680)
            val rowMeasurePolicy = w.b1_2.a(w.l_2.a, rowAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterializer = androidx.compose.ui.layout.a_2.j(rowModifier)
            if (!validApplier) {
                com.bumptech.glide.d_2.H()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            k6.i0_2.A0(composer, rowMeasurePolicy, setMeasurePolicy)
            k6.i0_2.A0(composer, rowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                m0.q1_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            m0.q1_2.y(0, rowMaterializer, m0.k2_2(composer), composer, 2058660585)
            composer.startReplaceableGroup(2002568786)
            val iconPainter = icon
            val textEndPadding = endPadding
            // The icon is drawn only when both painter and iconTint are non-null; if either is
            // null the text stands alone and endPadding is not touched.
            if (iconPainter != null) {
                val tint = iconTint
                if (tint != null) {
                    k0.d0_2.a(
                        iconPainter, "", androidx.compose.foundation.layout.c_2.h(Modifier, 22f),
                        tint.a, composer, 440, 0
                    )
                    // Leave room for the icon
                    textEndPadding.element = 18f
                }
            }
            composer.endReplaceableGroup()
            val verticalPadding = 10f
            // Read after the icon branch, so an icon raises it to 18; since the FloatRef is
            // shared, a value written on an earlier pass stays for later passes and for the
            // creator.
            val endPaddingValue = textEndPadding.element
            // With an icon the padding values are startPadding, 10, 18, 10 in that order; e.g.
            // startPadding 16 gives 16, 10, 18, 10.
            val textModifier = androidx.compose.foundation.layout.a_2.o(
                Modifier, startPadding, verticalPadding, endPaddingValue, verticalPadding
            ).then(androidx.compose.foundation.layout.c_2.a)
            // Locale.ROOT keeps case mapping independent of the device locale: "inbox" becomes
            // "INBOX" even where a Turkish locale would give a dotted capital I.
            val label = text.uppercase(Locale.ROOT)
            val fontSize = com.bumptech.glide.d_2.E(20)
            k0.k3_2.b(
                label, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                b2.g0_2(labelColor, fontSize, null, null, null, 0L, null, 3, 0L, 16744444),
                composer, 0, 0, 65532
            )
            // Two identical calls, one for each layout opened above (Box and Row); keep the count
            // in step when adding or removing a layout.
            m0.q1_2.B(composer, false, true, false, false)
            m0.q1_2.B(composer, false, true, false, false)
        }
    }
}
