/*
 * Packs many unrelated two-argument callbacks into one class: kind picks the branch in invoke, and
 * target holds whatever object that branch casts to and works on. invoke handles most kinds
 * inline, sends kinds 0 to 2 to offset and 6 to 8 to onChanges, and sends 10, 11, 14, 16, 19 and
 * 20 to compose. Between calls nothing is kept beyond target and kind, both fixed at construction.
 * A kind that doesn't match target's type fails with a ClassCastException at the first cast.
 */
package app.util.callbacks

import actionbutton.ButtonClick
import actionbutton.ButtonState
import androidx.compose.ui.platform.AbstractComposeView
import buttons.Buttons
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.remote.dto.CommentDto
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import com.weldeto.laika.view.social.comments.CommentsFragment
import app.comment.CommentAction
import commentsmodel.FirstCommentActionJob
import commentsmodel.SecondCommentActionJob
import dialogs.ConfirmDialog
import directions.PostDirection
import directions.UserDirection
import extensions.AppExtensions
import app.ui.compose.k3_2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import app.flow.e5_2
import labels.LabeledItem
import state.d2_2
import state.m3_2
import state.x1_2
import postactions.PostAction
import posts.PostConfirmListener
import posts.PostDownloadJob
import posts.PostFifthActionJob
import posts.PostFirstActionJob
import posts.PostsFragment

