/*
 * Turns one argument into either anchor settings or a float: kind 6 writes both floats into an
 * anchor map, and kinds other than 0, 1 and 6 pick one of them from a Boolean.
 */
package app.util.callbacks

import kotlin.jvm.internal.Lambda

class FloatPairSelector(
    @JvmField val whenTrue: Float,
    @JvmField val whenFalse: Float,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun notSupported(): Nothing {
        throw NullPointerException()
    }

    /**
     * Kinds 0 and 1 call a.b_2.t with the argument and then always throw NullPointerException.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        0, 1 -> {
            a.b_2.t(p0)
            notSupported()
        }
        6 -> {
            val anchors = p0 as g0.v0_2
            // whenTrue is stored under Closed and whenFalse under Open.
            anchors.a.put(g0.p1_2.Closed, whenTrue)
            anchors.a.put(g0.p1_2.Open, whenFalse)
            Unit
        }
        else -> {
            val on = p0 as Boolean
            if (on) whenTrue else whenFalse
        }
    }
}
