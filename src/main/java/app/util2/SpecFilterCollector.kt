/*
 * Keeps only the source pages that match the ColorValue spec, wraps each one in a flow built from
 * StateSubscriberCoroutine, and merges those flows. The merged stream is collected into
 * KindCollector kind 5 with the listener. collect suspends until the merged flow completes.
 */
package app.util2

import app.callback.KindCollector
import app.flow.FlowUtils
import app.prefetch.PageSource
import app.state.StateSubscriberCoroutine
import app.support.ColorValue
import kotlinx.coroutines.flow.Flow

class SpecFilterCollector(
    private val source: PageSource,
    private val spec: ColorValue,
    private val listener: SpecStateListener,
) {
    suspend fun collect() {
        // When no page matches, the array is empty and the merge receives zero flows.
        source.items
            .asSequence()
            .filter { it.matches(spec) }
            .map { info ->
                FlowUtils.build(StateSubscriberCoroutine(info, null))
            }
            .toList()
            .let { list ->
                list.toList()
                    .toTypedArray<Flow<*>>()
            }
            .let { list ->
                FlowUtils.merge( ShadowState(list, 0) )
            }.collect(KindCollector(5, listener, spec))
    }
}
