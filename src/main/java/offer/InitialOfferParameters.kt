package offer

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

/** The initial offer's view model parameters for Koin: BillingFlowViewModel takes none. */
object InitialOfferParameters : ParametersDefinition {
    override fun invoke(): ParametersHolder = emptyParametersHolder()
}