/** Two-argument function object whose behaviour is selected by [kind]. */
class ActionFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Handles a set of changed values for kinds 6 to 8. Kind 6 queues them on target under a lock,
     * kind 7 forwards the whole set, and any other kind merges them into target's pending changes
     * with a lock-free retry loop.
     */
    fun onChanges(set: Set<*>) {
        when (kind) {
            6 -> {
                val recomposer = target as d2_2
                var continuation: Continuation<Unit>? = null
                // Filtering and queueing happen under the lock on recomposer.b. The continuation
                // returned by u() is resumed only after the lock is released, so resumed code
                // never runs while the lock is held.
                synchronized(recomposer.b) {
                    // The comparison uses enum order: in states declared before x1_2.Idle the
                    // whole set is dropped.
                    if ((recomposer.r.value as x1_2) >= x1_2.Idle) {
                        // For an o0.c_2 the loop reads its c array directly up to b entries
                        // instead of using an iterator; both paths apply the same filter.
                        if (set is o0.c_2<*>) {
                            val values = set.c
                            val size = set.b
                            for (i in 0 until size) {
                                val value = values[i] as Any
                                // A w0.h0 value is queued only when f(1) returns true; any other
                                // value is always queued.
                                if (value !is w0.h0 || value.f(1)) {
                                    recomposer.g.add(value)
                                }
                            }
                        } else {
                            for (value in set) {
                                if (value is w0.h0 && !value.f(1)) continue
                                recomposer.g.add(value)
                            }
                        }
                        // u() runs even when the set is empty; when it returns null, nothing is
                        // resumed.
                        continuation = recomposer.u()
                    }
                }
                continuation?.resumeWith(Result.success(Unit))
            }
            7 -> {
                // Unlike kind 6, this tests with f(4) and forwards the whole set, unfiltered, once
                // a single element qualifies. An empty set forwards nothing.
                if (set.any { it !is w0.h0 || it.f(4) }) {
                    (target as pq.i_2).o(set)
                }
            }
            else -> {
                val observer = target as w0.a0_2
                // The outer loop re-reads pending when another thread replaced it between the read
                // and the swap, and recomputes the merge from the new value so no concurrent
                // notification is lost.
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    // Merge rule: with nothing pending the set is stored as is, a pending set is
                    // combined with it through q0, and a pending list is combined with p0(set)
                    // through q1. Any other pending type reaches h and then throws.
                    val updated: Any = when (old) {
                        null -> set
                        is Set<*> -> k6.i0_2.q0(old, set)
                        is List<*> -> ln.v_2.q1(k6.i0_2.p0(set) as Iterable<*>, old as Collection<*>)
                        else -> {
                            m0.t_2.h("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                    // Retry until the pending changes are swapped in atomically
                    do {
                        // compareAndSet compares by reference. When it fails while pending still
                        // holds the same old object, the do-while tries the same swap again. On
                        // success the observer's callback fires only when w0.a0_2.a(observer) is
                        // true, and the method returns.
                        if (pending.compareAndSet(old, updated)) {
                            if (w0.a0_2.a(observer)) {
                                observer.a.invoke(r.k0_2(observer, 16))
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    /**
     * Renders content for the compose kinds; the changed bits decide whether this call may be
     * skipped.
     */
    fun compose(composer: m0.n_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            // Mask 0xb keeps bits 0, 1 and 3. For example, changed = 2 gives 2 and may skip, while
            // changed = 3 gives 3 and changed = 10 gives 10, and both always render.
            val impl = composer as m0.r_2
            if (impl.B()) {
                // P() is called in place of rendering when the composer reports through B() that
                // it can skip.
                impl.P()
                return
            }
        }
        // Kind 20, and any kind not listed, falls to the last branch, which needs target to be a
        // k0.x1_2.
        when (kind) {
            10 -> (target as AbstractComposeView).a(composer, 8)
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val content = (target as m3_2).value as Function2<m0.n_2, Int, Any?>
                // The content is read from target's value on each call, so a later change to that
                // value shows on the next composition.
                content.invoke(composer, 0)
            }
            14 -> {
                // The label comes from labelRes through k_2.R and is upper-cased before it reaches
                // k3_2.b.
                val text = kotlin.jvm.internal.k_2.R((target as LabeledItem).labelRes, composer).uppercase()
                k3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830)
            }
            16 -> {
                val weight = g2.d0_2.i
                // Font size is built from 14 through d_2.E and weight comes from g2.d0_2.i; target
                // must be the String to show.
                val fontSize = com.bumptech.glide.d_2.E(14)
                k3_2.b(target as String, null, 0L, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030)
            }
            19 -> {
                val modifier = androidx.compose.foundation.layout.c_2.k(
                    androidx.compose.foundation.layout.c_2.b(y0.m_2.b, 50),
                    250,
                )
                val impl = composer as m0.r_2
                // V here and t(false) below bracket the remembered click handler; keep them
                // paired.
                impl.V(-1034947096)
                val state = target as ButtonState
                val changedState = impl.g(state)
                var onClick = impl.K()
                // A new ButtonClick is built and stored with h0 only when g reports that state
                // changed or K() returns m0.m_2.b. Otherwise the earlier handler is reused, which
                // keeps its identity stable across recompositions.
                if (changedState || onClick === m0.m_2.b) {
                    onClick = ButtonClick(state, 1)
                    impl.h0(onClick)
                }
                val click = onClick as Function0<*>
                impl.t(false)
                Buttons.ColoredButton(
                    androidx.compose.foundation.a_2.j(modifier, false, click, 7),
                    com.bumptech.glide.d_2.t(2131099708, impl),
                    kotlin.jvm.internal.k_2.R(2132083414, impl),
                    com.bumptech.glide.d_2.t(2131100585, impl),
                    null,
                    null,
                    0.0f,
                    impl,
                    0,
                    112,
                )
            }
            else -> nq.g0_2.d(target as k0.x1_2, null, null, composer, 6, 6)
        }
    }

    /**
     * Computes a packed Long for kinds 0 to 2. Kind 0 passes the low 32 bits of value to y0.f_2.a,
     * the last branch passes the high 32 bits to y0.e_2.a, and kind 1 hands the whole value to
     * y0.g_2.a.
     */
    fun offset(value: Long, layoutDirection: p2.l_2): Long = when (kind) {
        // For value 0x0000000500000007, kind 0 uses 7 and the last branch uses 5. Each result is
        // packed back through k6.i0_2.d with 0 in the other slot.
        0 -> k6.i0_2.d(0, (target as y0.f_2).a(0, (value and 0xffffffffL).toInt()))
        1 -> (target as y0.g_2).a(0L, value, layoutDirection)
        else -> k6.i0_2.d((target as y0.e_2).a(0, (value shr 32).toInt(), layoutDirection), 0)
    }

    /**
     * Dispatches on kind. Each branch casts first and second to the types it expects and returns
     * Unit, null, a computed value or a count.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            // first's a field supplies the packed value and second the layout direction; the
            // result is wrapped in p2.i_2.
            0, 1, 2 -> p2.i_2(offset((first as p2.k_2).a, second as p2.l_2))
            3 -> {
                // first and second are only cast, which checks their types; their values aren't
                // passed on.
                first as v0.d_2
                (second as Number).toLong()
                a.b_2.t(target)
                null
            }
            4 -> {
                first as o1.t_2
                // The position is read from the d1.c_2's a field and passed to target's d.
                val position = (second as d1.c_2).a
                (target as d0.o1_2).d(position)
                Unit
            }
            5 -> {
                // Only the first argument's float value is passed on, to target.e.k.
                val fraction = (first as Number).toFloat()
                (second as Number).toFloat()
                (target as i0.o_2).e.k(fraction)
                Unit
            }
            6, 7, 8 -> {
                // Both arguments are cast before onChanges runs, so a wrong type fails before any
                // change is applied.
                val set = first as Set<*>
                second as w0.i_2
                onChanges(set)
                Unit
            }
            9 -> {
                // Combines second into accumulated with f. A y0.j_2 element is first replaced by
                // what its factory d builds from y0.m_2.b and the composer held in target, passed
                // through c_2.w.
                val accumulated = first as y0.p_2
                var element: y0.p_2 = second as y0.n_2
                if (element is y0.j_2) {
                    @Suppress("UNCHECKED_CAST")
                    val factory = element.d as Function3<y0.p_2, m0.n_2, Int, y0.p_2>
                    val composer = target as m0.n_2
                    element = com.bumptech.glide.c_2.w(composer, factory.invoke(y0.m_2.b, composer, 0))
                }
                accumulated.f(element)
            }
            10, 11, 14, 16, 19, 20 -> {
                compose(first as m0.n_2, (second as Number).toInt())
                Unit
            }
            12 -> {
                // Each hint holder is checked on its own. It takes the new hint, and passes it to
                // b, only when j0 approves it against that holder's current value for its
                // direction, so one call may update none, one or both.
                val prependHint = first as l5.q0_2
                val appendHint = second as l5.q0_2
                val hint = target as e5_2
                if (on.h_2.j0(hint, prependHint.a, l5.y0_2.PREPEND)) {
                    prependHint.a = hint
                    prependHint.b.f(hint)
                }
                if (on.h_2.j0(hint, appendHint.a, l5.y0_2.APPEND)) {
                    appendHint.a = hint
                    appendHint.b.f(hint)
                }
                Unit
            }
            13 -> {
                first as String?
                val index = second as Int?
                val data = target as List<*>
                // index may be null. It goes with 24 and data into a.t_2, and the result goes to
                // w9.i1_2.N.
                w9.i1_2.N(a.t_2(24, index, data))
                Unit
            }
            15 -> {
                val impl = first as m0.n_2 as m0.r_2
                (second as Number).toInt()
                // V and t(false) run with nothing in between, and the call returns target
                // unchanged.
                impl.V(-1445940313)
                val request = target as com.bumptech.glide.l_2
                impl.t(false)
                request
            }
            17 -> {
                val type = first as CommentAction
                val comment = second as CommentDto
                // Ordinal 0 starts FirstCommentActionJob and ordinal 1 starts
                // SecondCommentActionJob, both with the comment, through qg.d_2.f0 with p1_2.e(vm)
                // and nq.p0_2.b. Any other action does nothing.
                val ordinal = type.ordinal
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        val vm = (target as CommentsFragment).viewModel
                        qg.d_2.f0(androidx.lifecycle.p1_2.e(vm), nq.p0_2.b, null, SecondCommentActionJob(vm, comment, null), 2)
                    }
                } else {
                    val vm = (target as CommentsFragment).viewModel
                    qg.d_2.f0(androidx.lifecycle.p1_2.e(vm), nq.p0_2.b, null, FirstCommentActionJob(vm, comment, null), 2)
                }
                Unit
            }
            18 -> {
                val action = first as PostAction
                val dto = second as PostDto
                val frag = target as PostsFragment
                // The action's ordinal picks the behaviour, so reordering PostAction's constants
                // changes what each action does.
                when (action.ordinal) {
                    0 -> {
                        val vm = frag.viewModel
                        qg.d_2.f0(androidx.lifecycle.p1_2.e(vm), nq.p0_2.b, null, PostFirstActionJob(vm, dto, null), 2)
                    }
                    1 -> {
                        val request = PostDirection(dto.id)
                        AppExtensions.navigate(n9.f_2.E(frag), request)
                    }
                    2 -> {
                        val vm = frag.viewModel
                        qg.d_2.f0(androidx.lifecycle.p1_2.e(vm), nq.p0_2.b, null, PostDownloadJob(vm, null), 2)
                        // The download job is started, and then the image download is called
                        // directly with the watermark flag from the view model's settings.
                        AppExtensions.downloadImage(frag.requireContext(), dto.imageUrl, frag.viewModel.settings.showWatermark)
                    }
                    3 -> {
                        // d() may return null, which counts as false, so navigation to the author
                        // happens only on an explicit true.
                        if ((frag.viewModel.canOpenProfile.d() as Boolean?) ?: false) {
                            val request = UserDirection(dto.author)
                            AppExtensions.navigate(n9.f_2.E(frag), request)
                        }
                    }
                    4 -> {
                        val vm = frag.viewModel
                        qg.d_2.f0(androidx.lifecycle.p1_2.e(vm), nq.p0_2.b, null, PostFifthActionJob(vm, dto, null), 2)
                    }
                    5 -> {
                        // Ordinals 5 to 8 each show a confirm dialog, but the code passed to
                        // PostConfirmListener doesn't follow the ordinal: 5 gives 0, 6 gives 2, 7
                        // gives 1 and 8 gives 3, paired with reason strings 1, 2, 3 and 0.
                        val dialog = ConfirmDialog(frag.getString(R.string.post_review_reason_1))
                        dialog.onConfirm = PostConfirmListener(frag, dto, 0)
                        dialog.show(frag.requireContext())
                    }
                    6 -> {
                        val dialog = ConfirmDialog(frag.getString(R.string.post_review_reason_2))
                        dialog.onConfirm = PostConfirmListener(frag, dto, 2)
                        dialog.show(frag.requireContext())
                    }
                    7 -> {
                        val dialog = ConfirmDialog(frag.getString(R.string.post_review_reason_3))
                        dialog.onConfirm = PostConfirmListener(frag, dto, 1)
                        dialog.show(frag.requireContext())
                    }
                    8 -> {
                        val dialog = ConfirmDialog(frag.getString(R.string.post_review_reason_0))
                        dialog.onConfirm = PostConfirmListener(frag, dto, 3)
                        dialog.show(frag.requireContext())
                    }
                    else -> {}
                }
                Unit
            }
            else -> {
                // Remaining kinds compare element with the entry that target.c holds under the
                // same key and return an updated count.
                val count = (first as Number).toInt()
                val element = second as on.i_2
                val key = element.key
                val collectElement = (target as rq.a0_2).c.j(key)
                if (key === nq.b0_2.c) {
                    val collectJob = collectElement as nq.k1_2?
                    // Walk up to the first parent that is not a scope coroutine
                    var emissionParent: nq.k1_2? = null
                    var job = element as nq.k1_2?
                    while (job != null) {
                        if (job === collectJob || job !is sq.t_2) {
                            emissionParent = job
                            break
                        }
                        job = job.parent
                    }
                    // Throws when the first qualifying parent differs from collectJob. When both
                    // are null the check passes.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                        )
                    }
                    // This key adds 1 only when collectJob is non-null; for example, count 2 gives
                    // 3, or stays 2 when collectJob is null.
                    return if (collectJob != null) count + 1 else count
                }
                // Other keys must match by reference. A match gives count + 1 and a mismatch gives
                // Int.MIN_VALUE, which stays negative after any later increments.
                if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
    }
}
