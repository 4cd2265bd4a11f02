/*
 * Dispatches one two-argument function object over many unrelated bodies, chosen by switchId, with
 * two captured values whose types each body casts for itself. invoke sends ids 1, 3, 5 to 14, 16
 * and 17 to compose, and ids 2 and 4 to measure. It handles 0, 15 and 18 inline and treats any id
 * outside 0 to 18 as an equality test. measure with id 2 builds a new ContentLambda with id 1
 * around a w.x_2 scope, which links the measure path to compose's case 1. A capture pair that does
 * not fit its id fails with ClassCastException when cast.
 */
package app.ui3

import androidx.compose.ui.window.PopupLayout
import kotlin.jvm.internal.Ref
import app.flow.e5_2
import labels.LabelPair
import options.Choice

// Several lambda bodies share this class; switchId picks the one that runs.
class ContentLambda(
    @JvmField val switchId: Int,
    @JvmField val captureFirst: Any?,
    @JvmField val captureSecond: Any?
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Returns Unit for every id except 2 and 4, which return measure's r1.o0_2, and ids outside 0
     * to 18, which return a Boolean. Each branch returns directly, so no id falls through into
     * another.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val r: Any? = Unit;
        when (switchId) {
            0 -> {
                val scope = first as o1.t_2
                val offset = (second as d1.c_2).a
                p1.e_2.a(captureFirst as p1.d_2, scope)
                scope.a()
                (captureSecond as Ref.LongRef).element = offset
                return r
            }
            5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16, 17 -> {
                compose(first as m0.n_2, (second as Number).toInt())
                return r
            }
            18 -> {
                val renderNode = second as on.i_2
                val cursor = captureSecond as Ref.IntRef
                val array = captureFirst as Array<on.k_2?>
                // Stores at the current cursor and then advances it, so successive calls fill the
                // captured array from index 0 upward; for example, cursor 2 writes slot 2 and
                // leaves 3. The array needs room for every call, or the store throws
                // ArrayIndexOutOfBoundsException.
                array[cursor.element++] = renderNode
                return r
            }
            15 -> {
                val prevLoadState = first as l5.q0_2
                val loadStates = second as l5.q0_2
                val loadType = captureFirst as l5.y0_2
                // Only a PREPEND load type writes into the first argument; every other type writes
                // into the second. On both paths a null captured state still overwrites field a,
                // and only a non-null one is passed to b.f.
                if (loadType == l5.y0_2.PREPEND) {
                    val loadState = captureSecond as e5_2?
                    prevLoadState.a = loadState
                    loadState?.let {
                        prevLoadState.b.f(it)
                    }
                } else {
                    val loadState = captureSecond as e5_2?
                    loadStates.a = loadState
                    loadState?.let {
                        loadStates.b.f(it)
                    }
                }
                return r
            }
            1 -> {
                compose(first as m0.n_2, (second as Number).toInt())
                return r
            }
            2 -> {
                // The constraints arrive boxed in p2.a_2 and are unwrapped to the raw Long that
                // measure takes.
                return measure(first as r1.l1_2, (second as p2.a_2).a)
            }
            3 -> {
                compose(first as m0.n_2, (second as Number).toInt())
                return r
            }
            4 -> {
                // Same unwrapping as id 2; measure's else branch wraps the Long in p2.a_2 again
                // before passing it on.
                return measure(first as r1.l1_2, (second as p2.a_2).a)
            }
            else->{
                val left = first as no.k_2;
                val right = second as no.k_2;
                // Uses equals on both sides, and both pairs must match for true; a matching first
                // with a different second gives false. Every id not handled above lands here,
                // negative ids included.
                return left == captureFirst as no.b_2 && right == captureSecond as no.b_2
            }
        }
    }

    /**
     * In each branch the body runs unless (changed and mask) xor 2 is 0 and B() returns true, in
     * which case only P() is called. With mask 11, changed 2 gives 0 and defers to B(), while
     * changed 10 gives 8 and forces the body. Ids 7, 8 and 9 use mask 3, where changed 10 gives 0.
     */
    fun compose(composer: m0.n_2, changed: Int) {
        // Compared by identity with K() in ids 16 and 17; a match, like a true g() result, makes
        // the branch build a fresh callback and store it with h0.
        val empty = m0.m_2.b;
        val modifierCompanion = y0.m_2.b;
        // The locals swap the capture order: captureForth is captureFirst and captureThird is
        // captureSecond.
        val captureThird = captureSecond;
        val captureForth = captureFirst;
        // each branch skips when the composer reports nothing changed
        when (switchId) {
            1 -> {
                // measure's id 2 creates this id with captureSecond set to the w.x_2 scope built
                // there, so the captured three-argument content receives that scope, the composer
                // and 0.
                if ((changed and 11 xor 2 != 0) || !(composer as m0.r_2).B()) {
                    (captureForth as (w.x_2, m0.n_2, Int) -> Unit)(captureThird as w.x_2, composer, 0)
                } else {
                    (composer as m0.r_2).P()
                }
            }
            3 -> {
                if ((changed and 11 xor 2 != 0) || !(composer as m0.r_2).B()) {
                    val state = captureForth as androidx.compose.foundation.lazy.layout.q_2;
                    val items = state.b.invoke() as androidx.compose.foundation.lazy.layout.s_2
                    val interval = captureThird as androidx.compose.foundation.lazy.layout.p_2
                    // interval.c caches where key interval.a sits in items; it is used only while
                    // it is in range and items.a there still equals the key. For example, cached
                    // index 5 with items.c() of 3 forces the lookup by key.
                    var index1 = interval.c
                    val key = interval.a
                    // look the key up again when the cached index no longer matches it
                    if (index1 >= items.c() || items.a(index1) != key) {
                        index1 = items.b(key);
                        // A -1 from the lookup is not stored, so the stale cache stays and the
                        // lookup repeats on the next pass.
                        if (index1 != -1) {
                            interval.c = index1;
                        }
                    }
                    val cond = index1 != -1;
                    val impl = composer as m0.r_2
                    // X and h receive the same flag, and w follows both paths. A found item goes
                    // to o_2.g with the fresh index; a missing one hands rc to q instead.
                    impl.X(cond);
                    val rc = impl.h(cond)
                    if (cond) {
                        androidx.compose.foundation.lazy.layout.o_2.g(items, state.a, index1, interval.a, impl, 0)
                    } else {
                        impl.q(rc)
                    }
                    impl.w()
                    // Runs even when the key was not found, after w has closed the conditional
                    // part.
                    m0.t_2.b(key, o.y_2(interval, 12), impl)
                } else {
                    (composer as m0.r_2).P()
                }
            }
            5 -> {
                if ((changed and 11 xor 2 != 0) || !(composer as m0.r_2).B()) {
                    val state = captureForth as androidx.compose.foundation.lazy.layout.q0_2
                    val impl = composer as m0.r_2
                    impl.V(15454635)
                    var stringStates: v0.k_2
                    // The value from hd.a_2.h0 gets its c field from impl.m before state.b.value
                    // receives it, so the captured content invoked next already sees the updated
                    // state.
                    stringStates = hd.a_2.h0(arrayOfNulls<Any>(0), v0.k_2.d, v0.l_2.c, impl, 4) as v0.k_2
                    stringStates.c = impl.m(v0.q_2.a) as v0.n_2?
                    impl.t(false)
                    state.b.value = stringStates
                    (captureThird as (Any?, Any?, Any?) -> Any?).invoke(state, composer, 8)

                } else {
                    (composer as m0.r_2).P()
                }
            }
            6 -> {
                if ((changed and 11 xor 2 != 0) || !(composer as m0.r_2).B()) {
                    val content = captureForth as ((m0.n_2, Int) -> Unit)?;
                    val impl = composer as m0.r_2
                    // A null content falls back to d0.e_2.b with the captured modifier. The two
                    // alternatives open V groups with different keys, and each closes with
                    // t(false).
                    if (content == null) {
                        impl.V(1275643845);
                        val modifier = captureThird as y0.p_2;
                        d0.e_2.b(modifier, impl, 0)
                        impl.t(false);
                    } else {
                        impl.V(1275643915)
                        content.invoke(impl, 0)
                        impl.t(false)
                    }
                } else {
                    (composer as m0.r_2).P()
                }
            }
            7 -> {
                if ((changed and 3 xor 2 != 0) || !(composer as m0.r_2).B()) {
                    val modifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.a(k0.b_2.c, k0.b_2.d),
                        captureForth as w.u0_2
                    )
                    val boxAlignment = w.l_2.e
                    val columnAlignment = y0.a_2.l
                    val content = captureThird as (Any?, Any?, Any?) -> Any?;
                    val impl = composer as m0.r_2
                    impl.V(693286680)
                    val measurePolicy = w.b1_2.a(boxAlignment, columnAlignment, impl)
                    impl.V(-1323940314)
                    val keyHash = impl.P;
                    val localMap = impl.p();
                    val consF = t1.k_2.b
                    val measureBlock = androidx.compose.ui.layout.a_2.j(modifier)
                    // the applier must be able to take layout nodes
                    if (impl.a !is m0.e_2) {
                        com.bumptech.glide.d_2.H()
                        throw NullPointerException()
                    }
                    impl.Y()
                    // O selects between o(consF) and k0(), and either runs before A0 writes
                    // measurePolicy and localMap.
                    if (impl.O) {
                        impl.o(consF)
                    } else {
                        impl.k0()
                    }
                    k6.i0_2.A0(impl, measurePolicy, t1.k_2.f)
                    k6.i0_2.A0(impl, localMap, t1.k_2.e)
                    val setHash = t1.k_2.i
                    // keyHash was read from P before the node step. x runs only when O is true or
                    // K() returns something other than that hash, so an unchanged hash is not
                    // written again.
                    if (impl.O || impl.K() != keyHash) {
                        m0.q1_2.x(keyHash, impl, keyHash, setHash)
                    }
                    m0.q1_2.A(impl, measureBlock, impl, 0, 2058660585)
                    content.invoke(w.d1_2.a, impl, 6)
                    // Runs after content, so everything content emits comes after the setup above;
                    // the same flag pattern closes ids 7 and 17.
                    m0.q1_2.B(impl, false, true, false, false)
                } else {
                    (composer as m0.r_2).P()
                }
            }
            8 -> {
                if ((changed and 3 xor 2 != 0) || !(composer as m0.r_2).B()) {
                    val fl = captureForth as (Any?, Any?, Any?) -> Any?
                    val scope = captureThird as k0.u1_2?
                    fl.invoke(scope!!, composer, 0)
                } else {
                    (composer as m0.r_2).P()
                }
            }
            9 -> {
                if ((changed and 3 xor 2 != 0) || !(composer as m0.r_2).B()) {
                    val subitemCodes = captureForth as (Any?, Any?, Any?) -> Any?
                    val stringList = captureThird as List<*>
                    subitemCodes.invoke(stringList, composer, 0)
                } else {
                    (composer as m0.r_2).P()
                }
            }
            10->{
                if((changed and 11 xor 2 != 0)||!(composer as m0.r_2).B()){
                    a.b_2.t(captureForth)
                    throw NullPointerException()
                }else{
                    (composer as m0.r_2).P()
                }
            }
            11 -> {
                if ((changed and 11 xor 2 != 0) || !(composer as m0.r_2).B()) {
                    // The flag is read from f.value on every run of the body, so the branch
                    // follows the current value. False hands rc to q instead of invoking the
                    // captured content.
                    val isExpanded = (captureForth as r1.a0_2).f.value as Boolean
                    val consF = captureThird as (m0.n_2, Int) -> Unit
                    val ret = isExpanded;
                    val impl = composer as m0.r_2
                    impl.X(ret)
                    val rc = impl.h(ret)
                    if (ret) {
                        consF.invoke(impl, 0)
                    } else {
                        impl.q(rc)
                    }
                    impl.w()
                } else {
                    (composer as m0.r_2).P()
                }
            }
            12 -> {
                if ((changed and 11 xor 2 != 0) || !(composer as m0.r_2).B()) {
                    val subChapId = captureForth as String
                    val songName = captureThird as String
                    LabelPair.show(subChapId, songName, composer)
                } else {
                    (composer as m0.r_2).P()
                }
            }
            13 -> {
                if ((changed and 11 xor 2 != 0) || !(composer as m0.r_2).B()) {
                    val topBarColor = n2.b_2.a
                    val state = captureForth as m0.f1_2
                    val items = captureThird as Array<Any?>
                    g0.c2_2.a(
                        topBarColor, s.y0_2(18, state, items),
                        null, null, null,
                        null, 0L, 0L, null, composer, 6, 0b111111100
                    )
                } else {
                    (composer as m0.r_2).P()
                }
            }
            14 -> {
                if ((changed and 11 xor 2 != 0) || !(composer as m0.r_2).B()) {
                    val m = z1.l_2.a(modifierCompanion, false, s2.d_2.e)
                    val layout = captureForth as PopupLayout
                    val lf = s2.f_2(layout, 1)
                    val popupTransitionScale = m.f(r1.x0_2(lf))
                    val size = androidx.compose.ui.draw.a_2.a(
                        popupTransitionScale,
                        if (layout.canCalculatePosition) 1.0f else 0.0f,
                    )
                    // Wraps captureThird with w.n1_2 id 11; the result is invoked with impl only
                    // after the node setup below.
                    val content = k6.i0_2.J(composer, 606497925, w.n1_2(captureThird as m0.m3_2, 11))
                    val impl = composer as m0.r_2
                    impl.V(1406149896)
                    val measurePolicy = s2.g_2.a
                    impl.V(-1323940314)
                    val keyHash = impl.P;
                    val localMap = impl.p()
                    val consF = t1.k_2.b
                    val measureBlock = androidx.compose.ui.layout.a_2.j(size)
                    // the applier must be able to take layout nodes
                    if (impl.a !is m0.e_2) {
                        com.bumptech.glide.d_2.H()
                        throw NullPointerException()
                    }
                    impl.Y()
                    if (impl.O) {
                        impl.o(consF)
                    } else {
                        impl.k0()
                    }
                    k6.i0_2.A0(impl, measurePolicy, t1.k_2.f)
                    k6.i0_2.A0(impl, localMap, t1.k_2.e)
                    val setHash = t1.k_2.i
                    if (impl.O || impl.K() != keyHash) {
                        m0.q1_2.x(keyHash, impl, keyHash, setHash)
                    }
                    m0.q1_2.A(impl, measureBlock, impl, 0, 2058660585)
                    content.invoke(impl, 6)
                    // These four t calls use the same flag sequence, false, true, false, false,
                    // that ids 7 and 17 pass to m0.q1_2.B after their content.
                    impl.t(false)
                    impl.t(true)
                    impl.t(false)
                    impl.t(false)
                } else {
                    (composer as m0.r_2).P()
                }
            }
            16 -> {
                if ((changed and 11 xor 2 != 0) || !(composer as m0.r_2).B()) {
                    val selectUrlContext = captureForth as Choice
                    val url = captureThird as (Any?) -> Any?;
                    // Each Choice entry gets one item, and select is true only for the entry equal
                    // to the captured choice; a null captured choice fails at the cast above.
                    for (sc in Choice.entries) {
                        val color = com.bumptech.glide.d_2.t(2131099708, composer)
                        val color1 = e1.q_2.b(com.bumptech.glide.d_2.t(2131100585, composer), 0.8f)
                        val select = selectUrlContext == sc;
                        val sc1 = sc;
                        val impl = composer as m0.r_2
                        impl.V(1657672964)
                        var rc: Any?
                        val changed = impl.g(url) or impl.g(sc1)
                        val rc1 = impl.K()
                        // remember the click callback per option
                        if(changed || (rc1 === empty)){
                            // A new s.y0_2 with id 24 is stored with h0 only when g reported a
                            // change or K() returned empty. Otherwise the stored callback is
                            // reused, so an unchanged url and option keep the same onSelect.
                            val newRc = s.y0_2(24,url,sc1)
                            impl.h0(newRc)
                            rc = newRc
                        }else{
                            rc = rc1
                        }
                        val onSelect = rc as () -> Any?
                        impl.t(false)
                        k0.y2_2.b(
                            select, onSelect, null, false,
                            k6.i0_2.J(impl, -210024833, w.n1_2(sc1,14)),
                            null, color, color1, null, impl, 24576, 300
                        )
                    }
                } else {
                    (composer as m0.r_2).P()
                }
            }
            else -> {
                if ((changed and 11 xor 2 != 0) || !(composer as m0.r_2).B()) {
                    val title = captureForth as String
                    // An empty title emits nothing, not even the V group, so a title switching
                    // between empty and non-empty adds or removes the whole box.
                    if(title.length> 0) {
                        val impl = composer as m0.r_2
                        impl.V(1393073749)
                        val rc = captureThird as () -> Any?
                        var rc1: Any?
                        val changed = impl.g(rc)
                        val rc2 = impl.K()
                        // remember the click callback
                        if(changed || (rc2 === empty)){
                            // Same reuse rule as id 16 but keyed only on rc: the s.l1_2 wrapper
                            // with id 17 is rebuilt only when g(rc) is true or the slot holds
                            // empty.
                            val newRc = s.l1_2(rc,17)
                            impl.h0(newRc)
                            rc1 = newRc
                        }else{
                            rc1 = rc2
                        }
                        val onClick = rc1 as () -> Any?;
                        impl.t(false)
                        // The remembered onClick goes into the modifier chain, which is combined
                        // with c_2.b and becomes the measure block of the box below.
                        val removable = androidx.compose.foundation.a_2.j(modifierCompanion, false, onClick, 7)
                        val m = removable.f(androidx.compose.foundation.layout.c_2.b)
                        val alignment = y0.a_2.i
                        impl.V(733328855)
                        val measurePolicy = w.r_2.c(alignment, false, impl)
                        impl.V(-1323940314)
                        val keyHash = impl.P
                        val localMap = impl.p()
                        val consF = t1.k_2.b
                        val measureBlock = androidx.compose.ui.layout.a_2.j(m)
                        // the applier must be able to take layout nodes
                        if (impl.a !is m0.e_2) {
                            com.bumptech.glide.d_2.H()
                            throw NullPointerException()
                        }
                        impl.Y()
                        if (impl.O) {
                            impl.o(consF)
                        } else {
                            impl.k0()
                        }
                        k6.i0_2.A0(impl, measurePolicy, t1.k_2.f)
                        k6.i0_2.A0(impl, localMap, t1.k_2.e)
                        val setHash = t1.k_2.i
                        if (impl.O || impl.K() != keyHash) {
                            m0.q1_2.x(keyHash, impl, keyHash, setHash)
                        }
                        m0.q1_2.A(impl, measureBlock, impl, 0, 2058660585)
                        val modifier_ = androidx.compose.foundation.layout.c_2.h(modifierCompanion,15)
                        val color = com.bumptech.glide.d_2.t(2131099766, impl)
                        val painter = rj.a0_2.L0(2131231144,impl)
                        val tint = color
                        k0.d0_2.a(painter,null, modifier_, tint,impl,440,0)
                        m0.q1_2.B(impl, false, true, false, false)
                    }
                } else {
                    (composer as m0.r_2).P()
                }
            }
        }
    }

    /**
     * Reached through invoke for ids 2 and 4 only; any other id takes the else branch, which
     * assumes id 4's captures.
     */
    fun measure(scope: r1.l1_2, constraints: Long): r1.o0_2 {
        val captureFirst = this.captureFirst;
        val captureSecond = this.captureSecond;
        when (switchId) {
            2 -> {
                val boxScope = w.x_2(scope,constraints);
                val slotId = Unit;
                // Pairs the captured content with boxScope in a ContentLambda with id 1, so
                // compose's case 1 calls that content with this scope. u0.c_2 wraps it for t0,
                // with Unit as the slot id.
                val composable1 = ContentLambda(1,captureSecond as (Any?, Any?, Any?) -> Any?,boxScope);
                val composable2 = u0.c_2(composable1, true, -1945019079);
                val placeables = scope.t0(slotId,composable2);
                // captureFirst, which must be an r1.n0_2, turns the placeables from t0 into the
                // result using the same scope and constraints.
                return (captureFirst as r1.n0_2).i(scope,placeables,constraints)
            }
            else -> {
                // The Long is wrapped in p2.a_2 again, the form that invoke unwrapped for id 4,
                // before the captured function receives it with the item scope built from
                // captureFirst.
                val itemScope = androidx.compose.foundation.lazy.layout.z_2(
                    captureFirst as androidx.compose.foundation.lazy.layout.q_2,
                    scope
                );
                return (captureSecond as (Any?, Any?) -> Any?).invoke(itemScope, p2.a_2(constraints)) as r1.o0_2
            }
        }
    }
}
