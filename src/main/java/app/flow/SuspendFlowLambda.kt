/*
 * Turns one class into many two-argument suspend lambdas, with the kind fixed at construction
 * choosing which branch every call of invoke runs. Kind 0 takes two view states and returns the
 * second after calling into the first one's scope job, which suits an accumulating step such as
 * scan. Every other kind treats its first argument as a flow collector and emits exactly one value
 * per call, which suits a combine transform fed an array of the latest upstream values or a catch
 * handler given a Throwable. Array branches read fixed positions, so the order of the upstream
 * flows must match the indexes cast here.
 */
package app.flow

import android.graphics.Bitmap
import android.util.Log
import app.functions2.SubscriptionState
import app.imageselect.MainScreenViewState
import app.photo.ImageQuality
import app.photo.PreviewState
import app.sd.SdOptions
import app.sd.SdScreenViewState
import app.sd.StableDiffusionMode
import app.avatar.AiAvatarSelectViewState
import app.avatar.Audience
import app.choice.Choice
import app.choice.Choices
import app.session.SessionErrorState
import app.stylelist.StyleListState
import app.misaro.BgFeatureInfo
import app.misaro.LoadingData
import app.misaro.MisaRoViewState
import app.misaro.core.FilterEffects
import ai.avatar.transfer.AiTransferViewState
import com.google.common.collect.ImmutableList
import com.weldeto.laika.data.billing.SubscriptionOffer
import com.weldeto.laika.data.billing.config.AiAvatarAdsUnit
import com.weldeto.laika.data.billing.config.DesignVariant
import com.weldeto.laika.data.main.datasource.local.file.ImagesData
import kotlinx.coroutines.flow.FlowCollector
import app.ui.render.k1_2

/**
 * Shared two-argument suspend lambda used by several flow operators.
 * [kind] selects the body: 0 cancels the previous state's job and keeps the new state,
 * 1 emits the first non-default choice, 2 logs a read error and emits a fallback,
 * the others build a screen state from combined values and emit it.
 */
