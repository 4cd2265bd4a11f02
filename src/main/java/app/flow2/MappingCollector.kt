/*
 * Applies one of several fixed conversions to each emitted value, chosen by caseIndex at
 * construction, and forwards the result to the downstream collector. The casts are unchecked, so a
 * value of the wrong type for the chosen case fails at the cast or later.
 */
package app.flow2

import app.callback.DelayLambda
import app.core.ValueHolder
import app.flow.FlowBundle
import app.flow.FlowParams
import app.flow.ParamsLambda
import app.log.AppLogHolder
import app.misaro.LibraryCardEndInfo
import app.misaro.LibraryCardStartInfo
import app.misaro.StyleItemKey
import app.ui.compose.ComposeBlock
import com.weldeto.laika.data.main.datasource.local.style.Style
import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Unwraps a store state: an error state is rethrown, a value state is forwarded,
                // and empty or mutable states are treated as impossible and raise
                // IllegalStateException.
                when (val state = value as StoreState) {
                    is StoreErrorState -> throw state.error
                    is StoreValueState -> {
                        downstream.emit(state.value)
                    }
                    is StoreEmptyState, is MutableState -> {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                }
            }
            1 -> {
                val params = value as FlowParams
                val source = params.source.flow as Flow<Any?>
                // Wraps the source so ParamsLambda runs on start and ComposeBlock on completion,
                // then emits it bundled with the params' config, retry policy and a delay
                // callback.
                val pagedFlow = source
                    .onStart(ParamsLambda(params, null))
                    .onCompletion(ComposeBlock(3, params, null))
                val bundle = params.bundle
                downstream.emit(
                    FlowBundle(pagedFlow, bundle.config, bundle.retryPolicy, DelayLambda(params, 10))
                )
            }
            // A null item is dropped instead of emitted.
            2 -> {
                (value as ValueHolder).item?.let { downstream.emit(it) }
            }
            3 -> {
                // Yields the product identifier of the "premium" entitlement only while it is
                // active, and null when the info is null or the entitlement is missing or
                // inactive.
                val premiumEntitlement =
                    (value as CustomerInfo?)?.entitlements?.get("premium")
                // A null value is logged as the text "null".
                AppLogHolder.logger.log(value.toString())
                downstream.emit(premiumEntitlement?.takeIf { it.isActive }?.productIdentifier)
            }
            4 -> {
                // Each style becomes a key named after it, and start and end card markers are
                // appended, so 3 styles give a list of 5 items.
                downstream.emit(
                    (value as List<Style>)
                        .map { style -> StyleItemKey(style.name, style) }
                        .plus(listOf(LibraryCardStartInfo("LibraryCardStartInfo")))
                        .plus(LibraryCardEndInfo("LibraryCardEndInfo"))
                )
            }
            // Cancellation is checked before each pass-through emit.
            5 -> {
                currentCoroutineContext().ensureActive()
                downstream.emit(value)
            }
            else -> {
                value?.let { downstream.emit(it) }
            }
        }
    }
}
