/*
 * Chooses one of three TextRow calls from which optional slots are present. With no leading slot
 * it calls TextRow.d with null in that position and flag 48. With a leading slot and hasIcon true
 * it calls TextRow.c. Otherwise it calls TextRow.d with the leading slot and flag 0.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class OptionalIconLambda(
    val leading: Function2<m0.n_2, Int, Unit>?,
    val content: Function2<m0.n_2, Int, Unit>,
    val trailing: Function2<m0.n_2, Int, Unit>?,
    val textStyle: b2.g0_2,
    val contentColor: Long,
    val containerColor: Long,
    val hasIcon: Boolean
) : Lambda<Unit>(2), Function2<m0.n_2, Int, Unit> {

    override fun invoke(composer: m0.n_2, flags: Int) {
        if (flags and 3 == 2 && (composer as m0.r_2).B()) {
            composer.P()
        } else if (leading == null) {
            val impl = composer as m0.r_2
            // Each branch pairs V, with a key unique to that branch, and t(false) around its
            // single TextRow call.
            impl.V(-2104362406)
            TextRow.d(content, null, trailing, textStyle, contentColor, containerColor, impl, 48)
            impl.t(false)
        } else if (hasIcon) {
            val impl = composer as m0.r_2
            impl.V(-2104362092)
            TextRow.c(content, leading, trailing, textStyle, contentColor, containerColor, impl, 0)
            impl.t(false)
        } else {
            val impl = composer as m0.r_2
            impl.V(-2104361812)
            TextRow.d(content, leading, trailing, textStyle, contentColor, containerColor, impl, 0)
            impl.t(false)
        }
    }
}
