/*
 * Builds one composable lambda, ToolbarStyle, at class load, wrapping
 * ButtonContent.tertiaryButton.
 */
package app.style.controls;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ToolbarStyles {
    public static final ComposableLambdaImpl ToolbarStyle;

    static {
        Object focused = ButtonContent.tertiaryButton;
        ToolbarStyle = new ComposableLambdaImpl(
                -1362225178,
                false,
                focused
        );
    }
}
