/*
 * Builds a row inside a constraint layout scope from three parts: a bordered card holding the
 * title, text and button, an image, and a clickable info icon. Each part is placed by a constraint
 * block keyed on another part's reference. Each block and the click handler are built anew only
 * when their key check reports a change or the reused value is the empty object. In every other
 * case the earlier value is reused. After drawing, scope.b is compared with its earlier value, and
 * onHelpersChanged runs if the two differ.
 */
package tiles

import androidx.compose.foundation.lazy.layout.w_2
import e1.q_2
import k6.i0_2
import kotlin.jvm.internal.Lambda
import state.n_2
import state.q1_2
import state.r_2
import app.misaro.a0_2
import app.main.l1_2
import app.lambdas.i_2
import app.lambdas.u_2
import profile.ButtonStyle

class InfoRowContent(
    val scope: u_2,
    val onHelpersChanged: () -> Unit,
    val changed: Int,
    val onButtonClickAction: () -> Unit,
    val buttonStyle: ButtonStyle,
    val title: String,
    val text: String,
    val onInfoClickAction: () -> Unit
) : Lambda<Unit>(2), (n_2, Int) -> Unit {

    override fun invoke(composer: n_2, changedFlags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags and 0xb xor 2) == 0 && (composer as r_2).B()) {
            (composer as r_2).P()
        } else {
            val layoutScope = scope
            // It is read before layoutScope.g(), so the final check catches any change made while
            // this block runs.
            val helpersHashCode = layoutScope.b
            layoutScope.g()
            val impl = composer as r_2
            impl.V(762193057)
            val refs = layoutScope.f()
            val infoRef = refs.c()
            val cardRef = refs.d()
            val imageRef = refs.k()
            val modifier = y0.m_2.b
            impl.V(762193169)
            val cardKeyChanged = impl.g(imageRef)
            val cachedCardConstraints = impl.K()
            val empty = m0.m_2.b
            // cardRef is placed by a block keyed on imageRef and built by q1_2.r with 23.
            val cardConstraints = (if (cardKeyChanged || cachedCardConstraints === empty) q1_2.r(imageRef, 23, impl) else cachedCardConstraints) as (i_2) -> Unit
            impl.t(false)
            val cardModifier = u_2.d(modifier, cardRef, cardConstraints)
            val cardColors = hd.a_2.w(q_2.d, impl, 6)
            val cardElevation = hd.a_2.x(0f, impl, 62)
            val horizontalRadius = 65f
            val verticalRadius = 20f
            val shape = c0.f_2.b(horizontalRadius, horizontalRadius, verticalRadius, verticalRadius)
            val border = androidx.compose.foundation.a_2.a(com.bumptech.glide.d_2.t(2131100558, impl), 4f)
            val content = i0_2.J(impl, -1839975175, w_2(onButtonClickAction, buttonStyle, this.title, text, 5))
            a0_2.a(cardModifier, shape, cardColors, cardElevation, border, content, impl, 196608, 0)
            impl.V(762196901)
            val imageKeyChanged = impl.g(cardRef)
            val cachedImageConstraints = impl.K()
            // The image's block is keyed on cardRef instead and uses 24.
            val imageConstraints = (if (imageKeyChanged || cachedImageConstraints === empty) q1_2.r(cardRef, 24, impl) else cachedImageConstraints) as (i_2) -> Unit
            impl.t(false)
            val imageModifier = u_2.d(modifier, imageRef, imageConstraints)
            androidx.compose.foundation.a_2.c(a0_2.L0(2131231178, impl), "", imageModifier, null, null, 0.0f, null, impl, 56, 120)
            impl.V(762197362)
            val infoKeyChanged = impl.g(imageRef)
            val cachedInfoConstraints = impl.K()
            // The info icon is keyed on imageRef again and uses 25.
            val infoConstraints = (if (infoKeyChanged || cachedInfoConstraints === empty) q1_2.r(imageRef, 25, impl) else cachedInfoConstraints) as (i_2) -> Unit
            impl.t(false)
            val infoModifier = u_2.d(modifier, infoRef, infoConstraints)
            impl.V(762197524)
            // The mask keeps bits 13 to 15, and only 0x4000 (16384) counts, so 0x6000 or 0x8000
            // leaves the decision to the empty check.
            val clickChanged = (changed and 0xe000) == 16384
            var clickHandler = impl.K()
            if (clickChanged || clickHandler === empty) {
                // A new l1_2 wrapping onInfoClickAction goes to impl.h0 only on this path.
                clickHandler = l1_2(this.onInfoClickAction, 22)
                impl.h0(clickHandler)
            }
            val infoClick = clickHandler as () -> Unit
            impl.t(false)
            val clickableInfo = androidx.compose.foundation.a_2.j(infoModifier, false, infoClick, 7)
            androidx.compose.foundation.a_2.c(a0_2.L0(2131231143, impl), "", clickableInfo, null, null, 0.0f, null, impl, 56, 120)
            impl.t(false)
            // Helpers changed during composition
            if (layoutScope.b != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
