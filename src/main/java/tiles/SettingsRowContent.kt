/*
 * Builds a settings row in a constraint layout scope from seven parts: a background image, a
 * second image, an icon inside a box, a title, an action button, a faded subtitle and a caption.
 * The background, icon box and caption use the fixed ButtonConstraints instances. The other parts
 * use blocks from q1_2.r, keyed on a neighbour's reference and reused while that key and the
 * reused value allow it. Two click handlers are built anew only when their bits in changed match
 * or nothing is reused. If scope.b differs from its earlier value after drawing, onHelpersChanged
 * runs.
 */
package tiles

import e1.q_2
import app.suspend.d0_2
import app.ui.compose.k3_2
import k6.i0_2
import kotlin.jvm.internal.Lambda
import state.k2_2
import state.n_2
import state.q1_2
import state.r_2
import r1.k_2
import app.misaro.a0_2
import app.main.l1_2
import support.ActionButton
import app.lambdas.i_2
import app.lambdas.u_2
import profile.ButtonStyle

class SettingsRowContent(
    val scope: u_2,
    val onHelpersChanged: () -> Unit,
    val changed: Int,
    val disabled: Boolean,
    val buttonStyle: ButtonStyle,
    val subtitleArg: String,
    val detailText: String,
    val onIconClick: () -> Unit,
    val onClick: () -> Unit
) : Lambda<Unit>(2), (n_2, Int) -> Unit {

    override fun invoke(composer: n_2, changedFlags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags and 0xb xor 2) == 0 && (composer as r_2).B()) {
            (composer as r_2).P()
        } else {
            val layoutScope = scope
            // It is captured before layoutScope.g(), so the closing check sees any change made
            // during this block.
            val helpersHashCode = layoutScope.b
            layoutScope.g()
            val impl = composer as r_2
            impl.V(-1345597838)
            val refs = layoutScope.f()
            val backgroundRef = refs.c()
            val titleRef = refs.d()
            val imageRef = refs.k()
            val buttonRef = refs.l()
            val subtitleRef = refs.m()
            // The caption and the icon button each get their own reference from a separate e()
            // call on refs.c cast to u_2.
            val captionRef = (refs.c as u_2).e()
            val iconButtonRef = (refs.c as u_2).e()
            val modifier = y0.m_2.b
            // The background uses ButtonConstraints.center, which is variant 1: zero on all three
            // links.
            val backgroundModifier = u_2.d(modifier, backgroundRef, ButtonConstraints.center)
            val backgroundScale = k_2.d
            androidx.compose.foundation.a_2.c(a0_2.L0(2131231179, impl), "", backgroundModifier, null, backgroundScale, 0.0f, null, impl, 24632, 104)
            impl.V(-1345597007)
            val imageKeyChanged = impl.g(backgroundRef)
            val cachedImageConstraints = impl.K()
            val empty = m0.m_2.b
            // The second image is keyed on backgroundRef and uses 19.
            val imageConstraints = (if (imageKeyChanged || cachedImageConstraints === empty) q1_2.r(backgroundRef, 19, impl) else cachedImageConstraints) as (i_2) -> Unit
            impl.t(false)
            val imageModifier = u_2.d(modifier, imageRef, imageConstraints)
            val imageScale = k_2.g
            androidx.compose.foundation.a_2.c(a0_2.L0(2131230945, impl), "", imageModifier, null, imageScale, 0.0f, null, impl, 24632, 104)
            // ButtonConstraints.end takes the else branch, which uses 16 and 10.
            val iconButtonModifier = u_2.d(modifier, iconButtonRef, ButtonConstraints.end)
            impl.V(-1345596188)
            val changed = this.changed
            // (changed and 0xe000) must equal 0x4000, so a changed of 0x4000 builds a new icon
            // handler while 0xc000 does not.
            val iconClickChanged = (0xe000 and changed) == 16384
            var iconClickHandler = impl.K()
            if (iconClickChanged || iconClickHandler === empty) {
                iconClickHandler = l1_2(onIconClick, 19)
                impl.h0(iconClickHandler)
            }
            val iconClick = iconClickHandler as () -> Unit
            impl.t(false)
            val clickableIconButton = androidx.compose.foundation.a_2.j(iconButtonModifier, false, iconClick, 7)
            impl.V(733328855)
            val measurePolicy = w.r_2.c(y0.a_2.b, false, impl)
            impl.V(-1323940314)
            val compositeKeyHash = impl.P
            val localMap = impl.p()
            val nodeFactory = t1.k_2.b
            val skippableContent = androidx.compose.ui.layout.a_2.j(clickableIconButton)
            // The code goes on only when impl.a is an m0.e_2. In any other case d_2.H() runs and a
            // NullPointerException is thrown.
            if (impl.a !is m0.e_2) {
                com.bumptech.glide.d_2.H()
                throw NullPointerException()
            }
            impl.Y()
            if (impl.O) {
                impl.o(nodeFactory)
            } else {
                impl.k0()
            }
            i0_2.A0(impl, measurePolicy, t1.k_2.f)
            i0_2.A0(impl, localMap, t1.k_2.e)
            val setCompositeKeyHash = t1.k_2.i
            // q1_2.x runs when impl.O holds or when impl.K() differs from compositeKeyHash, so a
            // matching value skips the call.
            if (impl.O || impl.K() != compositeKeyHash) {
                q1_2.x(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
            }
            q1_2.y(0, skippableContent, k2_2(impl), impl, 2058660585)
            val iconModifier = androidx.compose.foundation.layout.a_2.l(modifier, 20f)
            androidx.compose.foundation.a_2.c(a0_2.L0(2131231145, impl), "", iconModifier, null, null, 0.0f, null, impl, 440, 120)
            q1_2.B(impl, false, true, false, false)
            impl.V(-1345595763)
            val titleKeyChanged = impl.g(buttonRef)
            val cachedTitleConstraints = impl.K()
            val titleConstraints = (if (titleKeyChanged || cachedTitleConstraints === empty) q1_2.r(buttonRef, 20, impl) else cachedTitleConstraints) as (i_2) -> Unit
            impl.t(false)
            val titleModifier = u_2.d(modifier, titleRef, titleConstraints)
            val title = kotlin.jvm.internal.k_2.R(2132083022, impl)
            val titleWeight = d0_2.j
            // The sizes passed to d_2.E are 28 here, 14 for the subtitle and 13 for the caption.
            k3_2.b(title, titleModifier, com.bumptech.glide.d_2.t(2131100585, impl), com.bumptech.glide.d_2.E(28), null, titleWeight, null, 0L,
                null, m2.g_2(3), 0L, 0, false, 0, 0, null, null, impl, 199680, 0, 130512)
            impl.V(-1345594979)
            val buttonKeyChanged = impl.g(subtitleRef)
            val cachedButtonConstraints = impl.K()
            // The action button is keyed on subtitleRef and uses 21.
            val buttonConstraints = (if (buttonKeyChanged || cachedButtonConstraints === empty) q1_2.r(subtitleRef, 21, impl) else cachedButtonConstraints) as (i_2) -> Unit
            impl.t(false)
            val buttonModifier = u_2.d(modifier, buttonRef, buttonConstraints)
            val buttonText = kotlin.jvm.internal.k_2.R(2132083017, impl)
            val enabled = !disabled
            impl.V(-1345594418)
            // The 0x70000 mask keeps bits 16 to 18, and only 0x20000 (131072) counts, so 0x30000
            // reuses the handler unless it is the empty object.
            val clickChanged = (changed and 0x70000) == 131072
            var clickHandler = impl.K()
            if (clickChanged || clickHandler === empty) {
                clickHandler = l1_2(onClick, 20)
                impl.h0(clickHandler)
            }
            val buttonClick = clickHandler as () -> Unit
            impl.t(false)
            // (changed shl 9) and 0x1c00 moves bits 1 to 3 of changed up to bits 10 to 12. For
            // example, changed = 0x6 gives 0xc00.
            ActionButton(buttonModifier, buttonText, buttonClick, buttonStyle, 0, enabled, 0.0f, 0.0f, 0.0f, 0.0f, null, null, false, null, impl, changed shl 9 and 0x1c00, 0,
                16336)
            val fadedModifier = androidx.compose.ui.draw.a_2.a(modifier, 0.8f)
            impl.V(-1345594188)
            val subtitleKeyChanged = impl.g(captionRef)
            val cachedSubtitleConstraints = impl.K()
            // This block is keyed on captionRef with 22 and applied to subtitleRef, using
            // fadedModifier as its base.
            val subtitleConstraints = (if (subtitleKeyChanged || cachedSubtitleConstraints === empty) q1_2.r(captionRef, 22, impl) else cachedSubtitleConstraints) as (i_2) -> Unit
            impl.t(false)
            val subtitleModifier = u_2.d(fadedModifier, subtitleRef, subtitleConstraints)
            val subtitle = kotlin.jvm.internal.k_2.S(2132083018, arrayOf<Any>(subtitleArg), impl)
            val subtitleSize = com.bumptech.glide.d_2.E(14)
            val textColor = q_2.d
            k3_2.b(subtitle, subtitleModifier, textColor, subtitleSize, null, null, null, 0L, null, m2.g_2(3), 0L, 0, false, 0, 0, null, null, impl, 3456,
                0, 130544)
            // The caption wraps modifier with 0.8f again and takes ButtonConstraints.start, which
            // is variant 0 with 6 and 32.
            val captionModifier = u_2.d(androidx.compose.ui.draw.a_2.a(modifier, 0.8f), captionRef, ButtonConstraints.start)
            val captionSize = com.bumptech.glide.d_2.E(13)
            // ((changed shr 6) and 0xe) or 0xd80 moves bits 7 to 9 to bits 1 to 3. For example,
            // changed = 0x80 gives 0xd82.
            k3_2.b(detailText, captionModifier, textColor, captionSize, null, null, null, 0L, null, m2.g_2(3), 0L, 0, false, 0, 0, null, null, impl,
                changed shr 6 and 0xe or 0xd80, 0, 130544)
            impl.t(false)
            // Helpers changed during composition
            if (layoutScope.b != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
