/*
 * Fills a row slot in one of two ways, chosen by isActive. While active it shows an element drawn
 * by k0.i0_2.a at size 28 beside an upper-cased label read from a string resource. Otherwise it
 * shows the icon next to a column holding the upper-cased title and the subtitle. Both branches
 * emit their layouts by hand through the Composer in the same sequence: group, node creation or
 * reuse, policy and locals writes, key hash, then the materialized modifier. Every colored element
 * looks up the same color resource id.
 */
package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import java.util.Locale

class ToggleButtonContentLambda(
    val isActive: Boolean,
    val icon: Painter,
    val iconTint: Long,
    val text: String,
    val subtitle: String,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skipped only when the masked bits equal 16 and the composer is skipping; 0x11 would
        // recompose.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Shared by the Row of either branch.
            val rowAlignment = y0.a_2.l
            if (isActive) {
                // Progress indicator with label
                composer.startReplaceableGroup(-1862528324)
                val fillModifier = androidx.compose.foundation.layout.c_2.a
                val verticalPadding = 6f
                // verticalPadding 6 fills the second and fourth padding slots; the other two stay
                // 0.
                val rowModifier = androidx.compose.foundation.layout.a_2.p(
                    fillModifier, 0.0f, verticalPadding, 0.0f, verticalPadding, 5
                )
                val arrangement = w.e_2.a
                composer.startReplaceableGroup(693286680)
                val rowMeasurePolicy = w.b1_2.a(arrangement, rowAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val nodeFactory = t1.k_2.b
                val rowMaterializer = androidx.compose.ui.layout.a_2.j(rowModifier)
                if (composer.applier !is m0.e_2<*>) {
                    com.bumptech.glide.d_2.H()
                }
                composer.startReusableNode()
                // createNode on first composition, useNode afterwards, so later passes update the
                // existing row node.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                k6.i0_2.A0(composer, rowMeasurePolicy, t1.k_2.f)
                k6.i0_2.A0(composer, rowLocalMap, t1.k_2.e)
                val setKeyHash = t1.k_2.i
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    m0.q1_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                m0.q1_2.y(0, rowMaterializer, m0.k2_2(composer), composer, 2058660585)
                val indicatorSize = 28f
                // Drawn at indicatorSize 28 with the shared color resource and a value of 3.5.
                k0.i0_2.a(
                    androidx.compose.foundation.layout.c_2.h(Modifier, indicatorSize),
                    com.bumptech.glide.d_2.t(2131100585, composer),
                    3.5f, 0L, 0, composer, 390, 24
                )
                // Reuses indicatorSize 28 as the third padding value, so the label's offset
                // follows that constant if it changes.
                val labelModifier = androidx.compose.foundation.layout.a_2.p(
                    fillModifier, 0.0f, 0.0f, indicatorSize, 0.0f, 11
                )
                // The resource text is upper-cased with Locale.ROOT, so the result does not depend
                // on the device locale.
                val label = kotlin.jvm.internal.k_2.R(2132082796, composer).uppercase(Locale.ROOT)
                val labelColor = com.bumptech.glide.d_2.t(2131100585, composer)
                val fontWeight = g2.d0_2.j
                // Color, font size and fontWeight are passed as separate arguments here, not
                // through a style object.
                k0.k3_2.b(
                    label, labelModifier, labelColor, com.bumptech.glide.d_2.E(16), null, fontWeight, null, 0L,
                    null, m2.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512
                )
                m0.q1_2.B(composer, false, true, false, false)
                composer.endReplaceableGroup()
            } else {
                // Icon with title and subtitle
                composer.startReplaceableGroup(-1862527298)
                val fillModifier = androidx.compose.foundation.layout.c_2.a
                val iconPainter = icon
                val tint = iconTint
                val secondLine = subtitle
                composer.startReplaceableGroup(693286680)
                val rowMeasurePolicy = w.b1_2.a(w.l_2.a, rowAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val nodeFactory = t1.k_2.b
                // Unlike the active branch, this row's modifier is the bare fill modifier with no
                // padding.
                val rowMaterializer = androidx.compose.ui.layout.a_2.j(fillModifier)
                // Computed once and reused for the nested Column check.
                val validApplier = composer.applier is m0.e_2<*>
                if (!validApplier) {
                    com.bumptech.glide.d_2.H()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = t1.k_2.f
                k6.i0_2.A0(composer, rowMeasurePolicy, setMeasurePolicy)
                val setLocalMap = t1.k_2.e
                k6.i0_2.A0(composer, rowLocalMap, setLocalMap)
                val setKeyHash = t1.k_2.i
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    m0.q1_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                m0.q1_2.y(0, rowMaterializer, m0.k2_2(composer), composer, 2058660585)
                // Always drawn at size 24 with iconTint; icon and iconTint are non-null types, so
                // there is no empty case here.
                k0.d0_2.a(
                    iconPainter, "", androidx.compose.foundation.layout.c_2.h(Modifier, 24f),
                    tint, composer, 440, 0
                )
                // 8 and 28 fill the first and third padding slots; this 28 matches the active
                // branch's indicatorSize but is a separate literal.
                val columnModifier = androidx.compose.foundation.layout.a_2.p(
                    fillModifier, 8f, 0.0f, 28f, 0.0f, 10
                )
                // Column group nested inside the Row; its node is created or reused with the same
                // nodeFactory.
                composer.startReplaceableGroup(-483455358)
                val columnMeasurePolicy = w.y_2.a(w.l_2.c, y0.a_2.m, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterializer = androidx.compose.ui.layout.a_2.j(columnModifier)
                if (!validApplier) {
                    com.bumptech.glide.d_2.H()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                k6.i0_2.A0(composer, columnMeasurePolicy, setMeasurePolicy)
                k6.i0_2.A0(composer, columnLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    m0.q1_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                m0.q1_2.y(0, columnMaterializer, m0.k2_2(composer), composer, 2058660585)
                val horizontalPadding = 4f
                val titleModifier = androidx.compose.foundation.layout.a_2.p(
                    fillModifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10
                )
                // Only the title is upper-cased; the subtitle is shown as given, e.g. title "wifi"
                // becomes "WIFI" while subtitle "on" stays "on".
                val title = text.uppercase(Locale.ROOT)
                val titleColor = com.bumptech.glide.d_2.t(2131100585, composer)
                val fontWeight = g2.d0_2.j
                com.google.android.gms.common.internal.r_2.c(
                    title, titleModifier, 0.0f, com.bumptech.glide.d_2.E(16), titleColor, null, fontWeight,
                    null, 0L, null, 3, null, 0L, 1, null, null, composer, 1575984, 3072, 56228
                )
                val subtitleModifier = androidx.compose.foundation.layout.a_2.p(
                    fillModifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10
                )
                // The subtitle reuses fontWeight and the same color resource as the title, so the
                // two lines differ only in case.
                val subtitleColor = com.bumptech.glide.d_2.t(2131100585, composer)
                com.google.android.gms.common.internal.r_2.c(
                    secondLine, subtitleModifier, 0.0f, com.bumptech.glide.d_2.E(16), subtitleColor, null, fontWeight,
                    null, 0L, null, 3, null, 0L, 1, null, null, composer, 1575984, 3072, 56228
                )
                // Two calls here, one each for the Column and the Row, against one in the active
                // branch with its single Row; keep this count in step with the layouts opened.
                m0.q1_2.B(composer, false, true, false, false)
                m0.q1_2.B(composer, false, true, false, false)
                composer.endReplaceableGroup()
            }
        }
    }
}
