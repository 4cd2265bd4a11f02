/*
 * Bundles several unrelated callbacks into one function object: kind picks the case, and first,
 * second and third hold that case's captured values. Kind 0 sends a request only for a non-empty
 * list, and kind 1 either applies an image quality or asks for the subscription offer. Kind 2
 * places a view between two layout references, and kind 3 starts a progress animation and clears a
 * flag. Any other kind goes to the Throwable overload, which hands a value to an
 * undelivered-element handler and reports a failure from that handler to a context.
 */
package app.subscription

import anchors.AnchorLinks
import androidx.fragment.app.d_2
import animation.AnimatedFloat
import assertions.Assertions
import channels.BufferedQueue
import channels.ChannelSymbols
import checks.Checks
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import app.ui.render.CoroutineScopeLike
import constraint.ConstraintScope
import constraint.Dimensions
import constraint.LayoutReference
import constraint.TaskSuccessHandler
import contexts.ContextRef
import coroutines.CoroutineLauncher
import helpers.CoroutineHelpers
import kotlin.coroutines.Continuation
import listeners.TaskListenerAdapter
import app.photo.ImageQuality
import photo.PhotoAction
import app.photo.PreviewState
import app.photo.ShareViewModel
import progress.ProgressUpdateTask
import requests.RequestParams
import state.MutableValueHolder
import state.ValueHolder

@Suppress("UNCHECKED_CAST")
class SubscriptionFlowHandler(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // With at least one element, the runner's client sends the request. Its success is
                // handled by TaskSuccessHandler, and its failure by a listener built from the
                // runner and continuation. An empty list completes the continuation with no
                // request.
                if ((p as List<*>).size > 0) {
                    val runner = first as TaskRequestRunner
                    val params = second as RequestParams
                    val continuation = third as Continuation<Any?>
                    val task = runner.client.request(params)
                    val onSuccess = TaskSuccessHandler(20, runner, continuation)
                    task.addOnSuccessListener(TaskListenerAdapter(4, onSuccess))
                        .addOnFailureListener(d_2(2, runner, continuation))
                } else {
                    (first as TaskRequestRunner).complete(third as Continuation<Any?>)
                }
            }
            1 -> {
                val quality = p as ImageQuality
                // The quality is stored only when the preview state held in third has a
                // subscription; otherwise second is called with SUBSCRIPTION_OFFER and the chosen
                // quality is dropped.
                if (((third as ValueHolder<*>).value as PreviewState).hasSubscription) {
                    val viewModel = first as ShareViewModel
                    viewModel.quality.update(quality)
                } else {
                    (second as (Any?) -> Any?).invoke(PhotoAction.SUBSCRIPTION_OFFER)
                }
            }
            2 -> {
                val scope = p as ConstraintScope
                // The view sits 32 below first's bottom and 32 above second's top, and 24 in from
                // the parent's start and end; each link passes 4 to AnchorLinks.
                val above = (first as LayoutReference).bottom
                val margin = 32f
                AnchorLinks.linkHorizontal(scope.top, above, margin, 4)
                val parent = scope.parent
                val sideMargin = 24f
                AnchorLinks.linkVertical(scope.start, parent.start, sideMargin, 4)
                AnchorLinks.linkVertical(scope.end, parent.end, sideMargin, 4)
                val below = (second as LayoutReference).top
                AnchorLinks.linkHorizontal(scope.bottom, below, margin, 4)
                // Width comes from third's XML aspect ratio string, and height from
                // Dimensions.fill.
                scope.setWidth(Dimensions.ratio((third as AspectRatio).xmlStringAspectRatio))
                scope.setHeight(Dimensions.fill())
            }
            3 -> {
                // Any Number works here, since it is converted to Float before a
                // ProgressUpdateTask is launched on the scope in first. The holder in third is set
                // to false once the launch call returns.
                val progress = (p as Number).toFloat()
                CoroutineLauncher.launch(
                    first as CoroutineScopeLike,
                    null,
                    null,
                    ProgressUpdateTask(second as AnimatedFloat, progress, null),
                    3
                )
                (third as MutableValueHolder<Boolean>).value = false
            }
            else -> invoke(p as Throwable?)
        }
        // Every kind returns Unit, including the kinds routed to the Throwable overload.
        return Unit
    }

    /**
     * The Throwable itself is never read. For kind 4, nothing is called when first is
     * ChannelSymbols.noResult; otherwise second's onUndelivered handler is called with first.
     */
    fun invoke(e: Throwable?) {
        if (kind == 4) {
            if (first !== ChannelSymbols.noResult) {
                val handler = (second as BufferedQueue<*>).onUndelivered as (Any?) -> Any?
                Assertions.verify(third)
                // A failure from the handler is passed to the context's exception handler.
                val failure = Checks.callUndelivered(handler, first, null)
                if (failure != null) {
                    CoroutineHelpers.handleException(third as ContextRef, failure)
                }
            }
        } else {
            // Every other kind calls the handler in first with second and sends its failure to the
            // context in third, with no noResult check.
            val handler = first as (Any?) -> Any?
            val context = third as ContextRef
            val failure = Checks.callUndelivered(handler, second, null)
            if (failure != null) {
                CoroutineHelpers.handleException(context, failure)
            }
        }
    }
}
