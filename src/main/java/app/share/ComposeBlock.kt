/*
 * Packs the arguments for one of two composable calls into a two-argument function object so they
 * can be rendered later. Each secondary constructor fixes kind and stores its arguments in generic
 * slots. render() casts the slots back by kind and calls either AnimatedEnterExitImpl or the
 * outlined input field. invoke forwards its two arguments to a composable block that wraps
 * render(). The slot names do not describe their contents, so the mapping in each constructor must
 * stay in step with the casts in render().
 */
package app.share

import androidx.compose.animation.AnimatedEnterExitImpl
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.OnLookaheadMeasured
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.util.OutlinedInputField as InputField
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ComposeBlock private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val onAction: Any,
    private val modifier: Modifier,
    private val primary: Any?,
    private val secondary: Any?,
    private val onDismiss: Any,
    private val extra: Any?,
    private val trailing: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kind 0 stores the transition, visibility predicate, enter and exit transitions and dispose
     * predicate in order. The extra slot is always null here, so AnimatedEnterExitImpl receives no
     * lookahead callback on this path.
     */
    constructor(
        transition: Transition<*>,
        visible: (Any?) -> Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        shouldDisposeBlock: (EnterExitState, EnterExitState) -> Boolean,
        content: @Composable AnimatedVisibilityScope.() -> Unit,
        changed: Int,
        default: Int,
    ) : this(0, transition, visible, modifier, enter, exit, shouldDisposeBlock, null, content)

    /**
     * Kind 1 puts value in subject and onValueChange in onAction, label and placeholder in primary
     * and secondary, the leading and trailing content in onDismiss and extra, and the text style
     * in trailing.
     */
    constructor(
        onValueChange: (String) -> Unit,
        value: String,
        modifier: Modifier,
        label: String,
        placeholder: String,
        leadingContent: @Composable () -> Unit,
        trailingContent: @Composable () -> Unit,
        textStyle: TextStyle,
        changed: Int,
        default: Int,
    ) : this(1, value, onValueChange, modifier, label, placeholder, leadingContent, trailingContent, textStyle)

    private val block: @Composable () -> Unit = { render() }

    @Composable
    fun render() {
        // Any kind other than 0 takes the input field branch. If a slot holds the wrong type for
        // its kind, the cast throws ClassCastException here.
        when (kind) {
            0 -> AnimatedEnterExitImpl(
                subject as Transition<Any?>,
                onAction as (Any?) -> Boolean,
                modifier,
                primary as EnterTransition,
                secondary as ExitTransition,
                onDismiss as (EnterExitState, EnterExitState) -> Boolean,
                extra as OnLookaheadMeasured?,
                trailing as @Composable AnimatedVisibilityScope.() -> Unit,
            )
            else -> InputField(
                onAction as (String) -> Unit,
                subject as String,
                modifier,
                primary as String,
                secondary as String,
                onDismiss as @Composable () -> Unit,
                extra as @Composable () -> Unit,
                trailing as TextStyle,
            )
        }
    }

    /**
     * p1 and p2 are passed unchanged to the composable block, and Unit is returned whatever the
     * block yields.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (block as (Any?, Any?) -> Any?).invoke(p1, p2)
        return Unit
    }
}
