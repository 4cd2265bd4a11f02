package app.style.controls;

import u0.c_2;

/**
 * Both are built once at class load: ActiveColors from primaryButton content, InactiveColors from
 * secondaryButton.
 */
public abstract class ControlColors {
    public static final c_2 ActiveColors;
    public static final c_2 InactiveColors;

    static {
        ButtonContent pressed = ButtonContent.primaryButton;
        ActiveColors = new c_2(
                pressed,
                false,
                -360851938
        );
        ButtonContent inactive = ButtonContent.secondaryButton;
        InactiveColors = new c_2(
                inactive,
                false,
                -42997057
        );
    }
}
