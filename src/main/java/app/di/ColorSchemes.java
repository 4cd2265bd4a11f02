/*
 * Builds two ColorScheme objects once, when the class loads; each is passed to invoke on a
 * ModuleDefinition constant before its static field is set.
 */
package app.di;

import theme.ColorScheme;

public abstract class ColorSchemes {

    public static final ColorScheme lightScheme;
    public static final ColorScheme darkScheme;

    static {

        ColorScheme light = new ColorScheme(false);
        ModuleDefinition.REMOTE_MODULE.invoke(light);
        lightScheme = light;

        ColorScheme dark = new ColorScheme(false);
        ModuleDefinition.BILLING_MODULE.invoke(dark);
        darkScheme = dark;
    }
}
