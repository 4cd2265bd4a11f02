package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * A flow that combines [flows] as kotlinx's `combine` does (a value once each has emitted, then one on every
 * change) and maps each array of latest values through [transform]. [kind] tells the caller's combination apart.
 */
class CombinedFlow<R>(
    private val kind: Int,
    private val flows: Array<out Flow<Any?>>,
    private val transform: (Array<Any?>) -> R,
) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        combine(flows.toList()) { values -> transform(values) }.collect(collector)
    }
}
