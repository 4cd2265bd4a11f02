/*
 * Draws a preview screen inside a constraint layout scope. It takes six references from the scope,
 * then lays out these pieces in order: the startBlock header, an image from file, a title,
 * options, actions, and a bottom box built with endBlock that adds extra content when the user is
 * not premium. Each constraint lambda is cached in the composer and rebuilt only when a reference
 * or ratio it depends on reports a change. After composing, it compares the scope's helper hash
 * with the value taken at the start.
 */
package app.photo

import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import app.suspend.d0_2
import java.io.File
import app.ui.compose.k3_2
import k6.i0_2
import state.k2_2
import state.q1_2
import kotlin.jvm.internal.Lambda

class PhotoPreviewContent(
    @JvmField val state: u2.u_2,
    @JvmField val onClose: () -> Unit,
    @JvmField val layoutScope: PreviewState,
    @JvmField val source: PreviewContext,
    @JvmField val changedFlags: Int,
    @JvmField val parentComposer: m0.n_2,
    @JvmField val dirtyFlags: Int,
    @JvmField val aspectRatio: AspectRatio,
    @JvmField val file: File
) : Lambda<Unit>(2), (m0.n_2, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: m0.n_2, changed: Int) {
        // Masks changed with 0xb and XORs with 2. For example, changed = 2 gives 0, so B() decides
        // whether only P() runs. changed = 3 gives 1, so the full body is composed.
        if (((changed and 0xb) xor 2) == 0 && (composer as m0.r_2).B()) {
            composer.P()
        } else {
            val scope = state
            // The value is captured before g() and before any constraints are attached, so the
            // check at the end can see whether composing altered it.
            val helpersHashCode = scope.b
            scope.g()
            val composerImpl = composer as m0.r_2
            composerImpl.V(1379605151)
            val refs = scope.f()
            val headerRef = refs.c()
            val imageRef = refs.d()
            val titleRef = refs.k()
            val optionsRef = refs.l()
            val actionsRef = refs.m()
            val footerRef = (refs.c as u2.u_2).e()
            val modifier = y0.m_2.b
            val headerModifier = u2.u_2.d(modifier, headerRef, ConstraintBlock.startBlock)
            val previewState = layoutScope
            val selection = previewState.selection
            val context = source
            val flags = changedFlags
            // Shifts the caller's flags into the positions the child calls expect. For example,
            // flags = 0x1C00 becomes 0x380 after shr 3, and the mask keeps all of it.
            val sourceFlags = (flags shr 3) and 0x380
            val scopeBase: u2.q_2 = scope
            com.google.android.gms.common.internal.r_2.r(headerModifier, selection, context, composerImpl, sourceFlags, 0)
            composerImpl.V(1379605748)
            val outerComposer = parentComposer as m0.r_2
            val refsChanged = outerComposer.g(headerRef) or outerComposer.g(titleRef)
            val dirty = dirtyFlags
            val ratio = aspectRatio
            // Rebuilds if the ratio's dirty bits say it changed or are unknown, or if either
            // reference changed. dirty = 0x20 gives (0x20 and 0x30) = 32, which is true at once.
            // dirty = 0x40 gives 0x70 = 112 > 32, which then depends on g(ratio).
            val ratioChanged =
                ((((dirty and 0x70) xor 0x30) > 32 && outerComposer.g(ratio)) || (dirty and 0x30) == 32) or refsChanged
            var imageConstraints = composerImpl.K()
            val empty = m0.m_2.b
            // A freshly built block replaces the cached one whenever the inputs changed or the
            // slot still holds the empty marker, as it does on first composition.
            if (ratioChanged || imageConstraints === empty) {
                imageConstraints = ak.b_2(2, headerRef, titleRef, ratio)
                composerImpl.h0(imageConstraints)
            }
            val imageBlock = imageConstraints as (u2.i_2) -> Unit
            composerImpl.t(false)
            // The image receives the file and the preview from the same state that supplies
            // selection and options. Its flags keep only bits 0x1c00 of the caller's flags and add
            // 0x40.
            h9.i_2.g(
                u2.u_2.d(modifier, imageRef, imageBlock),
                file,
                previewState.preview,
                source,
                composerImpl,
                (flags and 0x1c00) or 0x40,
                0
            )
            composerImpl.V(1379606359)
            val optionsRefChanged = composerImpl.g(optionsRef)
            val cachedTitleConstraints = composerImpl.K()
            // The title's constraints depend only on optionsRef, so they are rebuilt only when
            // that reference changes or no block is cached yet.
            val titleBlock = (
                if (optionsRefChanged || cachedTitleConstraints === empty) q1_2.s(optionsRef, 12, composerImpl)
                else cachedTitleConstraints
                ) as (u2.i_2) -> Unit
            composerImpl.t(false)
            val titleModifier = u2.u_2.d(modifier, titleRef, titleBlock)
            k3_2.b(
                kotlin.jvm.internal.k_2.R(2132082989, composerImpl), titleModifier,
                com.bumptech.glide.d_2.t(2131100585, composerImpl),
                com.bumptech.glide.d_2.E(18), null, d0_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 199680, 0, 131024
            )
            composerImpl.V(1379606866)
            val actionsRefChanged = composerImpl.g(actionsRef)
            var optionsConstraints = composerImpl.K()
            if (actionsRefChanged || optionsConstraints === empty) {
                optionsConstraints = q1_2.s(actionsRef, 13, composerImpl)
            }
            val optionsBlock = optionsConstraints as (u2.i_2) -> Unit
            composerImpl.t(false)
            val optionsModifier = u2.u_2.d(modifier, optionsRef, optionsBlock)
            val options = previewState.options
            val optionsSource = source
            sr.b_2.g(optionsModifier, options, optionsSource, composerImpl, sourceFlags or 0x40)
            composerImpl.V(1379607241)
            val footerRefChanged = composerImpl.g(footerRef)
            val cachedActionsConstraints = composerImpl.K()
            val actionsBlock = (
                if (footerRefChanged || cachedActionsConstraints === empty) q1_2.s(footerRef, 14, composerImpl)
                else cachedActionsConstraints
                ) as (u2.i_2) -> Unit
            composerImpl.t(false)
            // Flags are shifted by 6 and masked to 0x70. For example, 0x1C00 becomes 0x70.
            i0_2.g(u2.u_2.d(modifier, actionsRef, actionsBlock), optionsSource, composerImpl, (flags shr 6) and 0x70)
            val footerModifier = u2.u_2.d(modifier, footerRef, ConstraintBlock.endBlock)
            val alignment = y0.a_2.f
            composerImpl.V(733328855)
            val measurePolicy = w.r_2.c(alignment, false, composerImpl)
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val nodeFactory = t1.k_2.b
            val skippableUpdate = androidx.compose.ui.layout.a_2.j(footerModifier)
            // The bottom box is emitted only when the composer's a field is an m0.e_2. Otherwise
            // H() is called and a NullPointerException ends composition.
            if (composerImpl.a !is m0.e_2) {
                com.bumptech.glide.d_2.H()
                throw NullPointerException()
            }
            composerImpl.Y()
            // When O is set, a new node is created from nodeFactory. When it is not, k0() runs
            // instead.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.k0()
            }
            i0_2.A0(composerImpl, measurePolicy, t1.k_2.f)
            i0_2.A0(composerImpl, localMap, t1.k_2.e)
            val setCompositeKeyHash = t1.k_2.i
            // The key hash is written when O is set or when the stored value differs from
            // compositeKeyHash, which avoids redundant writes on later passes.
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                q1_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            q1_2.y(0, skippableUpdate, k2_2(composerImpl), composerImpl, 2058660585)
            composerImpl.V(1379607904)
            // The extra text inside the bottom box appears only when isPremium is false.
            if (!previewState.isPremium) {
                com.google.android.gms.common.internal.r_2.a(
                    0, 1, composerImpl, null,
                    kotlin.jvm.internal.k_2.R(2132083133, composerImpl)
                )
            }
            q1_2.B(composerImpl, false, false, true, false)
            composerImpl.t(false)
            composerImpl.t(false)
            // Constraint helpers changed while composing: notify the owner.
            if (scopeBase.b != helpersHashCode) {
                onClose()
            }
        }
    }
}
