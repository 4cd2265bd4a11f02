/*
 * Implements one flow collector whose `emit` behaviour is selected by `variant`, with the three
 * untyped slots cast to whatever that branch expects. Variant 0 writes a predicate result into a
 * boolean state, and variant 1 keeps a list of interactions and launches an indicator update for
 * the newest one. Variant 2 routes screen events to callbacks, a prompt or an activity launch, and
 * variant 3 forwards only values whose key changed. Any other variant, including the 4 built by
 * the secondary constructor, emits through `withContextUndispatched`. If a slot's contents do not
 * match its variant, the cast throws `ClassCastException` on the first emission.
 */
package app.share

import android.app.Activity
import android.widget.Toast
import app.R
import app.builders.launch
import app.dispatch.withContextUndispatched
import app.events.EventsLogger
import app.flow.DistinctFlow
import app.flow.FlowCollector
import app.flowimpl.EmitRef
import app.flowimpl.FlowSymbols
import app.indication.IndicatorUpdate
import app.indication.StateLayer
import app.interaction.AddKind
import app.interaction.AddKind2
import app.interaction.AddKind3
import app.interaction.RemoveKind
import app.interaction.RemoveKind2
import app.interaction.RemoveKind3
import app.interaction.RemoveKind4
import app.interaction.ValueCallbackKind
import app.lambdas.SwitchLambda
import app.logging.Logger
import app.photo.EmptyAction
import app.photo.NavigateTarget
import app.photo.NavigationRequest
import app.photo.SearchIntentEvent
import app.photo.ShareEvent
import app.photo.ShowAdEvent
import app.photo.ShowRateUsEvent
import app.scope.CoroutineScope
import app.state.MutableState
import app.state.SharedState
import app.threads.threadContextElements
import app.transition.SharedStateSource
import app.util.ActivityUtil
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Objects
import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
class ActionEventHandler(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : FlowCollector<Any?> {

    /**
     * Builds variant 4: `first` is the target context, `second` holds the thread context elements
     * computed from that context once here, and `third` is an `EmitRef` wrapping the downstream
     * collector. The else branch of `emit` hands all three back unchanged.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
        this(4, context, threadContextElements(context), EmitRef(downstream, null))

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // When `value` is false the predicate is skipped and the state is set to false.
                // When it is true, the result comes from the predicate applied to the source's
                // current and target state.
                val visible = value as Boolean
                val target = first as MutableState<Boolean>
                var result = false
                if (visible) {
                    // The function is read from the shared state on every emission, so a predicate
                    // replaced later is picked up on the next value.
                    val check = (third as SharedState<(Any?, Any?) -> Boolean>).value
                    val source = second as SharedStateSource<*>
                    result = check(source.currentState, source.targetState)
                }
                target.value = result
            }
            1 -> {
                val interaction = value as ValueCallbackKind
                // Add kinds are appended as they arrive, and each remove kind removes the add it
                // refers to through `origin` by equality. A remove whose origin is not in the list
                // leaves the list unchanged.
                val interactions = first as MutableList<ValueCallbackKind>
                if (interaction is AddKind) {
                    interactions.add(interaction)
                } else if (interaction is RemoveKind) {
                    interactions.remove(interaction.origin)
                } else if (interaction is AddKind2) {
                    interactions.add(interaction)
                } else if (interaction is RemoveKind2) {
                    interactions.remove(interaction.origin)
                } else if (interaction is AddKind3) {
                    interactions.add(interaction)
                } else if (interaction is RemoveKind3) {
                    interactions.remove(interaction.origin)
                } else if (interaction is RemoveKind4) {
                    interactions.remove(interaction.origin)
                }
                // With an empty list `latest` is null, and the indicator update is still launched
                // with null.
                val latest = interactions.lastOrNull()
                (second as CoroutineScope).launch(block = IndicatorUpdate(third as StateLayer, latest, null))
            }
            2 -> {
                val event = value
                Objects.toString(event)
                Logger.debug(emptyArray())
                // Singleton events are matched by equality and the search event by type. Any other
                // value falls through every branch and does nothing.
                if (event == EmptyAction) {
                    (first as () -> Any?).invoke()
                } else if (event == ShareEvent) {
                    (second as (NavigationRequest) -> Any?).invoke(NavigationRequest.NAVIGATE_SHARE_TO_APP)
                } else if (event == ShowAdEvent) {
                    // Without an activity the prompt is not shown and `onDone` is never called.
                    val activity = third as Activity?
                    val onDone = first as () -> Any?
                    if (activity != null) {
                        // The prompt's completion is a `SwitchLambda` of variant 23 that carries
                        // the activity and `onDone`.
                        ActivityUtil.showPrompt(activity, 2132083139, NavigateTarget.DEFAULT, SwitchLambda(23, activity, onDone))
                    }
                } else if (event is SearchIntentEvent) {
                    val activity = third as Activity?
                    val intent = event.intent
                    if (activity != null) {
                        // Both analytics loggers record "share" before the activity starts, so the
                        // event is logged even when the launch then fails.
                        try {
                            val analytics = FirebaseAnalytics.getInstance(activity)
                            val eventsLogger = EventsLogger.newLogger(activity)
                            analytics.logEvent("share", null)
                            eventsLogger.logEvent("share", null)
                            activity.startActivity(intent)
                        } catch (error: Exception) {
                            // Any exception thrown inside the try block, whether from logging or
                            // from `startActivity`, ends in this short toast built from two
                            // strings joined by a space.
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.no_internet_connectivity) + " " +
                                    activity.getString(R.string.quality_reset_please_try_again),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else if (event == ShowRateUsEvent) {
                    (second as (NavigationRequest) -> Any?).invoke(NavigationRequest.RATE_DIALOG)
                }
            }
            3 -> {
                // Forwards a value only when its key differs from the previously forwarded one.
                val distinct = first as DistinctFlow
                // The key is computed for every value, including values that end up being dropped.
                val key = distinct.keySelector(value)
                // Field `b` of `previous` holds the last forwarded key and starts as the
                // `NO_VALUE` sentinel, so the first value always passes. With an identity key and
                // equality, the input 1, 1, 2 forwards 1, drops the second 1, then forwards 2.
                val previous = second as kotlin.jvm.internal.y_2
                val previousKey = previous.b
                if (previousKey === FlowSymbols.NO_VALUE || !distinct.areEquivalent(previousKey, key)) {
                    // The key is stored before the downstream `emit` suspends.
                    previous.b = key
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                // Emits downstream in the stored context without dispatching.
                withContextUndispatched(first as CoroutineContext, value, second, third as suspend (Any?) -> Any?)
            }
        }
    }
}