@Suppress("UNCHECKED_CAST")
class SuspendFlowLambda(
    val kind: Int,
) : suspend (Any?, Any?) -> Any? {

    /**
     * All casts happen inside the chosen branch, so a kind paired with the wrong arguments fails
     * only at runtime with a ClassCastException or an index error. The result is the current state
     * for kind 0 and the Unit returned by emit for every other kind.
     */
    override suspend fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // The previous state is used only for the call on its scope job; its value is then
            // dropped.
            val previous = p1 as ViewState
            val current = p2 as ViewState
            (previous.scope.job as k1_2).a(null)
            // Returning the newer state makes it the value carried into the next call.
            current
        }
        1 -> {
            val collector = p1 as FlowCollector<Any?>
            val choices = p2 as Array<out Choice?>
            // Fall back to the default when every value is the default (or one is missing)
            val choice = choices.firstOrNull { it != Choices.Default } ?: Choices.Default
            collector.emit(choice)
        }
        // The Throwable is logged and replaced by an error state with its flag set to true, so
        // collectors downstream receive a value instead of the exception.
        2 -> {
            val collector = p1 as FlowCollector<Any?>
            Log.e("FirebaseSessionsRepo", "Error reading stored session data.",
                p2 as Throwable)
            val emitValue = SessionErrorState(true)
            collector.emit(emitValue)
        }
        3 -> {
            val collector = p1 as FlowCollector<Any?>
            val values = p2 as Array<*>
            val audience   = values[0] as Audience
            val selectedId = values[1] as Long
            val categories = values[2] as List<Any?>
            val models     = values[3] as List<Any?>
            val flagA      = values[4] as Boolean
            val flagB      = values[5] as Boolean
            // The constructor order differs from the array order: the id at index 1 comes before
            // the audience at index 0.
            val state = AiAvatarSelectViewState(selectedId, audience, categories, models, flagA, flagB)
            collector.emit(state)
        }
        4 -> {
            val collector = p1 as FlowCollector<Any?>
            val values = p2 as Array<*>
            val firstFlag    = values[0] as Boolean
            val secondFlag   = values[1] as Boolean
            // The bitmap at index 6 is used only when either of the first two flags is true; with
            // false and false it is not even cast, and null is passed instead.
            val overlay      = if (firstFlag || secondFlag) values[6] as Bitmap? else null
            val thirdFlag    = values[2] as Boolean
            val fourthFlag   = values[3] as Boolean
            val fifthFlag    = values[4] as Boolean
            val image        = values[5] as Bitmap?
            val sixthFlag    = values[7] as Boolean
            val adsUnit      = values[8] as AiAvatarAdsUnit
            // The arguments are not in array order: the image from index 5 goes before the overlay
            // taken from index 6.
            val state = AiTransferViewState(secondFlag, image, overlay, thirdFlag, fourthFlag, fifthFlag,
                sixthFlag, adsUnit)
            collector.emit(state)
        }
        5 -> {
            val collector = p1 as FlowCollector<Any?>
            val values = p2 as Array<*>
            val firstFlag  = values[2] as Boolean
            val secondFlag = values[3] as Boolean
            // Indexes 2 and 3 collapse into one flag that is true if either is true.
            val eitherFlag = firstFlag || secondFlag
            val enabled    = values[5] as Boolean
            val suppressed = values[6] as Boolean
            // True only when index 5 is true and index 6 is false; for example, true and true give
            // false.
            val enabledOnly = enabled && !suppressed
            // Indexes 0, 1, 4 and 7 pass through unchanged.
            val state = MainScreenViewState(values[0] as Boolean, values[1] as Boolean, eitherFlag,
                values[4] as DesignVariant, enabledOnly, values[7] as ImagesData)
            collector.emit(state)
        }
        6 -> {
            val collector = p1 as FlowCollector<Any?>
            val values = p2 as Array<*>
            val firstFlag  = values[0] as Boolean
            val secondFlag = values[1] as Boolean
            // The cast requires the Guava immutable list type, so any other list at index 2
            // throws.
            val presets    = values[2] as ImmutableList<*>
            val mode       = values[3] as StableDiffusionMode
            val options    = values[4] as SdOptions?
            val state = SdScreenViewState(firstFlag, secondFlag, presets, mode, options)
            collector.emit(state)
        }
        7 -> {
            val collector = p1 as FlowCollector<Any?>
            val values = p2 as Array<*>
            val variant    = values[0] as DesignVariant
            val firstFlag  = values[1] as Boolean
            val offer      = values[2] as SubscriptionOffer?
            val secondFlag = values[3] as Boolean
            val text       = values[4] as String
            val thirdFlag  = values[5] as Boolean
            val fourthFlag = values[6] as Boolean
            // The offer from index 2 goes in fourth and the text from index 4 goes in sixth.
            val state = SubscriptionState(variant, firstFlag, secondFlag, offer, thirdFlag, text, fourthFlag)
            collector.emit(state)
        }
        8 -> {
            val collector = p1 as FlowCollector<Any?>
            val values = p2 as Array<*>
            val loading    = values[0] as LoadingData
            val progress   = values[1] as Float
            val effects    = values[2] as FilterEffects
            val bgInfo     = values[3] as BgFeatureInfo
            val source     = values[4] as Bitmap?
            val result     = values[5] as Bitmap?
            val cards      = values[6] as List<Any?>
            val firstFlag  = values[7] as Boolean
            val secondFlag = values[8] as Boolean
            // The effects from index 2 go in seventh and the background info from index 3 goes in
            // third.
            val state = MisaRoViewState(loading, progress, bgInfo, source, result, cards, effects,
                firstFlag, secondFlag)
            collector.emit(state)
        }
        9 -> {
            val collector = p1 as FlowCollector<Any?>
            val values = p2 as Array<*>
            val firstFlag  = values[0] as Boolean
            val secondFlag = values[1] as Boolean
            val quality    = values[2] as ImageQuality
            val thirdFlag  = values[3] as Boolean
            val apps       = values[4] as List<Any?>
            // The quality from index 2 goes in second, ahead of the flag from index 1.
            val state = PreviewState(firstFlag, quality, secondFlag, thirdFlag, apps)
            collector.emit(state)
        }
        else -> {
            // This branch runs for kind 10 and for any other value not matched above, including
            // negative numbers, and expects a flag and a list in the first two positions.
            val collector = p1 as FlowCollector<Any?>
            val values = p2 as Array<*>
            val flag   = values[0] as Boolean
            val styles = values[1] as List<Any?>
            val state = StyleListState(flag, styles)
            collector.emit(state)
        }
    }
}
