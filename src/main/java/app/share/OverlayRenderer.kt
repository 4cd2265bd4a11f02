/*
 * Captures the arguments of one of two composable calls and replays the chosen call when invoked
 * with a `Composer`. Each constructor sets `variant` and stores its parameters in shared untyped
 * slots. `renderOverlay` casts those slots back and forwards `changed or 1` through
 * `updateChangedFlags`, together with the stored `defaults`.
 */
package app.share

import app.compose.ui.ScreenArgs
import app.interaction.InteractionSource
import app.layout.LayoutScope
import app.state.Composer
import app.state.updateChangedFlags
import app.ui.compose.ComposeKit
import app.ui.compose.ControlColors
import app.ui.compose.ControlState

/**
 * `owner` holds a layout scope in variant 0 and a control state in variant 1, and `extra` holds a
 * label in one and a trailing lambda in the other.
 */
class OverlayRenderer : (Composer, Int) -> Unit {
    @JvmField val variant: Int
    @JvmField val owner: Any?
    @JvmField val modifier: ScreenArgs
    @JvmField val flag: Boolean
    @JvmField val style: Any?
    @JvmField val secondary: Any?
    @JvmField val content: Function3<*, *, *, *>
    @JvmField val extra: Any?
    @JvmField val changed: Int
    @JvmField val defaults: Int

    /**
     * Variant 1 keeps the colours in `style`, the interaction source in `secondary` and the
     * trailing lambda in `extra`.
     */
    constructor(
        state: ControlState,
        modifier: ScreenArgs,
        enabled: Boolean,
        colors: ControlColors,
        interactionSource: InteractionSource,
        content: Function3<*, *, *, *>,
        trailing: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int
    ) {
        this.variant = 1
        this.owner = state
        this.modifier = modifier
        this.flag = enabled
        this.style = colors
        this.secondary = interactionSource
        this.content = content
        this.extra = trailing
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Variant 0 keeps the enter animation in `style`, the exit animation in `secondary` and the
     * label in `extra`.
     */
    constructor(
        scope: LayoutScope,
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
        this.owner = scope
        this.flag = visible
        this.modifier = modifier
        this.style = enter
        this.secondary = exit
        this.extra = label
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * `content` is already typed as `Function3`, so it is passed without a cast. Every variant
     * other than 0 goes to `ComposeKit.Control`.
     */
    fun renderOverlay(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> kotlin.jvm.internal.k_2.b(
                owner as LayoutScope,
                flag,
                modifier,
                style as EnterAnimation,
                secondary as ExitAnimation,
                extra as String,
                content,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            else -> ComposeKit.Control(
                owner as ControlState,
                modifier,
                flag,
                style as ControlColors,
                secondary as InteractionSource,
                content,
                extra as Function3<*, *, *, *>,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }

    /**
     * Delegates to `renderOverlay`, which ignores the incoming flags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        renderOverlay(composer, changedFlags)
    }
}
