package app.ui.compose

import kotlin.jvm.internal.Lambda

class SemanticsLabelLambda(
    val label: Any
) : Lambda<Unit>(1), Function1<z1.v_2, Unit> {

    override fun invoke(properties: z1.v_2) {
        // label is declared Any but must be a String at run time, or the cast throws.
        z1.t_2.e(properties, label as String)
        z1.t_2.f(properties, 5)
    }
}
