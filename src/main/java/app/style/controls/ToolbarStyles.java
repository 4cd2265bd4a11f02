package app.style.controls;

import u0.c_2;

/**
 * Built once at class load from tertiaryButton content.
 */
public abstract class ToolbarStyles {
    public static final c_2 ToolbarStyle;

    static {
        ButtonContent focused = ButtonContent.tertiaryButton;
        ToolbarStyle = new c_2(
                focused,
                false,
                -1362225178
        );
    }
}
