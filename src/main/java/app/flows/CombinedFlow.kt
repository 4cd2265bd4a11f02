package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The latest values of several flows as one flow of arrays (in the flows' order), emitted again whenever any of
 * them changes once all have emitted. [kind] names the combination for the logs.
 */
class CombinedFlow(
    private val flows: Array<Flow<*>>,
    private val kind: Int,
) : Flow<Array<Any?>> {

    override suspend fun collect(collector: FlowCollector<Array<Any?>>) {
        combine(flows.toList()) { values -> arrayOf(*values) }.collect(collector)
    }

    override fun toString(): String = "CombinedFlow(kind=$kind, ${flows.size} flows)"
}
