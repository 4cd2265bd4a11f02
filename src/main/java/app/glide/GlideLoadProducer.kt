/*
 * Runs a Glide request for the model in modelHolder and delivers its results through a producer
 * scope. load first gives the scope to the target, then builds a request builder whose kind is
 * chosen by requestType's ordinal and feeds it the holder values and a StoreValueState listener.
 * It applies a size only when both packed dimensions are positive, starts the request into the
 * target, and suspends until the channel closes.
 */
package app.glide

import android.graphics.drawable.Drawable
import app.ui.flow.AwaitCloseBlock
import app.ui.flow.ProducerScopeReset
import app.ui.flow.StateHolder
import app.ui.flow.ValueHolder
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class GlideLoadProducer(
    private val target: GlideTarget,
    private val requestManager: RequestManager,
    private val requestType: RequestType,
    private val modelHolder: ValueHolder<Any?>,
    private val listenerHolder: ValueHolder<Any?>,
    private val transitionHolder: ValueHolder<Any?>,
    private val sizeHolder: StateHolder,
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun load(producerScope: ProducerScope<Any?>) {
        // The target publishes its results into this scope
        target.producerScope = producerScope
        val listener = StoreValueState(producerScope, ProducerScopeReset(target, 1))
        // Ordinal 0 requests a Drawable, 1 uses requestManager.g() and 2 requests s8.c_2; any
        // other ordinal throws NoWhenBranchMatchedException.
        var requestBuilder: RequestBuilder<Any> = when (requestType.ordinal) {
            0 -> (requestManager.`as`(Drawable::class.java) as RequestBuilder<Any>)
                .A(modelHolder.value)
                .v(listenerHolder.value as w8.a_2<*>)
                .addListener(listener)
                .addListener(transitionHolder.value as w8.f_2<Any>)
            1 -> (requestManager.g() as RequestBuilder<Any>)
                .A(modelHolder.value)
                .v(listenerHolder.value as w8.a_2<*>)
                .addListener(listener)
                .addListener(transitionHolder.value as w8.f_2<Any>)
            2 -> (requestManager.`as`(s8.c_2::class.java).v(RequestManager.m) as RequestBuilder<Any>)
                .A(modelHolder.value)
                .v(listenerHolder.value as w8.a_2<*>)
                .addListener(listener)
                .addListener(transitionHolder.value as w8.f_2<Any>)
            else -> throw NoWhenBranchMatchedException()
        }
        // The size packs the width into the high 32 bits and the height into the low 32 bits
        val size = sizeHolder.size
        val width = (size shr 32).toInt()
        // For a size of 0x00000064000000C8 the width is 100 and the height is 200. A zero or
        // negative dimension skips the size call, and that includes a low word of 0x80000000 or
        // above, which toInt turns negative.
        if (width > 0) {
            val height = (size and 0xffffffffL).toInt()
            if (height > 0) {
                requestBuilder = requestBuilder.i(width, height)!! as RequestBuilder<Any>
            }
        }
        // Start the request into the target
        requestBuilder.z(target, null, requestBuilder, a9.e_2.a)
        // Keep the producer open until its consumer goes away
        producerScope.awaitClose(AwaitCloseBlock(1))
    }
}
