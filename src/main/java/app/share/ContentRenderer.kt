/*
 * Holds the arguments of one of three composable calls and replays that call when invoked with a
 * `Composer`. Each constructor fixes `variant` and spreads its parameters over the same generic
 * slots, and `renderContent` casts them back to their real types for the matching call. Every call
 * receives the stored `changed` value with bit 1 set, along with `defaults`, rather than the flags
 * passed to `invoke`.
 */
package app.share

import app.compose.ui.ComposeHelpers
import app.compose.ui.ScreenArgs
import app.interaction.InteractionSource
import app.state.Composer
import app.state.updateChangedFlags
import app.ui.compose.IconColors

/**
 * The slot meanings depend on the constructor: `extra`, for example, holds the interaction source
 * in variant 1 but the text in variant 2.
 */
@Suppress("UNCHECKED_CAST")
class ContentRenderer : (Composer, Int) -> Unit {
    @JvmField val variant: Int
    @JvmField val action: Any?
    @JvmField val modifier: ScreenArgs
    @JvmField val flag: Boolean
    @JvmField val style: Any?
    @JvmField val extra: Any?
    @JvmField val content: Function<*>
    @JvmField val changed: Int
    @JvmField val defaults: Int

    /**
     * Variant 1 stores the click callback in `action`, the colours in `style` and the interaction
     * source in `extra`.
     */
    constructor(
        onClick: () -> Unit,
        modifier: ScreenArgs,
        enabled: Boolean,
        colors: IconColors,
        interactionSource: InteractionSource,
        content: (Composer, Int) -> Unit,
        changed: Int,
        defaults: Int
    ) {
        this.variant = 1
        this.action = onClick
        this.modifier = modifier
        this.flag = enabled
        this.style = colors
        this.extra = interactionSource
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Variant 2 stores `onAction` in `style` and `onDismiss` in `content`, which is why `content`
     * is declared as a general `Function`.
     */
    constructor(
        modifier: ScreenArgs,
        text: String,
        onTextChange: (String) -> Unit,
        enabled: Boolean,
        onAction: () -> Unit,
        onDismiss: () -> Unit,
        changed: Int,
        defaults: Int
    ) {
        this.variant = 2
        this.modifier = modifier
        this.extra = text
        this.action = onTextChange
        this.flag = enabled
        this.style = onAction
        this.content = onDismiss
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Variant 0 stores the enter animation in `action`, the exit animation in `style` and the
     * label in `extra`.
     */
    constructor(
        visible: Boolean,
        modifier: ScreenArgs,
        enter: EnterAnimation,
        exit: ExitAnimation,
        label: String,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int
    ) {
        this.variant = 0
        this.flag = visible
        this.modifier = modifier
        this.action = enter
        this.style = exit
        this.extra = label
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * As an example, a stored `changed` of 4 becomes 4 or 1 = 5 before `updateChangedFlags` sees
     * it. Variant 2, and any variant other than 0 or 1, ends in `TextEntry`.
     */
    fun renderContent(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> kotlin.jvm.internal.k_2.c(
                flag,
                modifier,
                action as EnterAnimation,
                style as ExitAnimation,
                extra as String,
                content as Function3<*, *, *, *>,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            1 -> kotlin.jvm.internal.k_2.g(
                action as () -> Unit,
                modifier,
                flag,
                style as IconColors,
                extra as InteractionSource,
                content as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            else -> ComposeHelpers.TextEntry(
                modifier,
                extra as String,
                action as (String) -> Unit,
                flag,
                style as () -> Unit,
                content as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }

    /**
     * Lets the object be passed wherever a `(Composer, Int) -> Unit` composable lambda is
     * expected.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        renderContent(composer, changedFlags)
    }
}
