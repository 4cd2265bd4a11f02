package app.misaro

import filters.FilterEffects
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to one of the view model's handlers, chosen by [index]:
 * 1 changes the styled image mode, 2 sets the saturation, any other value forwards filter effects.
 */
class EditorEventForwarder(target: Any?, private val index: Int) : FunctionReferenceImpl(
    1,
    target,
    MisaRoViewModel::class.java,
    when (index) {
        1 -> "changeStyledImageMode"
        2 -> "setSaturation"
        else -> "onFilterEffectsChanged"
    },
    when (index) {
        // Each descriptor must match the handler name chosen by the same index, and both must
        // agree with the branches in invoke.
        1 -> "changeStyledImageMode(Lcom/weldeto/laika/view/transfer/StyledImageMode;)V"
        2 -> "setSaturation(F)V"
        else -> "onFilterEffectsChanged(Lcom/weldeto/laika/view/transfer/core/FilterEffects;)V"
    },
    0
), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val viewModel = boundReceiver as MisaRoViewModel
        when (index) {
            1 -> viewModel.changeStyledImageMode(p1 as StyledImageMode)
            // Any boxed number is accepted and converted to Float; a value of another type throws
            // ClassCastException.
            2 -> viewModel.setSaturation((p1 as Number).toFloat())
            else -> viewModel.onFilterEffectsChanged(p1 as FilterEffects)
        }
        // The function type returns Any?, so Unit is returned explicitly.
        return Unit
    }
}
