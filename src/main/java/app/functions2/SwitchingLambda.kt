/*
 * Runs one zero-argument action chosen by an integer code. invoke reads kind and casts payload to
 * the type that code expects, so a mismatched pair fails with a ClassCastException only when it is
 * invoked. Codes 0–5 run a UI action through invoke3 and yield Unit. Codes 6–8 build an ms.a_2
 * through createArgs, codes 15, 27 and 28 build lists through invoke2, and codes 22–23 build maps
 * through buildTypeUseMap. Every other code is handled inline, and any kind outside 0–28 falls to
 * the final else branch.
 */
package app.functions2

import app.bottom.BottomActions
import app.navigation.NavigationExtensions
import app.paywall.SubscriptionOfferActions
import app.style.controls.ColorFilterControlsActions
import app.style.controls.ForegroundControlsActions
import app.misaro.EditStyle
import app.misaro.MisaRoNavigation
import app.misaro.MisaRoScreenActions
import app.ui.functions.FilterEffects
import com.weldeto.laika.R
import com.weldeto.laika.view.subscription.initial.InitialOfferFragment
import com.weldeto.laika.view.transfer.fragments.library.LibraryFragment
import com.weldeto.laika.view.transfer.fragments.library.LibrarySetDetailFragment
import com.weldeto.laika.view.transfer.fragments.share.select.ShareFragment
import kotlin.jvm.internal.Lambda

