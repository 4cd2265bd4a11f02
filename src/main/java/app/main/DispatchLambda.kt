/*
 * Bundles many unrelated zero-argument callbacks into one Function0. The constructor stores an
 * integer kind and two untyped slots, and invoke switches on kind, casts first and second to the
 * types that branch expects, and runs its body. Each kind must be paired with arguments of exactly
 * those types, because a mismatch fails with a ClassCastException when invoke runs, not at
 * construction. Branches cover Compose list and grid key maps, text magnifier positioning,
 * accessibility scroll events, a DataStore file path, image decoding, click throttling and
 * permission requests. Some branches return a computed value, such as true in kind 5 or a File in
 * kind 20, and the rest end in Unit.
 */
package app.main

import android.content.Context
import android.graphics.ImageDecoder
import android.net.Uri
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.AndroidViewHolder
import com.weldeto.laika.data.main.datasource.remote.dto.AiModelDTO
import com.weldeto.laika.data.main.datasource.remote.dto.CategoryDTO
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import state.m3_2

/**
 * Several small callbacks grouped in one class; [kind] selects the one that runs.
 */
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
    /**
     * Fixes kind at 13 and swaps the argument order, so the holder lands in first and the node in
     * second, which is how branch 13 reads them.
     */
    constructor(
        node: androidx.compose.ui.node.a_2,
        holder: Ref.ObjectRef<Any?>,
    ) : this(13, holder, node)

    /**
     * Kind 12 and any other unlisted kind fall to the else branch, which treats first as a
     * one-argument function and second as a Uri.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            val holder = first as Ref.ObjectRef<Any?>
            // The result is stored in the shared holder so the caller can read it after invoke
            // returns, and the branch itself yields Unit.
            holder.element = t1.g_2.p(second as z0_2, r1.z0_2.a)
            Unit
        }

        1 -> run {
            // The value is read from the state object on each invoke, so every call uses the
            // provider current at that moment.
            val itemProvider = (first as m3_2).value as y.m_2
            val listState = second as y.p0_2
            val keyIndexMap = androidx.compose.foundation.lazy.layout.t0_2(listState.a.e.value as do_.g_2, itemProvider)
            y.q_2(listState, itemProvider, keyIndexMap)
        }

        2 -> run {
            // Mirrors branch 1, with grid types and the grid state's d.f value in place of the
            // list state's a.e value.
            val itemProvider = (first as m3_2).value as z.s_2
            val gridState = second as z.f0_2
            val keyIndexMap = androidx.compose.foundation.lazy.layout.t0_2(gridState.d.f.value as do_.g_2, itemProvider)
            z.t_2(gridState, itemProvider, keyIndexMap)
        }

        3 -> run {
            (first as d1.d_2?) ?: (second as a0.g_2).J0()?.let {
                on.h_2.k0(com.bumptech.glide.c_2.E(it.r()))
            }
        }

        4 -> run {
            val newValue = first as h2.y_2
            val state = second as m0.h1_2
            // Writes only when field b differs by the b2.f0_2.a test or when c differs, so an
            // equal value does not reassign the state.
            if (!b2.f0_2.a(newValue.b, (state.value as h2.y_2).b) || newValue.c != (state.value as h2.y_2).c) {
                state.value = newValue
            }
            Unit
        }

        5 -> run {
            val onAction = (first as d0.g2_2).u
            val imeAction = (second as h2.o_2).e
            // Returns true once the action callback has run, whatever the callback does.
            onAction.invoke(h2.n_2(imeAction))
            true
        }

        6 -> run {
            val manager = first as f0.t0_2
            val layoutSize = ((second as m0.h1_2).value as p2.k_2).a
            val dragPosition = manager.i()
            // The offset starts as the sentinel d1.c_2.d and keeps that value whenever the drag
            // position, text, handle or layout is missing.
            var offset = d1.c_2.d
            if (dragPosition != null) {
                val text = manager.d?.a?.a
                if (text != null && text.b.length != 0) {
                    val handle = manager.n.value as d0.r0_2?
                    val branch = if (handle == null) -1 else f0.x0_2.`$SwitchMap$d0$r0_2`[handle.ordinal]
                    if (branch != -1) {
                        val selectionEdge = when (branch) {
                            // The selection range packs two ints into one Long. Branches 1 and 2
                            // take the upper 32 bits and branch 3 the lower 32, so a packed value
                            // of (5 shl 32) or 9 yields 5 or 9.
                            1, 2 -> manager.k().b shr 32
                            3 -> manager.k().b and 0xffffffffL
                            else -> throw androidx.fragment.app.z_2()
                        }
                        val charOffset = selectionEdge.toInt()
                        val layoutResult = manager.d?.d()
                        val currentText = manager.d?.a?.a
                        if (layoutResult != null && currentText != null) {
                            manager.b.b(charOffset)
                            // Clamps the offset to the range 0 to the text length, so offset 12 in
                            // a 10-character text becomes 10.
                            val clampedOffset = qg.d_2.z(charOffset, 0, currentText.b.length)
                            val dragX = d1.c_2.d(layoutResult.d(dragPosition.a))
                            val layout = layoutResult.a
                            val line = layout.g(clampedOffset)
                            val lineLeft = layout.i(line)
                            val lineRight = layout.j(line)
                            // Uses min and max because lineLeft can exceed lineRight, and the drag
                            // x is then pinned inside the line's horizontal extent.
                            val clampedX = qg.d_2.y(dragX, min(lineLeft, lineRight), max(lineLeft, lineRight))
                            // Too far from the line horizontally: no magnifier position.
                            offset = if (abs(dragX - clampedX) > (layoutSize shr 32).toInt() / 2) {
                                d1.c_2.d
                            } else {
                                val lineTop = layout.l(line)
                                // The y value is the line's vertical middle, so a top of 40 and a
                                // bottom of 60 give 50.
                                com.bumptech.glide.d_2.e(clampedX, (layout.e(line) - lineTop) / 2 + lineTop)
                            }
                        }
                    }
                }
            }
            d1.c_2(offset)
        }

        7 -> run {
            val scope = first as k0.u1_2
            val registry = second as k0.a0_2
            // When scope equals registry.a, nothing is passed on and nothing is invoked.
            if (scope != registry.a) {
                ln.u_2.S0(k0.q1_2(scope, 1), registry.b)
                (registry.c as m0.v1_2?)?.b()
            }
            Unit
        }

        8 -> run {
            m0.r_2.b(first as m0.r_2, null, null)
            Unit
        }

        9 -> run {
            val set = first as o0.c_2
            val composition = second as m0.y_2
            val values = set.c
            // Only the first set.b slots of the backing array are visited, and any slots past that
            // count are never read.
            for (i in 0..<set.b) {
                composition.z(values[i])
            }
            Unit
        }

        10 -> run {
            val target = first as b1.c_2
            target.q.invoke(second as b1.d_2)
            Unit
        }

        11 -> run {
            val holder = first as Ref.ObjectRef<Any?>
            val node = second as c1.p_2
            holder.element = node.J0()
            Unit
        }

        13 -> run {
            val layoutNode = second as androidx.compose.ui.node.a_2
            val holder = first as Ref.ObjectRef<Any?>
            val nodes = layoutNode.x
            // The aggregate flags on nodes.e are tested first, so a chain where no node carries
            // bit 8 is skipped without walking it.
            if (nodes.e.e and 8 != 0) {
                var current = nodes.d
                while (current != null) {
                    if (current.d and 8 != 0) {
                        var mutableVector: o0.h_2? = null
                        // An explicit stack in mutableVector replaces recursion. element is the
                        // node being examined, and extra matching children are pushed to be
                        // visited later.
                        var element: y0.o_2? = current
                        while (element != null) {
                            if (element is t1.u1_2) {
                                element as t1.u1_2
                                // When C() is true, a fresh z1.j_2 with d set replaces the
                                // holder's value, and later elements write into it. Otherwise they
                                // write into the existing value, which must already be a z1.j_2 or
                                // the cast fails.
                                if (element.C()) {
                                    val configuration = z1.j_2()
                                    holder.element = configuration
                                    configuration.d = true
                                }
                                if (element.s0()) (holder.element as z1.j_2).c = true
                                element.V(holder.element as z1.j_2)
                            } else if (element.d and 8 != 0 && element is t1.o_2) {
                                element as t1.o_2
                                var count = 0
                                var child = element.p
                                while (child != null) {
                                    if (child.d and 8 != 0) {
                                        count++
                                        if (count == 1) {
                                            element = child
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = o0.h_2(arrayOfNulls<y0.o_2>(16))
                                            }
                                            if (element != null) {
                                                mutableVector.b(element)
                                                element = null
                                            }
                                            mutableVector.b(child)
                                        }
                                    }
                                    child = child.g
                                }
                                // With exactly one match, continue goes straight to that child
                                // without consulting the vector.
                                if (count == 1) continue
                            }
                            // Otherwise the next element comes from t1.g_2.f applied to the
                            // vector, and the inner loop ends when that returns null.
                            element = t1.g_2.f(mutableVector)
                        }
                    }
                    // Moves along the chain through f until it reaches null.
                    current = current.f
                }
            }
            Unit
        }

        14 -> run {
            val layoutDelegate = first as t1.p0_2
            val placeable = second as t1.n0_2
            val layoutCoordinate = layoutDelegate.a()
            // Resolved for its side effects; placement goes through the static helpers below.
            val placementScope = layoutCoordinate.l?.i ?: t1.g_2.z(layoutDelegate.a).placementScope

            val placingBlock = placeable.B
            // Without a placing block the placeable is placed with C and D alone. With one, the
            // block is passed along as well.
            if (placingBlock == null) {
                r1.a1_2.d(
                    layoutCoordinate,
                    placeable.C,
                    placeable.D
                )
            } else {
                r1.a1_2.k(
                    layoutCoordinate,
                    placeable.C,
                    placeable.D,
                    placingBlock
                )
            }
            Unit
        }

        15 -> run {
            val coordinator = first as t1.f1_2
            val canvas = second as e1.o_2
            coordinator.G0(canvas)
            Unit
        }

        16 -> run {
            val view = first as AndroidComposeView
            val holder = second as AndroidViewHolder
            // The holder is removed from the view tree and from both maps. The inner remove
            // returns the layout node mapped to the holder, and that node is then removed as a key
            // of the reverse map.
            view.androidViewsHandler.removeViewInLayout(holder)
            view.androidViewsHandler.layoutNodeToHolder.remove(
                view.androidViewsHandler.holderToLayoutNode.remove(
                    holder
                )
            )
            // The value 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO.
            holder.setImportantForAccessibility(0)
            Unit
        }

        17 -> run {
            val scrollScope = first as u1.m2_2
            val horizontalAxis = scrollScope.f
            val verticalAxis = scrollScope.g
            val oldX = scrollScope.d
            val oldY = scrollScope.e
            // A delta is nonzero only when both the axis and a stored position exist. A stored 100
            // and a current 130 give 30, while a first call with no stored position gives 0.
            val deltaX = if (horizontalAxis != null && oldX != null) (horizontalAxis.a.invoke() as Number).toFloat() - oldX else 0f
            val deltaY = if (verticalAxis != null && oldY != null) (verticalAxis.a.invoke() as Number).toFloat() - oldY else 0f
            if (deltaX != 0f || deltaY != 0f) {
                val delegate = second as u1.p0_2
                val virtualViewId = delegate.I(scrollScope.b)
                val focusedNode = delegate.v()[delegate.n] as u1.n2_2?
                if (focusedNode != null) {
                    // Updates the bounds of the node at index n before the view is invalidated.
                    try {
                        delegate.o?.setBoundsInScreen(delegate.l(focusedNode))
                    } catch (ignored: IllegalStateException) {
                        // Bounds are left as they were when the node info rejects the update.
                    }
                }
                delegate.e.invalidate()
                val scrolledNode = delegate.v()[virtualViewId] as u1.n2_2?
                val scrolledLayoutNode = scrolledNode?.a?.c
                // Axes are recorded under the virtual view id, and E is called, only when the
                // scrolled node's layout node exists.
                if (scrolledLayoutNode != null) {
                    if (horizontalAxis != null) {
                        delegate.q.put(virtualViewId, horizontalAxis)
                    }
                    if (verticalAxis != null) {
                        delegate.r.put(virtualViewId, verticalAxis)
                    }
                    delegate.E(scrolledLayoutNode)
                }
            }
            // The current positions are recorded on every call, even when nothing moved, so the
            // next call measures its delta from here.
            if (horizontalAxis != null) {
                scrollScope.d = horizontalAxis.a.invoke() as Float
            }
            if (verticalAxis != null) {
                scrollScope.e = verticalAxis.a.invoke() as Float
            }
            Unit
        }

        // Advances the stored index cyclically, so with three entries index 2 becomes 0.
        18 -> run { (first as m0.v2_2).k((first.i() + 1) % (second as Array<*>).size) }

        19 -> run {
            val toggle = first as m0.h1_2
            toggle.value = !(toggle.value as Boolean)
            (second as u2.w_2).e = true
            Unit
        }

        20 -> run {
            val context = first as Context
            val name = (second as s4.b_2).b
            // Builds filesDir/datastore/<name>.preferences_pb from the application context, so the
            // path is the same whichever context is passed.
            File(context.applicationContext.filesDir, "datastore/$name.preferences_pb")
        }

        21 -> run {
            val tracker = (first as p6.d_2).a
            val listener = second as p6.b_2
            // The removal and the empty check run under the lock on tracker.c, so d() runs only
            // for the call that removes the last listener. Removing an absent listener returns
            // false and does nothing.
            synchronized(tracker.c) {
                if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                    tracker.d()
                }
            }
            Unit
        }

        22 -> run {
            // The callback can store the ImageDecoder here, which lets the finally block close it.
            val imageDecoder = Ref.ObjectRef<Any?>()
            val decoder = first as b7.y_2
            var source: b7.z_2 = decoder.a_4
            // When flag c is set and q_2.a accepts the source, the source is rewrapped as a
            // buffered c0_2 before decoding.
            if (decoder.c && b7.q_2.a(source.v())) {
                val bufferedSource = br.n_2.f(b7.p_2(source.v()))
                val context = decoder.b.a
                source = b7.c0_2(bufferedSource, b7.a0_2(0, context), null)
            }
            // The decoder and the source are closed whether decoding succeeds or throws, and the
            // decoded drawable is the branch's result.
            try {
                ImageDecoder.decodeDrawable(
                    b7.y_2.b(decoder, source),
                    b7.w_2(imageDecoder, decoder, second as kotlin.jvm.internal.u_2)
                )
            } finally {
                (imageDecoder.element as ImageDecoder?)?.close()
                source.close()
            }
        }

        23 -> run {
            (first as (Any?) -> Any?).invoke(second as AiModelDTO)
            // Passes the model DTO to the callback. Branch 24 does the same with its own argument,
            // and branch 25 passes only the category's id.
            Unit
        }

        24 -> run {
            (first as (Any?) -> Any?).invoke(second as ph.u_2)
            Unit
        }

        25 -> run {
            (first as (Any?) -> Any?).invoke((second as CategoryDTO).id)
            Unit
        }

        26 -> run {
            val now = System.currentTimeMillis()
            val lastClickTime = second as m0.x2_2
            // Ignores repeated taps within one second.
            if (now - lastClickTime.i() > 1000L) {
                lastClickTime.k(now)
                val launcher = first as b.m_2
                val mediaType = e.e_2.a
                // Sets the same media type on a new z7.c_2 and on the request, and only the
                // request is launched.
                z7.c_2(1).c = mediaType
                val request = d.l_2()
                request.a = mediaType
                launcher.a(request)
            }
            Unit
        }

        27 -> run {
            (first as b.m_2).a(second as Uri)
        }

        28 -> run {
            val permissionsState = first as ab.d_2
            // Launches with the a field of each permission entry in list order. A null launcher
            // makes error() throw IllegalStateException.
            permissionsState.f?.a(
                (permissionsState.b as Iterable<*>).map { (it as ab.g_2).a }.toTypedArray()
            ) ?: error("ActivityResultLauncher cannot be null")
            // Calls the callback with true only when the e flag is true right after launching.
            if (permissionsState.e.value as Boolean) (second as ki.a_2).c.invoke(true)
            Unit
        }

        else -> run {
            (first as (Any?) -> Any?).invoke(second as Uri)
            Unit
        }
    }
}
