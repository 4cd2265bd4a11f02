/*
 * Turns a suspend block that yields a flow into a Compose state that mirrors each distinct value
 * the flow emits. invoke suspends until the flow completes, so callers run it inside a coroutine
 * they can cancel.
 */
package app.ui.flow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CollectLambda(
    private val block: suspend () -> Flow<Any?>,
    private val outputState: MutableState<Any?>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // 创建 Flow -> catch -> 去重 -> flowOn，再收集；每次发射都把最新值写回状态。
        val sourceFlow = flow(FlowCollectLambda(block))
            .catch { }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
        // flowOn moves the block and the upstream operators to Dispatchers.Default, while this
        // state write runs in the caller's context.
        sourceFlow.collect {
            outputState.value = it
        }
    }
}