// Zero-argument lambda whose behaviour is selected by [kind] and applied to [payload].
class SwitchingLambda(
    val payload: Any?,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // These actions produce no value, so Unit is returned to satisfy the Any? result.
            0, 1, 2, 3, 4, 5 -> {
                invoke3()
                return Unit
            }
            // createArgs chooses by the same kind, and its else branch serves code 8.
            6, 7, 8 -> return createArgs()
            // Codes 9 and 10 create a new iterator on each call, so every invocation starts again
            // from the first element.
            9 -> return (payload as Array<*>).iterator()
            10 -> return (payload as Iterable<*>).iterator()
            11 -> return ho.r1_2.a((payload as ho.f0_2).a())
            12 -> return ho.i0_2(payload as ho.j0_2)
            13 -> return ho.k0_2(payload as ho.l0_2)
            14 -> return ho.m0_2(payload as ho.n0_2)
            // invoke2 matches 15 and 27 explicitly, and code 28 reaches its else branch.
            15, 27, 28 -> return invoke2()
            16 -> {
                // Hash of an argument map, hashing array values by content.
                var hash = 0
                for ((key, value) in payload as Map<String, Any>) {
                    val valueHash = when (value) {
                        is BooleanArray -> value.contentHashCode()
                        is CharArray -> value.contentHashCode()
                        is ByteArray -> value.contentHashCode()
                        is ShortArray -> value.contentHashCode()
                        is IntArray -> value.contentHashCode()
                        is FloatArray -> value.contentHashCode()
                        is LongArray -> value.contentHashCode()
                        is DoubleArray -> value.contentHashCode()
                        is Array<*> -> value.contentHashCode()
                        else -> value.hashCode()
                    }
                    // Per-entry hashes are summed, so iteration order does not matter, and Int
                    // overflow simply wraps. For example, a key hash of 1 and a value hash of 2
                    // add 2 xor 127 = 125. An empty map gives 0.
                    hash += valueHash xor (key.hashCode() * 127)
                }
                return hash
            }
            17 -> return ((payload as no.a0_2).t(ko.p_2.h) as qo.a0_2).h
            18 -> {
                val holder = payload as mo.i_2
                // The factory is consumed on first use. A holder whose factory is already null
                // throws the AssertionError instead of returning settings.
                val factory = holder.f
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val settings = factory.invoke()
                // Because the factory is cleared here, a second invocation on the same holder
                // throws rather than building the settings twice.
                holder.f = null
                return settings
            }
            19 -> {
                val holder = payload as no.r0_2
                return holder.b.invoke(holder.c)
            }
            20 -> {
                val pair = payload as oo.k_2
                return pair.a.i(pair.b).m()
            }
            21 -> {
                val source = payload as vo.c0_2
                // The array holds a.b first. An under-migration entry follows only when b is
                // non-null. Then comes one @key:value entry per entry of c, in c's iteration
                // order.
                return buildList {
                    add(source.a.b)
                    source.b?.let { add("under-migration:" + it.b) }
                    for ((key, value) in source.c) {
                        add("@" + key + ":" + value.b)
                    }
                }.toTypedArray()
            }
            22, 23 -> return buildTypeUseMap()
            24 -> {
                val ctx = payload as zo.d_2
                // Only the values of the looked-up map are used. Entries that the mapper turns
                // into null are dropped before the list is passed to G0.
                val entries = (qg.d_2.c0(ctx.c.j, zo.q_2.n[0]) as Map<*, *>).values
                val list = ArrayList<vp.n_2>()
                for (entry in entries) {
                    val item = (ctx.b.b as yo.a_2).d.a(ctx.c, entry as ep.c0_2)
                    if (item != null) {
                        list.add(item)
                    }
                }
                return j6.b0_2.G0(list).toTypedArray()
            }
            25 -> {
                // Copies every observable option field into a fresh options instance.
                val source = payload as np.v_2
                val configure = np.s_2.b
                val options = source.a_4
                val target = np.b0_2()
                // Fields of np.b0_2 are read from options and written into target, so options must
                // be an np.b0_2 for field.get to succeed.
                val fields = np.b0_2::class.java.declaredFields
                for (field in fields) {
                    // Skip static fields.
                    if ((field.modifiers and 8) == 0) {
                        field.isAccessible = true
                        // Fields whose value is not an ao.a_2 keep whatever the fresh target
                        // already holds.
                        val property = field.get(options) as? ao.a_2<*>
                        if (property != null) {
                            // Result is not used.
                            field.name.startsWith("is")
                            val kotlinClass = kotlin.jvm.internal.z_2.a.b(np.b0_2::class.java)
                            val fieldName = field.name
                            var getterName = field.name
                            if (getterName.length > 0) {
                                // Only the first character is upper-cased, so a field named color
                                // gives getColor. An empty name leaves getterName empty, which
                                // produces just get.
                                getterName = Character.toUpperCase(getterName[0]).toString() + getterName.substring(1)
                            }
                            kotlin.jvm.internal.r_2(kotlinClass, fieldName, "get" + getterName)
                            val value = property.b
                            // The target field receives a new np.z_2 built from the copied value
                            // and bound to target, not the source's own property object.
                            field.set(target, np.z_2(value, target))
                        }
                    }
                }
                // configure runs after copying, so it sees the copied values and may override
                // them. The a flag is set only after it returns.
                configure.invoke(target)
                target.a = true
                return np.v_2(target)
            }
            26 -> return (payload as cq.d1_2).type
            else -> {
                val h = payload as vp.t_2
                // Any kind not matched above, including values outside 0–28, must pair with a
                // vp.t_2 payload.
                return h.h(vl.b_2.v(h.b, null, 3))
            }
        }
    }

    /**
     * Builds the list results for codes 15, 27 and 28. Any kind other than 15 or 27 takes the else
     * branch.
     */
    fun invoke2(): List<*> {
        when (kind) {
            15 -> {
                val value = payload as ho.o1_2
                // Produces one ho.n1_2 per upper bound of value.b, in the same order, each with a
                // null second argument.
                return value.b.upperBounds.map { ho.n1_2(it, null) }
            }
            27 -> {
                val value = payload as qp.m_2
                val comparableType = value.b.i().j("Comparable").m()
                // The first element is always Comparable applied to value.d with in-variance.
                // Number is appended only when value.c contains the INT, LONG, BYTE or SHORT type.
                // For example, a c holding LONG gives a two-element list.
                val result = mutableListOf(
                    qg.d_2.q0(comparableType, listOf(cq.k0_2(value.d, cq.o1_2.IN_VARIANCE)), null, 2)
                )
                val module = value.b
                val integerTypes = listOf(
                    module.i().s(ko.m_2.INT),
                    module.i().s(ko.m_2.LONG),
                    module.i().s(ko.m_2.BYTE),
                    module.i().s(ko.m_2.SHORT)
                )
                if (integerTypes.any { value.c.contains(it) }) {
                    result.add(module.i().j("Number").m())
                }
                return result
            }
            else -> {
                val value = payload as vp.h_2
                val declared = value.h()
                val collection = ArrayList<Any?>(3)
                val inherited = value.b.e().k()
                    .flatMap { vl.b_2.v(it.O(), null, 3) }
                    .filterIsInstance<no.c_2>()
                // Inherited members are grouped by name and then split on whether each is an
                // no.v_2. Only the no.v_2 group is passed the declared members of that name. Every
                // call receives collection wrapped in qo.s_2.
                for ((name, byName) in inherited.groupBy { it.name }) {
                    for ((isFunction, group) in byName.groupBy { it is no.v_2 }) {
                        op.n_2.d.h(
                            name,
                            group,
                            if (isFunction) declared.filter { it.name == name } else emptyList(),
                            value.b,
                            qo.s_2(collection, value)
                        )
                    }
                }
                // collection is read here only after every group above has been handed to
                // op.n_2.d.h, and it is combined with declared.
                return ln.v_2.q1(jq.i_2.e(collection), declared)
            }
        }
    }

    /**
     * Runs one UI action for codes 0–5. Code 5, or any value not listed, takes the else branch and
     * casts payload to ForegroundControlsActions.
     */
    fun invoke3() {
        when (kind) {
            0 -> {
                val fragment = payload as InitialOfferFragment
                val directions = i5.a_2(R.id.action_initial_offer_to_default_paywall)
                NavigationExtensions.navigate(n9.f_2.E(fragment), directions)
            }
            1 -> {
                val h = payload as SubscriptionOfferActions
                h.restoreClick()
            }
            2 -> {
                val h = payload as MisaRoScreenActions
                h.navigate(MisaRoNavigation.BACK)
            }
            3 -> {
                val h = payload as BottomActions
                h.applyStyle(EditStyle.APPLY_STYLE)
            }
            4 -> {
                val h = payload as ColorFilterControlsActions
                h.reset()
            }
            else -> {
                val h = payload as ForegroundControlsActions
                h.onFilterEffectsChange(FilterEffects())
            }
        }
    }

    /**
     * Each branch reads the fragment's view-model value, image for the two library fragments and
     * initData for sharing. It passes that value as a one-element array to ln.r_2.y1 and wraps the
     * result with 2.
     */
    fun createArgs(): ms.a_2 {
        when (kind) {
            6 -> {
                val fragment = payload as LibraryFragment
                return ms.a_2(ln.r_2.y1(arrayOf<Any?>(fragment.viewModelDelegate.value.image)), 2)
            }
            7 -> {
                val fragment = payload as LibrarySetDetailFragment
                return ms.a_2(ln.r_2.y1(arrayOf<Any?>(fragment.viewModelDelegate.value.image)), 2)
            }
            else -> {
                val fragment = payload as ShareFragment
                return ms.a_2(ln.r_2.y1(arrayOf<Any?>(fragment.viewModelDelegate.value.initData)), 2)
            }
        }
    }

    /**
     * Returns either a single-entry map or the empty map, never null. Code 22 uses key wo.c_2.c
     * and any other kind uses wo.c_2.b.
     */
    fun buildTypeUseMap(): Map<*, *> {
        val empty = emptyMap<Any?, Any?>()
        var map: Map<*, *>? = null
        when (kind) {
            22 -> {
                val argument = (payload as wo.k_2).d
                val enumArgument = argument as? cp.k_2
                // Only a cp.k_2 argument is looked up in wo.e_2.b by its name. Any other argument
                // type, or a name missing from that map, leads to the empty map.
                val retention = if (enumArgument != null) {
                    wo.e_2.b[lp.f_2.e((enumArgument as to.v_2).b.name).b()] as oo.n_2?
                } else {
                    null
                }
                val value = if (retention != null) {
                    qp.i_2(lp.b_2.k(ko.o_2.v), lp.f_2.e(retention.name))
                } else {
                    null
                }
                if (value != null) {
                    map = mapOf(wo.c_2.c to value)
                }
                return map ?: empty
            }
            else -> {
                val argument = (payload as wo.l_2).d
                // A cp.e_2 argument contributes its a() list, and a lone cp.k_2 is wrapped in a
                // one-element list. Any other argument gives null and therefore the empty map.
                val value = if (argument is cp.e_2) {
                    wo.e_2.a((argument as to.h_2).a())
                } else if (argument is cp.k_2) {
                    wo.e_2.a(listOf(argument))
                } else {
                    null
                }
                if (value != null) {
                    map = mapOf(wo.c_2.b to value)
                }
                return map ?: empty
            }
        }
    }
}
