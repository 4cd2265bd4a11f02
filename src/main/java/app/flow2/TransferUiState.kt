package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of [source]'s values, each passed through the mapping that [MappingCollector] applies for
 * [caseIndex] (case 3: RevenueCat customer info to the active premium entitlement's product id, or null).
 */
class TransferUiState(
    private val source: Flow<Any?>,
    private val caseIndex: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(MappingCollector(collector, caseIndex))
    }
}
