/*
 * Builds two composable lambdas once, at class load, wrapping ButtonContent.primaryButton as
 * ActiveColors and ButtonContent.secondaryButton as InactiveColors.
 */
package app.style.controls;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ControlColors {
    public static final ComposableLambdaImpl ActiveColors;
    public static final ComposableLambdaImpl InactiveColors;

    static {
        // Both reads run in the static initializer, so ButtonContent is initialised before either
        // lambda exists.
        Object pressed = ButtonContent.primaryButton;
        ActiveColors = new ComposableLambdaImpl(
                -360851938,
                false,
                pressed
        );
        Object inactive = ButtonContent.secondaryButton;
        InactiveColors = new ComposableLambdaImpl(
                -42997057,
                false,
                inactive
        );
    }
}
