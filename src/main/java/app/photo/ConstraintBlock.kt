package app.photo

import kotlin.jvm.internal.Lambda

/**
 * Variant 0 sits 24 below the parent top, spans both parent sides, and gets sizes 48 and 200.
 * Every other variant is anchored to parent.e and spans both sides.
 */
class ConstraintBlock(@JvmField val variant: Int) : Lambda<Unit>(1), (u2.i_2) -> Unit {

    fun constrain(ref: u2.i_2) {
        when (variant) {
            0 -> {
                val parent = ref.c
                val parentTop = parent.c
                g9.d_2.k(ref.e, parentTop, 24f, 4)
                g9.d_2.l(ref.d, parent.b, 0f, 6)
                g9.d_2.l(ref.f, parent.d, 0f, 6)
                ref.b(u2.c_2.l(48f))
                ref.c(u2.c_2.l(200f))
            }

            else -> {
                val parent = ref.c
                val parentStart = parent.b
                g9.d_2.l(ref.d, parentStart, 0f, 6)
                g9.d_2.l(ref.f, parent.d, 0f, 6)
                g9.d_2.k(ref.g, parent.e, 0f, 6)
                ref.c(u2.c_2.c())
                ref.b(u2.c_2.l(50f))
            }
        }
    }

    /**
     * Both branches call constrain, which does the variant switch itself.
     */
    override fun invoke(ref: u2.i_2) {
        when (variant) {
            0 -> constrain(ref)
            else -> constrain(ref)
        }
    }

    companion object {
        @JvmField
        val startBlock = ConstraintBlock(0)

        @JvmField
        val endBlock = ConstraintBlock(1)
    }
}
