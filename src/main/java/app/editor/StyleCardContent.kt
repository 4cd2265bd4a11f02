/*
 * This is a composable body that first returns early when nothing changed. Otherwise it records
 * scope.b, calls scope.g and takes two references from scope.f. It lays out AppUtils.ResultPanel
 * against the first reference using CardConstraintsFactory.list, then lays out the list against
 * the second, with SdCallbacks handling the items. When scope.b differs afterwards, it calls
 * onChanged.
 */
package app.editor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.remote.offers.AppUtils
import com.weldeto.laika.data.main.datasource.local.style.Style

class StyleCardContent(
    private val scope: u2.u_2,
    private val onChanged: () -> Unit,
    private val refs: ApplyStyleBottomState,
    private val callback: ApplyStyleBottomActions,
    private val flags: Int,
    private val state: MutableState<List<Style>>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Only bits 1, 2 and 8 of changed are tested. With changed = 2, 2 and 11 = 2 and 2 xor 2 =
        // 0, so the call skips if the composer allows it. With changed = 3 the result is 1, and
        // the body runs again.
        if (((changed and 11) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scopeHashCode = this.scope.b
            this.scope.g()

            composer.startReplaceableGroup(2111520616)
            val references = this.scope.f()
            val firstRef = references.c()
            val secondRef = references.d()

            val modifier = y0.m_2.b
            val resultPanel = u2.u_2.d(modifier, firstRef, CardConstraintsFactory.list)
            // Infix operators bind left to right, so this is ((flags shl 3) and 896) or 64. For
            // flags = 16: 128 and 896 = 128, or 64 gives 192.
            val n10: Int = flags shl 3 and 896 or 64
            AppUtils.ResultPanel(resultPanel, refs, callback, composer, n10)

            composer.startReplaceableGroup(2111521199)
            val n7: Boolean = composer.changed(firstRef)
            val remembered = composer.rememberedValue()
            // The stored value is reused unless firstRef changed or the slot is still empty, in
            // which case m0.q1_2.s builds a fresh block.
            val constrainBlock = (if (n7 || remembered === Composer.Empty) {
                m0.q1_2.s(firstRef, 0, composer)
            } else {
                remembered
            }) as (u2.i_2) -> Unit
            composer.endReplaceableGroup()

            val listModifier = u2.u_2.d(modifier, secondRef, constrainBlock)
            val bottomCardListState = refs.bottomCardListState
            val spacing = 8f
            com.bumptech.glide.d_2.d(
                listModifier,
                bottomCardListState,
                w.v0_2(spacing, spacing, spacing, spacing),
                false,
                w.l_2.g(spacing),
                null,
                null,
                false,
                SdCallbacks(refs, callback, state),
                composer,
                24960,
                232
            )
            // This closes the group opened before the references were read. The inner group around
            // the remembered block must close first, or the group nesting breaks.
            composer.endReplaceableGroup()
            // The scope's helpers changed during this composition
            if (scopeHashCode != this.scope.b) {
                this.onChanged()
            }
        }
    }
}
