/*
 * Runs one of several bodies behind a single three-argument function object, chosen by caseId, and
 * casts the captured first and second values differently in each case. invoke handles ids 0 and 5
 * itself. It sends ids 1 to 3 to buildModifier, which returns a y0.p_2, and sends every other id
 * to drawCardContent. Both helpers keep values across calls through the same pattern: they read a
 * slot with K, rebuild the value only when K returns the m0.m_2.b marker or g reports a change,
 * and then pass the new value to h0. Because every cast depends on caseId, an instance built with
 * mismatched captures fails with ClassCastException only when it is invoked.
 */
package app.share

import android.graphics.Typeface
import android.text.Spannable

import androidx.compose.foundation.layout.FillElement

import app.ads.AdsDefaults
import app.ads.AdsSemantics

import app.textfield.z1_2

import entries.CardEntry

import java.util.Locale

import app.ui.compose.y2_2

import state.h1_2
import state.k2_2
import state.m3_2
import state.p3

import r.r1_2
import r.v1_2

import r1.b1_2

import app.main.d2_2
import app.main.p1_2
import app.main.q1_2
import app.main.s1_2
import app.main.y0_2

// Several lambda bodies share this class; caseId selects which one runs.
class CardContentLambda(
    @JvmField val caseId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(3), xn.o_2<Any?, Any?, Any?, Any?> {

    /**
     * Fixes caseId to 3 and swaps the argument order. modifierFactory becomes first, which case 3
     * invokes to produce its result, and positionProvider becomes second.
     */
    constructor(positionProvider: y0_2, modifierFactory: xn.k_2<*, *>) : this(3, modifierFactory, positionProvider)

    // Modifier factories for caseId 1, 2 and 3.
    fun buildModifier(modifier: y0.p_2?, composer: m0.n_2): y0.p_2 {
        // Every slot check below compares by identity against this marker, so a slot is built only
        // on the pass where K still returns it.
        val empty = m0.m_2.b
        when (caseId) {
            1 -> {
                val composerImpl = composer as m0.r_2
                composerImpl.V(-353972293)
                val hoverSemantics = first as p1_2?
                val hoverState: q1_2 = (hoverSemantics ?: d2_2.a).a(second as v.l_2, composerImpl)
                composerImpl.V(1157296644)
                // The s1_2 wrapper is rebuilt only when g reports that hoverState changed;
                // otherwise the same object read from K is returned, which keeps its identity
                // stable across calls.
                val changed = composerImpl.g(hoverState)
                var cached = composerImpl.K()
                if (changed || cached === empty) {
                    cached = s1_2(hoverState); composerImpl.h0(cached)
                }
                composerImpl.t(false)
                val hoverModifier = cached as s1_2
                composerImpl.t(false)
                return hoverModifier
            }
            2 -> {
                val composerImpl = composer as m0.r_2
                composerImpl.V(-102778667)
                composerImpl.V(773894976)
                composerImpl.V(-492369756)
                var scopeHolder = composerImpl.K()
                // The holder is created only on the pass where K returns the marker, so later
                // calls reuse it and get the same supervisorJob.b scope.
                if (scopeHolder === empty) {
                    scopeHolder = m0.q1_2.q(m0.t_2.i(composerImpl), composerImpl)
                }
                composerImpl.t(false)
                val supervisorJob = scopeHolder as m0.d0_2
                val scope = supervisorJob.b
                var pressSlot = m0.q1_2.l(composerImpl, false, -492369756)
                // pressPosition starts from F0(null, p3.a) and is kept across calls, so every
                // object built below shares this one instance.
                if (pressSlot === empty) { pressSlot = rj.a0_2.F0(null, p3.a); composerImpl.h0(pressSlot) }
                composerImpl.t(false)
                val pressPosition = pressSlot as h1_2
                val viewConfiguration = rj.a0_2.R0(first as xn.k_2<*, *>, composerImpl)
                val layoutCoords = second as v.m_2
                composerImpl.V(-585649902)
                // `or` does not short-circuit, so g is evaluated for both pressPosition and
                // layoutCoords even when the first check is already true.
                val changed2 = composerImpl.g(pressPosition) or composerImpl.g(layoutCoords)
                var keySlot = composerImpl.K()
                if (changed2 || keySlot === empty) {
                    keySlot = s.u_2(11, pressPosition, layoutCoords)
                    composerImpl.h0(keySlot)
                }
                val onSpaceKey = keySlot as xn.k_2<*, *>
                composerImpl.t(false)
                m0.t_2.b(layoutCoords, onSpaceKey, composerImpl)
                // source gets the same pressPosition instance that onSpaceKey captured, so both
                // read and write one shared value.
                val source = z1_2(scope, pressPosition, layoutCoords, viewConfiguration, null)
                val hoverModifier = o1.h0.a(y0.m_2.b, layoutCoords, source)
                composerImpl.t(false)
                return hoverModifier
            }
            else -> {
                val composerImpl = composer as m0.r_2
                composerImpl.V(759876635)
                val pageState = second as xn.a_2<*>
                var sizeSlot = m0.q1_2.k(composerImpl, -1589795249, -492369756)
                // sizeState is derived from second only the first time; later calls keep the old
                // one even when second is a different object.
                if (sizeSlot === empty) { sizeSlot = rj.a0_2.J(pageState); composerImpl.h0(sizeSlot) }
                composerImpl.t(false)
                val sizeState = sizeSlot as m3_2
                composerImpl.V(-492369756)
                var animatableSlot = composerImpl.K()
                if (animatableSlot === empty) {
                    // The start value is read from sizeState only when this slot is first filled,
                    // and f0.j0_2.c supplies the value wrapped as sinkCrate.
                    val currentSize = (sizeState.value as d1.c_2).a
                    val direction = d1.c_2(currentSize)
                    val androidScrollDirection: v1_2 = f0.j0_2.b
                    val size = f0.j0_2.c
                    val sinkCrate = d1.c_2(size)
                    animatableSlot = r.d_2(direction, androidScrollDirection, sinkCrate, 8)
                    composerImpl.h0(animatableSlot)
                }
                composerImpl.t(false)
                val counterfactualDr = animatableSlot as r.d_2
                // f0.i0_2 receives both sizeState and the r.d_2 object, and kn.z_2.a is the first
                // argument of m0.t_2.d.
                m0.t_2.d(kn.z_2.a, f0.i0_2(sizeState, counterfactualDr, null), composerImpl)
                val sinkCrate = counterfactualDr.c
                composerImpl.t(false)
                @Suppress("UNCHECKED_CAST")
                val requestUpdateCallback = first as xn.k_2<Any?, Any?>
                composerImpl.V(1714568984)
                // x.q_2 is rebuilt only when the r.d_2's c value differs according to g, so first
                // otherwise receives the same xn.a_2 on every call.
                val changed = composerImpl.g(sinkCrate)
                var positionSlot = composerImpl.K()
                if (changed || positionSlot === empty) {
                    positionSlot = x.q_2(sinkCrate, 4); composerImpl.h0(positionSlot)
                }
                val invokeWithSize = positionSlot as xn.a_2<*>
                composerImpl.t(false)
                val result = requestUpdateCallback.invoke(invokeWithSize) as y0.p_2
                composerImpl.t(false)
                return result
            }
        }
    }

    // Composable bodies for caseId 4, 6, 7 and the remaining ids.
    fun drawCardContent(
        scope: w.z_2?,
        composer: m0.n_2,
        flags: Int,
    ) {
        when (caseId) {
            4 -> {
                // Bit 0x10 must be set and bit 0x01 clear. For example, flags 16 gives 16 and
                // skips through P when B() is true, while flags 17 gives 17 and always runs the
                // body.
                if ((flags and 0x11) == 16 && (composer as m0.r_2).B()) { composer.P(); return }
                y2_2.d(first as xn.n_2<*, *, *>, second as xn.n_2<*, *, *>, composer, 0)
                return
            }
            6 -> {
                // This mask also includes bit 0x40, so flags 80 gives 0x50 and runs the body,
                // while flags 16 still skips when B() is true.
                if ((flags and 0x51) == 16 && (composer as m0.r_2).B()) { composer.P(); return }
                val islandModifier = androidx.compose.foundation.layout
                    .a_2.l(y0.m_2.b, 1)
                    .f(androidx.compose.foundation.layout.c_2.a)
                // Both captures must be CardEntry values; first is wrapped with index 0 and second
                // with index 1.
                r2.i_2.b(
                    AdsSemantics(first as CardEntry, 0),
                    islandModifier,
                    AdsDefaults.b,
                    AdsSemantics(second as CardEntry, 1),
                    null,
                    composer, 432, 16,
                )
                return
            }
            7 -> {
                if ((flags and 0x51) == 16 && (composer as m0.r_2).B()) { composer.P(); return }
                val status = first as String?
                val onTrain = second as xn.a_2<*>?
                val composerImpl = composer as m0.r_2
                val empty = m0.m_2.b
                // Case 7 keeps three slots across calls: swipeState, ghieCropperState and a flag
                // that starts as false. All three feed eo.h0.M, whose b and c fields are used
                // below.
                var measurerSlot = m0.q1_2.k(composerImpl, -270267587, -3687241)
                if (measurerSlot === empty) { measurerSlot = m0.q1_2.u(composerImpl) }
                composerImpl.t(false)
                val swipeState = measurerSlot as u2.b0_2
                composerImpl.V(-3687241)
                var scopeSlot = composerImpl.K()
                if (scopeSlot === empty) { scopeSlot = m0.q1_2.t(composerImpl) }
                composerImpl.t(false)
                val ghieCropperState = scopeSlot as u2.u_2
                composerImpl.V(-3687241)
                var flagSlot = composerImpl.K()
                if (flagSlot === empty) { flagSlot = rj.a0_2.F0(false, p3.a); composerImpl.h0(flagSlot) }
                composerImpl.t(false)
                val smartBackHandler = eo.h0.M(ghieCropperState, flagSlot as h1_2, swipeState, composerImpl)
                val outerKey = smartBackHandler.b as r1.n0_2
                val editFn = smartBackHandler.c as xn.a_2<*>
                // u0.a_2 combines ghieCropperState, the editFn from M, the status string and the
                // optional onTrain callback.
                val content = u0.a_2(ghieCropperState, editFn, status, onTrain, 3)
                androidx.compose.ui.layout.a_2
                    .a(z1.l_2.a(y0.m_2.b, false, ph.f_2(swipeState, 5)), k6.i0_2.J(composerImpl, -819894182, content), outerKey, composerImpl, 48, 0)
                composerImpl.t(false)
                return
            }
            else -> {
                if ((flags and 0x51) == 16 && (composer as m0.r_2).B()) { composer.P(); return }
                val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
                val verticalArrangement = w.l_2.e
                val horizontalAlignment = y0.a_2.n
                val textStyle = first as h1.c_2
                val labelText = second as String
                val composerImpl = composer as m0.r_2
                composerImpl.V(-483455358)
                val columnMeasurePolicy = w.y_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.V(-1323940314)
                val compoundKeyHash = composerImpl.P
                val displayWidth = composerImpl.p()
                val semanticsModifier = t1.k_2.b
                val androidIcon = androidx.compose.ui.layout.a_2.j(fillModifier)
                // If the composer's a is not an m0.e_2, d_2.H is called and a NullPointerException
                // is thrown, so nothing after this line runs with any other type.
                if (composerImpl.a !is m0.e_2) {
                    com.bumptech.glide.d_2.H(); throw NullPointerException()
                }
                composerImpl.Y()
                // o is called with semanticsModifier when O is true; otherwise k0 is called.
                if (composerImpl.O) composerImpl.o(semanticsModifier) else composerImpl.k0()
                k6.i0_2.A0(composerImpl, columnMeasurePolicy, t1.k_2.f)
                k6.i0_2.A0(composerImpl, displayWidth, t1.k_2.e)
                val iconName = t1.k_2.i
                // x is called with compoundKeyHash only when O is set or the slot value differs
                // from it, which avoids redundant calls on later passes.
                if (composerImpl.O || composerImpl.K() != compoundKeyHash) {
                    m0.q1_2.x(compoundKeyHash, composerImpl, compoundKeyHash, iconName)
                }
                val density = k2_2(composerImpl)
                m0.q1_2.y(0, androidIcon, density, composerImpl, 2058660585)

                // textStyle is passed with an empty string as its second argument.
                androidx.compose.foundation.a_2.c(textStyle, "", null, null, null, 0f, null, composerImpl, 56, 124)

                androidx.compose.foundation
                    .layout.a_2.b(androidx.compose.foundation.layout.c_2.b(y0.m_2.b, 10), composerImpl)
                // The 20f value is used for the first and third padding values, and the other two
                // are 0f.
                val labelPaddingH = 20f
                val labelPadding = androidx.compose.foundation.layout.a_2.p(y0.m_2.b, labelPaddingH, 0f, labelPaddingH, 0f, 10)
                // Locale.ROOT makes the casing independent of the device locale, so a label such
                // as "title" always becomes "TITLE".
                val labelUpper = labelText.uppercase(Locale.ROOT)
                val smallLabelSize = com.bumptech.glide.d_2.E(14)
                val brandColor = com.bumptech.glide.d_2.t(2131100585, composerImpl)
                val bold = g2.d0_2.j
                com.google.android.gms.common.internal.r_2.c(
                    labelUpper, labelPadding, 0f, smallLabelSize, brandColor, null, bold, null, 0L, null, 3, null, 0L, 0, null,
                    null, composerImpl, 1575984, 0, 64420,
                )
                m0.q1_2.B(composerImpl, false, true, false, false)
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseId) {
        0 -> {
            val modifier = p1 as r1.p0_2
            val intrinsicMeasurable = p2 as r1.m0_2
            // The p2.a_2 value unwrapped from p3 is passed to E, and the resulting b and c fields
            // give the size used below.
            val constraints: b1_2 = intrinsicMeasurable.E((p3 as p2.a_2).a)
            @Suppress("UNCHECKED_CAST")
            val updateCallback = if (modifier.U() && !((first as xn.k_2<Any?, Any?>).invoke((second as r1_2).c.value) as Boolean)) {
                0L
            } else {
                com.bumptech.glide.c_2.c(constraints.b, constraints.c)
            }
            // The long is split into its high and low 32 bits. For example, 0x0000000300000005
            // yields 3 and 5, and 0L yields 0 and 0.
            modifier.X((updateCallback shr 32).toInt(), (updateCallback and 0xFFFFFFFFL).toInt(), ln.y_2.b, PlacementLambda(1, constraints))
        }
        1, 2, 3 -> {
            val tw = p1 as y0.p_2?
            val digits = p2 as m0.n_2
            (p3 as Number).toInt()
            buildModifier(tw, digits)
        }
        5 -> {
            val spanStyle = p1 as b2.y_2
            val size = (p2 as Number).toInt()
            val wrappedKey2 = (p3 as Number).toInt()
            val textStyle = first as Spannable
            val insertLabelPrefix = second as xn.p_2
            // Missing style fields fall back to defaults: c to g2.d0_2.g, d to 0 and e to 1,
            // before the xn.p_2 is asked for a Typeface.
            val typeface = insertLabelPrefix.a(
                spanStyle.f,
                spanStyle.c ?: g2.d0_2.g,
                g2.z_2(spanStyle.d?.a ?: 0),
                g2.a0_2(spanStyle.e?.a ?: 1),
            ) as Typeface?
            val direction = e2.m_2(typeface)
            val content = 33
            // The span covers the range from p2 to p3 on the Spannable captured as first.
            textStyle.setSpan(direction, size, wrappedKey2, content)
            kn.z_2.a
        }
        else -> {
            val result = p1 as w.z_2?
            val offset = p2 as m0.n_2
            val cachedCr = (p3 as Number).toInt()
            // Ids 4, 6 and 7 and any unlisted id other than 0 and 5 reach drawCardContent, which
            // falls through to its else body for unlisted ids.
            drawCardContent(result, offset, cachedCr)
            kn.z_2.a
        }
    }
}
