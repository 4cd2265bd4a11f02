/*
 * Holds one shared Encoder, built at class load from 28 and 0.
 */
package app.profile;

import routes.Encoder;

public abstract class ProfileActionsDefaults {
    public static final Encoder defaults;

    static {
        Encoder encoder = new Encoder(28, 0);
        defaults = encoder;
    }
}
