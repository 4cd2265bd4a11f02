/*
 * Adapts a suspend block that returns a flow into a flow builder body, so each collection calls
 * the block again and re-emits all of its elements.
 */
package app.ui.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlowCollectLambda(
    private val block: suspend () -> Flow<Any?>
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // 先取得上游 Flow，再把它的全部元素转发给当前收集器。
        collector.emitAll(block())
    }
}
