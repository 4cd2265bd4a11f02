/*
 * Holds the one shared SettingsDefaults instance used to build settings navigation directions.
 */
package app.ui.settings;

import app.defaults.SettingsDefaults;

public abstract class SettingsConstants {
    public static final SettingsDefaults settingsDefaults = new SettingsDefaults(25, 0);
}
