@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import analytics.PurchaseAnalytics
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import billing.PurchaseCallback
import com.weldeto.laika.data.billing.SubscriptionOffer
import com.weldeto.laika.data.main.datasource.local.style.Style
import com.weldeto.laika.data.main.datasource.remote.dto.AiModelDTO
import com.weldeto.laika.data.main.datasource.remote.dto.StylePresetDTO
import com.weldeto.laika.view.transfer.components.top.layers.gl.AppGLSurfaceView
import consent.ConsentFormState
import consent.ConsentViewModel
import gl.RenderCoroutine
import gl.RenderParams
import grid.IndexedItemLambda
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import models.SelectModelCoroutine
import paywall.PaywallUiState
import app.paywall.PaywallViewModel
import presets.PresetGridSlots
import presets.PresetItemContent
import presets.PresetItemLambdas
import styles.StyleSelectionActions
import styles.StyleSelectionState

/**
 * Function object shared by several call sites; [selector] picks the behaviour
 * and [first], [second] and [third] hold the captured values.
 */
class DispatchLambda(
    @JvmField val selector: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Selector 19 takes the first branch. Every other selector, 23 included, falls to the
     * listener-removal branch, so the captured values must match whichever branch the selector
     * leads to.
     */
    fun invoke(error: Throwable) {
        when (selector) {
            19 -> {
                (first as (Any?) -> Any?).invoke(error)
                // The error goes to first, then to holder.d through n. Only after both calls are
                // the remaining elements drained from holder.d with m().
                val holder = second as g.g_2
                (holder.d as pq.i_2).n(error)
                // delivered works as the loop flag: it becomes Unit only when an element was
                // passed to third. The loop therefore stops on the first m() call that gives null
                // or a pq.k_2 value. Example: if m() returns A, B and then a pq.k_2 instance,
                // third is called with (A, error) and (B, error), and the loop ends.
                var delivered: Unit?
                do {
                    var element: Any? = (holder.d as pq.i_2).m()
                    delivered = null
                    // A pq.k_2 value is treated exactly like null, so it ends the drain and is
                    // never handed to third.
                    if (element is pq.k_2) {
                        element = null
                    }
                    if (element != null) {
                        (third as (Any?, Any?) -> Any?).invoke(element, error)
                        delivered = Unit
                    }
                } while (delivered != null)
            }
            else -> {
                val resolver = first as l7.i_2
                // second must be the ViewTreeObserver and third the pre-draw listener to detach;
                // first is needed only for the fallback below.
                val observer = second as ViewTreeObserver
                val listener = third as l7.h_2
                // Android throws IllegalStateException when a ViewTreeObserver that is no longer
                // alive is used. A dead observer is therefore skipped, and the listener is removed
                // from the observer currently returned by the view in resolver's a instead.
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    (resolver as l7.e_2).a.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }
        }
    }

    /**
     * Each branch casts p1 and the captured values to the types its selector expects. Most
     * branches return Unit. Selectors 9 and 16 return true, 2 returns a new e1.r0_2, 17 a
     * traversal decision, 20 a back stack entry or null, 0 and 15 the handle from
     * disposableEffect, and 22 whatever its forwarded call returns.
     */
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            // disposableEffect switches on selector again: 0 takes its first branch and 15 falls
            // to its else branch.
            0 -> disposableEffect(p1 as m0.o0_2)
            1 -> {
                val scope = p1 as e1.k0_2
                // Each of the three holders may be null, and a null holder means a default: 1.0f
                // for alpha and scale, e1.r0_2.b for origin. Example: alpha null and scale holding
                // 0.5 give a(1.0f), h(0.5f) and i(0.5f).
                val alpha = first as m0.m3_2<*>?
                val alphaValue = if (alpha != null) (alpha.value as Number).toFloat() else 1.0f
                scope.a(alphaValue)
                val scale = second as m0.m3_2<*>?
                scope.h(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                // The same scale holder feeds both h and i, so the two calls always receive equal
                // values.
                scope.i(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val origin = third as m0.m3_2<*>?
                scope.r(if (origin != null) (origin.value as e1.r0_2).a else e1.r0_2.b)
                Unit
            }
            2 -> {
                // The ordinal of p1 decides which captured c value wins. Ordinal 0 prefers
                // second's and falls back to third's, 2 does the reverse, 1 takes first as it is,
                // and any other ordinal throws.
                val ordinal = (p1 as q.y_2).ordinal
                var origin: e1.r0_2? = null
                when (ordinal) {
                    0 -> {
                        // Only field b of the found value is kept, and it is rewrapped in a new
                        // e1.r0_2.
                        val enterOrigin = (second as q.g0_2).a.c
                        if (enterOrigin != null) {
                            origin = e1.r0_2(enterOrigin.b)
                        } else {
                            val exitOrigin = (third as q.h0).a.c
                            if (exitOrigin != null) {
                                origin = e1.r0_2(exitOrigin.b)
                            }
                        }
                    }
                    1 -> origin = first as e1.r0_2?
                    2 -> {
                        val exitOrigin = (third as q.h0).a.c
                        if (exitOrigin != null) {
                            origin = e1.r0_2(exitOrigin.b)
                        } else {
                            val enterOrigin = (second as q.g0_2).a.c
                            if (enterOrigin != null) {
                                origin = e1.r0_2(enterOrigin.b)
                            }
                        }
                    }
                    else -> throw androidx.fragment.app.z_2()
                }
                // When no candidate was found, or first was null for ordinal 1, the result falls
                // back to e1.r0_2.b; the value is wrapped again in every case. Example: ordinal 2
                // with third's c null and second's c present returns second's b.
                e1.r0_2(origin?.a ?: e1.r0_2.b)
            }
            3 -> {
                // p1 is the requested delta. direction is -1 when first's q is false, so the delta
                // is negated before second's a consumes it and negated again afterwards, which
                // puts consumed back in the caller's sign. Example: delta 10 with q false sends
                // -10; if a returns -4, consumed is 4.
                val delta = (p1 as Number).toFloat()
                var direction = 1.0f
                if (!(first as t.s_2).q) {
                    direction = -1.0f
                }
                val reversedDelta = direction * delta
                val consumed = (second as t.u1_2).a(reversedDelta) * direction
                // Absolute values make the check work for either sign. Continuing the example, 4
                // is less than 10, so the job in third is cancelled with a message carrying both
                // numbers. Full consumption leaves the job running.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    (third as Job).cancel(
                        ea.b_2.E("Scroll animation cancelled because scroll was not consumed ($consumed < $delta)", null)
                    )
                }
                Unit
            }
            // place switches on selector again, so each of these five selectors gets its own
            // placement rule.
            4, 5, 6, 7, 8 -> {
                place(p1 as r1.a1_2)
                Unit
            }
            9 -> {
                val index = (p1 as Number).toInt()
                // first is invoked on every call rather than once, so the bounds check uses the
                // current item count. The valid range is [0, count): with 5 items, index 4 passes
                // and index 5 throws IllegalArgumentException.
                val itemProvider = (first as () -> Any?).invoke() as androidx.compose.foundation.lazy.layout.s_2
                if (index < 0 || index >= itemProvider.c()) {
                    throw IllegalArgumentException("Can't scroll to index $index, it is out of bounds [0, ${itemProvider.c()})")
                }
                // The work is launched in second's scope through f0, with an n0_2 built from third
                // and the index. true is returned as soon as f0 returns.
                qg.d_2.f0(
                    second as CoroutineScope, null, null,
                    androidx.compose.foundation.lazy.layout.n0_2(third as androidx.compose.foundation.lazy.layout.j0_2, index, null), 3
                )
                true
            }
            10 -> {
                // second always receives the new value. third keeps only the text, and first is
                // told only when that text differs.
                val newValue = p1 as h2.y_2
                (second as m0.h1_2<Any?>).value = newValue
                val text = third as m0.h1_2<Any?>
                // The comparison must run before third is overwritten below; otherwise the old
                // text would be gone and a change could never be seen. Example: third holds "ab";
                // a new value with text "ab" skips first, while "abc" calls first with "abc".
                val isTextChanged = (text.value as String?) != newValue.a.b
                val annotated = newValue.a
                text.value = annotated.b
                if (isTextChanged) {
                    (first as (Any?) -> Any?).invoke(annotated.b)
                }
                Unit
            }
            11 -> {
                // Selector 11 takes the text and selection branch of draw.
                draw(p1 as g1.g_2)
                Unit
            }
            12 -> {
                // processor.a turns the list from p1 into one output. That output goes first to
                // the session held by third, if there is one, and then to onValueChange.
                val commands = p1 as List<*>
                val processor = first as h2.j_2
                val onValueChange = second as (Any?) -> Any?
                val session = (third as Ref.ObjectRef<*>).element as h2.f0_2?
                val output = processor.a(commands)
                // The session is read from the ObjectRef on each call, so a session stored or
                // cleared there later is honoured without rebuilding this object. When the session
                // is null, only onValueChange runs.
                session?.a(null, output)
                onValueChange.invoke(output)
                Unit
            }
            13 -> {
                // Many commands clear selection.e.a and skip the move when selection.g.b is empty,
                // so caret moves do nothing in an empty field.
                val selection = p1 as f0.p0_2
                // Keyboard command applied to the prepared text selection
                when ((first as d0.x0_2).ordinal) {
                    // Ordinals 0 and 1 mirror each other. When b2.f0_2.b reports true for
                    // selection.f, a d0.n_2 handler runs: f for 0 and g for 1. Otherwise e()
                    // decides whether the range collapses to b2.f0_2.e or b2.f0_2.d of it, and 1
                    // makes the opposite choice to 0.
                    0 -> {
                        val onCollapsed = d0.n_2.f
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (b2.f0_2.b(selection.f)) {
                                onCollapsed.invoke(selection)
                            } else if (selection.e()) {
                                val start = b2.f0_2.e(selection.f)
                                selection.l(start, start)
                            } else {
                                val end = b2.f0_2.d(selection.f)
                                selection.l(end, end)
                            }
                        }
                    }
                    1 -> {
                        val onCollapsed = d0.n_2.g
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (b2.f0_2.b(selection.f)) {
                                onCollapsed.invoke(selection)
                            } else if (selection.e()) {
                                val end = b2.f0_2.d(selection.f)
                                selection.l(end, end)
                            } else {
                                val start = b2.f0_2.e(selection.f)
                                selection.l(start, start)
                            }
                        }
                    }
                    // Ordinals 2 and 3 choose between selection.c() and selection.d() by e(): 2
                    // takes c() when e() is true, and 3 takes d(). A null offset leaves the
                    // selection unchanged.
                    2 -> {
                        val state = selection.e
                        state.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.e()) {
                                state.a = null
                                if (selection.g.b.length > 0) {
                                    val offset = selection.c()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.l(position, position)
                                    }
                                }
                            } else {
                                state.a = null
                                if (selection.g.b.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.l(position, position)
                                    }
                                }
                            }
                        }
                    }
                    3 -> {
                        val state = selection.e
                        state.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.e()) {
                                state.a = null
                                if (selection.g.b.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.l(position, position)
                                    }
                                }
                            } else {
                                state.a = null
                                if (selection.g.b.length > 0) {
                                    val offset = selection.c()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.l(position, position)
                                    }
                                }
                            }
                        }
                    }
                    // Ordinals 4 to 7 each call one selection method directly, with no length
                    // check in this branch.
                    4 -> selection.g()
                    5 -> selection.h()
                    6 -> selection.j()
                    7 -> selection.i()
                    // Ordinals 8 and 9 choose between j() and i() by e(), in opposite orders.
                    8 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.e()) {
                                selection.j()
                            } else {
                                selection.i()
                            }
                        }
                    }
                    9 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.e()) {
                                selection.i()
                            } else {
                                selection.j()
                            }
                        }
                    }
                    // Ordinals 10 and 11 step by -1 and +1 through f with the layout in
                    // selection.c. Ordinals 12 and 13 do the same through o with selection.i. Each
                    // does nothing when its layout value is null, and none of them clears
                    // selection.e.a.
                    10 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val position = selection.f(layout, -1)
                                selection.l(position, position)
                            }
                        }
                    }
                    11 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val position = selection.f(layout, 1)
                                selection.l(position, position)
                            }
                        }
                    }
                    12 -> {
                        if (selection.g.b.length > 0) {
                            val layoutProxy = selection.i
                            if (layoutProxy != null) {
                                val position = selection.o(layoutProxy, -1)
                                selection.l(position, position)
                            }
                        }
                    }
                    13 -> {
                        if (selection.g.b.length > 0) {
                            val layoutProxy = selection.i
                            if (layoutProxy != null) {
                                val position = selection.o(layoutProxy, 1)
                                selection.l(position, position)
                            }
                        }
                    }
                    // Ordinal 14 puts the caret at 0 and ordinal 15 at the text length; for the
                    // text "hello", 15 calls l(5, 5).
                    14 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            selection.l(0, 0)
                        }
                    }
                    15 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.b.length > 0) {
                            val length = text.b.length
                            selection.l(length, length)
                        }
                    }
                    // Ordinals 16 to 18 act on b of the d0.t1_2 in second and leave the selection
                    // alone.
                    16 -> (second as d0.t1_2).b.d(false)
                    17 -> (second as d0.t1_2).b.m()
                    18 -> (second as d0.t1_2).b.f()
                    // Ordinals 19 to 24 each build commands through selection.n with a different
                    // d0.n_2 handler and pass them to second's a. A null result sends nothing.
                    19 -> {
                        val commands = selection.n(d0.n_2.h)
                        if (commands != null) {
                            (second as d0.t1_2).a(commands)
                        }
                    }
                    20 -> {
                        val commands = selection.n(d0.n_2.i)
                        if (commands != null) {
                            (second as d0.t1_2).a(commands)
                        }
                    }
                    21 -> {
                        val commands = selection.n(d0.n_2.j)
                        if (commands != null) {
                            (second as d0.t1_2).a(commands)
                        }
                    }
                    22 -> {
                        val commands = selection.n(d0.n_2.k)
                        if (commands != null) {
                            (second as d0.t1_2).a(commands)
                        }
                    }
                    23 -> {
                        val commands = selection.n(d0.n_2.l)
                        if (commands != null) {
                            (second as d0.t1_2).a(commands)
                        }
                    }
                    24 -> {
                        val commands = selection.n(d0.n_2.m)
                        if (commands != null) {
                            (second as d0.t1_2).a(commands)
                        }
                    }
                    // Ordinal 25 spans the whole text; for "hello" it calls l(0, 5).
                    25 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.b.length > 0) {
                            selection.l(0, text.b.length)
                        }
                    }
                    // Ordinals 26 and 27 move from the low 32 bits of the packed selection.f,
                    // using eo.h0.x or eo.h0.w chosen by e() in opposite orders. A result of -1
                    // means no position and leaves the caret in place. Example: selection.f = (3L
                    // shl 32) or 8L starts from offset 8.
                    26 -> {
                        val state = selection.e
                        state.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.e()) {
                                state.a = null
                                if (selection.g.b.length > 0) {
                                    val text = selection.g.b
                                    val range = selection.f
                                    val following = eo.h0.x((range and 0xffffffffL).toInt(), text)
                                    if (following != -1) {
                                        selection.l(following, following)
                                    }
                                }
                            } else {
                                state.a = null
                                if (selection.g.b.length > 0) {
                                    val text = selection.g.b
                                    val range = selection.f
                                    val preceding = eo.h0.w((range and 0xffffffffL).toInt(), text)
                                    if (preceding != -1) {
                                        selection.l(preceding, preceding)
                                    }
                                }
                            }
                        }
                        // k() runs after the move even when the text was empty and nothing moved.
                        selection.k()
                    }
                    27 -> {
                        val state = selection.e
                        state.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.e()) {
                                state.a = null
                                if (selection.g.b.length > 0) {
                                    val text = selection.g.b
                                    val range = selection.f
                                    val preceding = eo.h0.w((range and 0xffffffffL).toInt(), text)
                                    if (preceding != -1) {
                                        selection.l(preceding, preceding)
                                    }
                                }
                            } else {
                                state.a = null
                                if (selection.g.b.length > 0) {
                                    val text = selection.g.b
                                    val range = selection.f
                                    val following = eo.h0.x((range and 0xffffffffL).toInt(), text)
                                    if (following != -1) {
                                        selection.l(following, following)
                                    }
                                }
                            }
                        }
                        selection.k()
                    }
                    // Ordinals 28 to 41 repeat ordinals 10 to 15, 3, 2 and 4 to 9, in that order,
                    // each followed by k().
                    28 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val position = selection.f(layout, -1)
                                selection.l(position, position)
                            }
                        }
                        selection.k()
                    }
                    29 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val position = selection.f(layout, 1)
                                selection.l(position, position)
                            }
                        }
                        selection.k()
                    }
                    30 -> {
                        if (selection.g.b.length > 0) {
                            val layoutProxy = selection.i
                            if (layoutProxy != null) {
                                val position = selection.o(layoutProxy, -1)
                                selection.l(position, position)
                            }
                        }
                        selection.k()
                    }
                    31 -> {
                        if (selection.g.b.length > 0) {
                            val layoutProxy = selection.i
                            if (layoutProxy != null) {
                                val position = selection.o(layoutProxy, 1)
                                selection.l(position, position)
                            }
                        }
                        selection.k()
                    }
                    32 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            selection.l(0, 0)
                        }
                        selection.k()
                    }
                    33 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.b.length > 0) {
                            val length = text.b.length
                            selection.l(length, length)
                        }
                        selection.k()
                    }
                    34 -> {
                        val state = selection.e
                        state.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.e()) {
                                state.a = null
                                if (selection.g.b.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.l(position, position)
                                    }
                                }
                            } else {
                                state.a = null
                                if (selection.g.b.length > 0) {
                                    val offset = selection.c()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.l(position, position)
                                    }
                                }
                            }
                        }
                        selection.k()
                    }
                    35 -> {
                        val state = selection.e
                        state.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.e()) {
                                state.a = null
                                if (selection.g.b.length > 0) {
                                    val offset = selection.c()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.l(position, position)
                                    }
                                }
                            } else {
                                state.a = null
                                if (selection.g.b.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.l(position, position)
                                    }
                                }
                            }
                        }
                        selection.k()
                    }
                    36 -> {
                        selection.g()
                        selection.k()
                    }
                    37 -> {
                        selection.h()
                        selection.k()
                    }
                    38 -> {
                        selection.j()
                        selection.k()
                    }
                    39 -> {
                        selection.i()
                        selection.k()
                    }
                    40 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.e()) {
                                selection.j()
                            } else {
                                selection.i()
                            }
                        }
                        selection.k()
                    }
                    41 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.e()) {
                                selection.i()
                            } else {
                                selection.j()
                            }
                        }
                        selection.k()
                    }
                    // Ordinal 42 collapses the selection onto the low 32 bits of selection.f; with
                    // (2L shl 32) or 6L, the call is l(6, 6).
                    42 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            val range = selection.f
                            val end = (range and 0xffffffffL).toInt()
                            selection.l(end, end)
                        }
                    }
                    // When input.e is false, "\n" is wrapped and sent through input.a. When it is
                    // true, input.a.u is invoked with a value built from input.l instead, and no
                    // newline is sent.
                    43 -> {
                        val input = second as d0.t1_2
                        if (!input.e) {
                            input.a(k6.i0_2.p0(h2.a_2("\n", 1)))
                        } else {
                            input.a.u.invoke(h2.n_2(input.l))
                        }
                    }
                    // The tab case mirrors the newline case. When input.e is true, however, it
                    // only writes false into the BooleanRef in third; this is the only command
                    // that uses third.
                    44 -> {
                        val input = second as d0.t1_2
                        if (!input.e) {
                            input.a(k6.i0_2.p0(h2.a_2("\t", 1)))
                        } else {
                            (third as Ref.BooleanRef).element = false
                        }
                    }
                    // History keeps two chains of lg.a_2 nodes, built as lg.a_2(rest, value) and
                    // read back through b and c: history.b for undo and history.c for redo, with
                    // history.d changed by text lengths. When input.h is set, the current text and
                    // range are recorded through a before the pop.
                    45 -> {
                        val input = second as d0.t1_2
                        val undoManager = input.h
                        if (undoManager != null) {
                            val text = selection.g
                            val range = selection.f
                            undoManager.a(h2.y_2.a(selection.h, text, range, 4))
                        }
                        val history = input.h
                        if (history != null) {
                            var restored: h2.y_2? = null
                            val undoTop = history.b
                            // A pop needs the top node to have a non-null b, so this branch never
                            // removes the bottom node of the undo chain. The top value moves onto
                            // the redo chain, and d drops by its text length. Example: S2 over S1
                            // with S2 of length 5 and d 12 gives d 7, a redo chain headed by S2,
                            // and S1 restored.
                            if (undoTop != null) {
                                val previous = undoTop.b as lg.a_2?
                                if (previous != null) {
                                    history.b = previous
                                    history.d -= (undoTop.c as h2.y_2).a.b.length
                                    val current = undoTop.c as h2.y_2
                                    val redoTop = history.c
                                    history.c = lg.a_2(redoTop, current)
                                    restored = previous.c as h2.y_2
                                }
                            }
                            // Only a successful pop reaches input.k, which receives the restored
                            // value.
                            if (restored != null) {
                                input.k.invoke(restored)
                            }
                        }
                    }
                    // The redo top moves back onto the undo chain, and its text length is added to
                    // d. Unlike undo, nothing is recorded first, and the redo chain can be emptied
                    // completely. Example: d 7 and a redone text of length 5 give d 12.
                    46 -> {
                        val input = second as d0.t1_2
                        val history = input.h
                        if (history != null) {
                            var restored: h2.y_2? = null
                            val redoTop = history.c
                            if (redoTop != null) {
                                history.c = redoTop.b as lg.a_2?
                                val redone = redoTop.c as h2.y_2
                                val undoTop = history.b
                                history.b = lg.a_2(undoTop, redone)
                                val size = history.d
                                history.d = redone.a.b.length + size
                                restored = redoTop.c as h2.y_2
                            }
                            if (restored != null) {
                                input.k.invoke(restored)
                            }
                        }
                    }
                    else -> {}
                }
                Unit
            }
            14 -> {
                // The description in first is applied on every call. The extra action built from
                // drawerState and the scope in third is added only while the value read from
                // drawerState.a.g equals g0.p1_2.Open.
                val semantics = p1 as z1.v_2
                val description = first as String
                z1.r_2.d.a(semantics, description)
                val drawerState = second as g0.o1_2
                if ((drawerState.a.g.value as g0.p1_2) == g0.p1_2.Open) {
                    z1.t_2.c(semantics, g0.w_2(1, drawerState, third as CoroutineScope))
                }
                Unit
            }
            15 -> disposableEffect(p1 as m0.o0_2)
            16 -> {
                // Runs once per node, and the BooleanRef in first ORs the answers together, so it
                // stays true once any node accepts. Each node whose J0 returns true for the event
                // in second is added to set b of the manager found from root. Example: A rejects,
                // B accepts and C rejects give handled true, with only B added. The branch returns
                // true for every node.
                val node = p1 as a1.f_2
                val handled = first as Ref.BooleanRef
                val previous = handled.element
                val accepted = node.J0(second as a1.b_2)
                val root = third as a1.f_2
                if (accepted) {
                    (t1.g_2.A(root).dragAndDropManager as u1.t1_2).b.add(node)
                }
                handled.element = previous or accepted
                true
            }
            17 -> {
                // A node qualifies only if it is an a1.d_2, is in the manager's set b (which
                // selector 16 fills), and passes eo.h0.h with the event's x and y. The first
                // qualifying node is stored in first and the traversal is cancelled, so later
                // nodes are not checked.
                val node = p1 as t1.x1_2
                if (node is a1.d_2) {
                    if ((t1.g_2.A(second as a1.f_2).dragAndDropManager as u1.t1_2).b.contains(node)) {
                        val event = third as a1.b_2
                        if (eo.h0.h(node, com.bumptech.glide.d_2.e(event.a.x, event.a.y))) {
                            (first as Ref.ObjectRef<Any?>).element = node
                            return t1.w1_2.CancelTraversal
                        }
                    }
                }
                t1.w1_2.ContinueTraversal
            }
            18 -> {
                // Selector 18 takes the embedded-view branch of draw.
                draw(p1 as g1.g_2)
                Unit
            }
            19 -> {
                // Selectors 19 and 23 share the Throwable overload, which splits them again: 19
                // drains elements and 23 removes a pre-draw listener.
                invoke(p1 as Throwable)
                Unit
            }
            20 -> {
                // Returns null when the entry's c is not an i5.e0_2 or when the navigator's c
                // gives null. If c returns the same destination, the entry is reused; otherwise a
                // new entry is built from the navigator's state with arguments from navigated.d.
                val backStackEntry = p1 as i5.o_2
                val destination = backStackEntry.c as? i5.e0_2
                var result: Any? = null
                if (destination != null) {
                    val navigator = first as i5.x0_2
                    val navigated = navigator.c(destination, backStackEntry.a(), second as i5.m0_2?)
                    if (navigated != null) {
                        result = if (navigated == destination) {
                            backStackEntry
                        } else {
                            val navigatorState = navigator.b()
                            val arguments = navigated.d(backStackEntry.a())
                            val controllerState = navigatorState.h
                            androidx.lifecycle.n1_2.E(
                                controllerState.a_4, navigated, arguments, controllerState.k(), controllerState.o_3
                            )
                        }
                    }
                }
                result
            }
            21 -> {
                // A null owner means nothing is attached.
                val owner = p1 as LifecycleOwner?
                val navigator = first as j5.l_2
                val pendingOps = navigator.g
                val fragment = second as Fragment
                var isPopped = false
                // isPopped becomes true when any pending operation's b equals the fragment's tag,
                // and the loop stops at the first match.
                for (op in pendingOps) {
                    if ((op as kn.j_2).b == fragment.tag) {
                        isPopped = true
                        break
                    }
                }
                // The observer from navigator.i for the entry in third is added only when owner is
                // non-null, no pending operation matched, and the view lifecycle has reached at
                // least CREATED. viewLifecycleOwner is read only after the first two checks pass,
                // which matters because Fragment throws IllegalStateException for it when no view
                // exists.
                if (owner != null && !isPopped) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                        val entry = third as i5.o_2
                        lifecycle.addObserver(navigator.i.invoke(entry))
                    }
                }
                Unit
            }
            22 -> {
                val destination = p1 as l5.z_2
                // Calls d with first as its first argument, followed by p1, second and third; its
                // result becomes the return value.
                androidx.appcompat.app.e_2.d(
                    first as androidx.appcompat.app.e_2, destination, second as l5.x0_2, third as l5.x0_2
                )
            }
            23 -> {
                invoke(p1 as Throwable)
                Unit
            }
            24 -> {
                val model = p1 as AiModelDTO
                (second as m0.h1_2<Any?>).value = model
                qg.d_2.f0(first as CoroutineScope, null, null, SelectModelCoroutine(third as g0.h3_2, null), 3)
                Unit
            }
            25 -> {
                val form = p1 as mc.a_2
                // With a null activity the form is not shown, but third is still reset to
                // ConsentFormState.INITIAL.
                val activity = first as Activity?
                if (activity != null) {
                    val viewModel = second as ConsentViewModel
                    form.show(activity, com.google.firebase.messaging.k_2(viewModel, 8))
                }
                (third as m0.h1_2<Any?>).value = ConsentFormState.INITIAL
                Unit
            }
            26 -> {
                // The grid content is laid out in this order: two leading slots, one entry per
                // item in first, then two trailing slots.
                val gridScope = p1 as y.g0_2
                y.g0_2.b(gridScope, null, PresetGridSlots.leadingFirst, 7)
                y.g0_2.b(gridScope, null, PresetGridSlots.leadingSecond, 7)
                val items = first as List<*>
                val itemKey = PresetItemLambdas.itemKey
                val selectedPreset = second as StylePresetDTO?
                val onPresetClick = third as (Any?) -> Any?
                val itemType = PresetItemLambdas.itemType
                // The item count is read once here. The key and type lambdas look items up by
                // index in the same list, and the content lambda gets the selected preset from
                // second and the click handler from third.
                val size = items.size
                val keyLambda = IndexedItemLambda(4, items, itemKey)
                val typeLambda = IndexedItemLambda(5, items, itemType)
                val content = PresetItemContent(items, selectedPreset, onPresetClick)
                val composable = u0.c_2(content, true, 699646206)
                (gridScope as y.m_2).p(size, keyLambda, typeLambda, composable)
                y.g0_2.b(gridScope, null, PresetGridSlots.trailingFirst, 7)
                y.g0_2.b(gridScope, null, PresetGridSlots.trailingSecond, 7)
                Unit
            }
            27 -> {
                // A purchase starts only when the state in second is not loading, first resolves
                // to an Activity through hd.a_2.K, and p1 is non-null; otherwise the call does
                // nothing. Example: while isLoading is true, every call is ignored.
                val offer = p1 as SubscriptionOffer?
                if (!((second as m0.m3_2<*>).value as PaywallUiState).isLoading) {
                    val activity = hd.a_2.K(first as Context)
                    if (activity != null) {
                        val viewModel = third as PaywallViewModel
                        if (offer != null) {
                            // purchaseLoading is set and analytics are recorded before
                            // billing.purchaseItem is called. The outcome goes to a
                            // PurchaseCallback that holds the activity, the offer and the view
                            // model.
                            viewModel.purchaseLoading.j(true)
                            PurchaseAnalytics.onPurchaseStarted(activity, false, offer)
                            val purchaseItemId = offer.purchaseItemId
                            val callback = PurchaseCallback(activity, offer, viewModel, 1)
                            viewModel.billing.purchaseItem(activity, purchaseItemId, callback)
                        }
                    }
                }
                Unit
            }
            28 -> {
                // Mode ordinal 0 is single choice: an unselected style replaces the whole
                // selection and is applied at once, while a style already selected changes
                // nothing. Ordinal 1 toggles styles with a cap of three. Any other ordinal leaves
                // the selection as it is.
                val style = p1 as Style
                val mode = (first as StyleSelectionState).mode
                val selectedState = third as m0.h1_2<Any?>
                val selectedStyles = selectedState.value as List<Any?>
                val applyStyle = (second as StyleSelectionActions).applyStyle
                val setSelected = d0.k_2(selectedState, 10)
                val contains = selectedStyles.contains(style)
                val ordinal = mode.ordinal
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // Example for ordinal 1: with [A, B, C] selected, D is ignored and B sets
                        // the selection to [A, C]. Each change edits the list returned by
                        // ln.v_2.F1 and passes it to setSelected.
                        if (contains) {
                            val list = ln.v_2.F1(selectedStyles)
                            list.remove(style)
                            setSelected.invoke(list)
                        } else if (selectedStyles.size < 3) {
                            val list = ln.v_2.F1(selectedStyles)
                            list.add(style)
                            setSelected.invoke(list)
                        }
                    }
                } else if (!contains) {
                    // The selection is set before applyStyle runs.
                    setSelected.invoke(k6.i0_2.s0(arrayOf(style)))
                    applyStyle.invoke(style)
                }
                Unit
            }
            else -> {
                // Every selector not matched above lands here, so this branch is also the default.
                // Nothing happens while the view has no renderer.
                val view = p1 as AppGLSurfaceView
                val renderer = view.renderer
                if (renderer != null) {
                    val scope = first as CoroutineScope
                    val jobs = second as m0.h1_2<*>
                    val params = third as RenderParams
                    // All listed jobs are cancelled and the list is cleared before the new render
                    // job is launched in first's scope and added, so after each call the list
                    // holds only the newest job.
                    for (job in jobs.value as List<Job>) {
                        job.cancel(null)
                    }
                    (jobs.value as MutableList<Any?>).clear()
                    val renderJob = qg.d_2.f0(scope, nq.p0_2.a, null, RenderCoroutine(renderer, params, view, null), 2)
                    (jobs.value as MutableList<Any?>).add(renderJob)
                }
                Unit
            }
        }
    }

    // Body of a disposable effect; returns the handle that undoes it.
    fun disposableEffect(scope: m0.o0_2): m0.n0_2 {
        return when (selector) {
            // Selector 0 registers callback with the dispatcher for the owner and returns a b.c_2
            // built from callback as the handle.
            0 -> {
                val dispatcher = first as a.h0
                val owner = second as LifecycleOwner
                val callback = third as b.i_2
                dispatcher.a(owner, callback)
                b.c_2(callback, 1)
            }
            else -> {
                // A key may be held only once at a time: registering it again while it is still in
                // holder.b throws. Example: key "k" used twice gives "Key k was used multiple
                // times". Otherwise the key is removed from holder.a, the registry in third is
                // stored under it in holder.b, and the returned v0.j_2 keeps registry, holder and
                // key.
                val holder = first as v0.k_2
                if (holder.b.containsKey(second)) {
                    throw IllegalArgumentException("Key $second was used multiple times ")
                }
                holder.a.remove(second)
                val registries = holder.b
                val registry = third as v0.i_2
                registries.put(second, registry)
                v0.j_2(registry, holder, second)
            }
        }
    }

    // Draws the text selection highlight and the text, or an embedded Android view.
    fun draw(scope: g1.g_2) {
        when (selector) {
            // Nothing is drawn while manager.d() returns null.
            11 -> {
                val manager = first as d0.g2_2
                val layoutResult = manager.d()
                if (layoutResult != null) {
                    val value = second as h2.y_2
                    val offsetMapping = third as h2.r_2
                    val canvas = scope.Y().a()
                    // The highlight is drawn only for a range that b2.f0_2.b does not report, and
                    // only if its ends still differ after mapping through offsetMapping.b.
                    val collapsed = b2.f0_2.b(value.b)
                    val textLayout = layoutResult.a
                    if (!collapsed) {
                        val range = value.b
                        val start = offsetMapping.b(b2.f0_2.e(range))
                        val end = offsetMapping.b(b2.f0_2.d(range))
                        if (start != end) {
                            val paragraphs = textLayout.b
                            val intrinsics = paragraphs.a_4
                            // The mapped offsets must satisfy 0 <= start <= end <= text length, or
                            // IllegalArgumentException is thrown. Example: for a 10-character
                            // text, start 3 and end 12 throw.
                            if (start < 0 || start > end || end > intrinsics.a.b.length) {
                                throw IllegalArgumentException(
                                    "Start($start) or End($end) is out of range [0..${intrinsics.a.b.length}), or start > end!"
                                )
                            }
                            val path: e1.h_2
                            if (start == end) {
                                path = androidx.compose.ui.graphics.a_2.h()
                            } else {
                                path = androidx.compose.ui.graphics.a_2.h()
                                // The path is built from paragraphs.h over start to end, then
                                // passed to canvas.e together with manager.v.
                                rj.a0_2.P(paragraphs.h, k6.i0_2.h(start, end), d0.t0_2(path, start, end))
                            }
                            canvas.e(path, manager.v)
                        }
                    }
                    val hasOverflow = textLayout.d()
                    val layoutInput = textLayout.a_4
                    var clip = false
                    // Clipping applies only when textLayout.d() is true and hd.a_2.I returns false
                    // for layoutInput.f; otherwise the text is drawn without it.
                    if (hasOverflow && !hd.a_2.I(layoutInput.f, 3)) {
                        clip = true
                    }
                    if (clip) {
                        // The packed size splits into its upper and lower 32 bits: (200L shl 32)
                        // or 50L gives f(200, 50) for the bounds passed to e1.o_2.s.
                        val size = textLayout.c
                        val bounds = hd.a_2.j(d1.c_2.b, on.h_2.f((size shr 32).toInt(), (size and 0xffffffffL).toInt()))
                        // This d() is paired with q() in the finally block, so the pair stays
                        // balanced even when a paint call throws.
                        canvas.d()
                        e1.o_2.s(canvas, bounds)
                    }
                    val spanStyle = layoutInput.b.a
                    val decoration = spanStyle.m
                    val foreground = spanStyle.a
                    // Missing decoration, shadow and draw style fall back to fixed defaults, so
                    // the paint calls get non-null values.
                    val textDecoration = decoration ?: m2.h_2.b
                    val shadow = spanStyle.n ?: e1.m0_2.d
                    val drawStyle = spanStyle.o ?: g1.i_2.b
                    try {
                        // A non-null brush takes the brush path, with alpha from foreground, or
                        // 1.0f when foreground is the unspecified instance. Otherwise a colour is
                        // taken the same way, defaulting to e1.q_2.b.
                        val brush = foreground.c()
                        val unspecified = m2.k_2.a
                        if (brush != null) {
                            val alpha = if (foreground !== unspecified) foreground.a() else 1.0f
                            textLayout.b.b(canvas, brush, alpha, shadow, textDecoration, drawStyle, 3)
                        } else {
                            val color = if (foreground !== unspecified) foreground.b() else e1.q_2.b
                            textLayout.b.a(canvas, color, shadow, textDecoration, drawStyle, 3)
                        }
                    } finally {
                        if (clip) {
                            canvas.q()
                        }
                    }
                }
            }
            else -> {
                // Drawing happens only when the held view is not GONE and the layout node's owner
                // is an AndroidComposeView. holder.v is true just around the view.draw call, and
                // third is drawn as a View through a native canvas from e1.d_2.a.
                val holder = first as AndroidViewHolder
                val layoutNode = second as androidx.compose.ui.node.a_2
                val view: View = third as AndroidViewHolder
                val canvas = scope.Y().a()
                if (holder.view.visibility != View.GONE) {
                    holder.v = true
                    val owner = layoutNode.j
                    val composeView = if (owner is AndroidComposeView) owner else null
                    if (composeView != null) {
                        val nativeCanvas = e1.d_2.a(canvas)
                        composeView.androidViewsHandler
                        view.draw(nativeCanvas)
                    }
                    holder.v = false
                }
            }
        }
    }

    // Places measured children in the layout's placement scope.
    fun place(scope: r1.a1_2) {
        when (selector) {
            4 -> {
                // Selectors 4 and 6 follow one rule: the node's flag (q for 4, s for 6) picks f or
                // c, and both pass node.o and node.p converted through measureScope.d0.
                val node = first as w.q0_2
                if (node.q) {
                    val placeable = second as r1.b1_2
                    val measureScope = third as r1.p0_2
                    r1.a1_2.f(scope, placeable, measureScope.d0(node.o), measureScope.d0(node.p))
                } else {
                    val placeable = second as r1.b1_2
                    val measureScope = third as r1.p0_2
                    r1.a1_2.c(scope, placeable, measureScope.d0(node.o), measureScope.d0(node.p))
                }
            }
            5 -> {
                val node = first as w.r0_2
                // node.o is invoked with the measure scope, and the result's packed offset is
                // split into upper and lower 32 bits. Example: (12L shl 32) or 30L places at 12
                // and 30. node.p then picks g or j.
                val offset = (node.o.invoke(second as r1.p0_2) as p2.i_2).a_4
                if (node.p) {
                    r1.a1_2.g(scope, third as r1.b1_2, (offset shr 32).toInt(), (0xffffffffL and offset).toInt())
                } else {
                    r1.a1_2.j(scope, third as r1.b1_2, (offset shr 32).toInt(), (0xffffffffL and offset).toInt(), null, 12)
                }
            }
            6 -> {
                val node = first as w.t0_2
                if (node.s) {
                    val placeable = second as r1.b1_2
                    val measureScope = third as r1.p0_2
                    r1.a1_2.f(scope, placeable, measureScope.d0(node.o), measureScope.d0(node.p))
                } else {
                    val placeable = second as r1.b1_2
                    val measureScope = third as r1.p0_2
                    r1.a1_2.c(scope, placeable, measureScope.d0(node.o), measureScope.d0(node.p))
                }
            }
            7 -> {
                // The first position comes from node.o.b with the layout direction and the second
                // from node.o.c(); both are converted through d0.
                val placeable = first as r1.b1_2
                val measureScope = second as r1.p0_2
                val node = third as w.w0_2
                r1.a1_2.c(
                    scope, placeable,
                    measureScope.d0(node.o.b(measureScope.layoutDirection)),
                    measureScope.d0(node.o.c())
                )
            }
            else -> {
                // Selector 8 places each child in [b, c) of measureResult, and mainPositions is
                // indexed relative to b. With b 2 and c 5, children 2, 3 and 4 use entries 0, 1
                // and 2. A missing placeable throws NullPointerException at the !! below.
                val measurePolicy = first as w.z0_2
                val measureResult = second as w.x0_2
                val layoutDirection = (third as r1.p0_2).layoutDirection
                for (index in measureResult.b until measureResult.c) {
                    val placeable = measurePolicy.f[index]!!
                    val parentData = (measurePolicy.e[index] as r1.m0_2).b()
                    val rowColumnData = if (parentData is w.a1_2) parentData else null
                    // A child's own alignment, taken from parent data that is a w.a1_2 with a
                    // non-null c, overrides the policy default d.
                    val alignment = rowColumnData?.c ?: measurePolicy.d
                    val orientation = measurePolicy.a
                    // With orientation 1, the cross size is placeable.c, the cross position is
                    // computed with Ltr, and the main position comes first in the call. Otherwise
                    // placeable.b is used, the real layout direction applies, and the order is
                    // swapped. Example: a of 100 and a cross size of 40 pass 60 to alignment.a.
                    val crossSize = if (orientation == 1) placeable.c else placeable.b
                    val crossPosition = alignment.a(
                        measureResult.a - crossSize,
                        if (orientation == 1) p2.l_2.Ltr else layoutDirection
                    )
                    val startIndex = measureResult.b
                    val mainPositions = measureResult.d
                    if (orientation == 1) {
                        r1.a1_2.c(scope, placeable, mainPositions[index - startIndex], crossPosition)
                    } else {
                        r1.a1_2.c(scope, placeable, crossPosition, mainPositions[index - startIndex])
                    }
                }
            }
        }
    }
}
