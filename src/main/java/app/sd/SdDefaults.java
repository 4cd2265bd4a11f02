/*
 * Holds one Encoder shared by all callers, created once when the class is initialised.
 */
package app.sd;

import encoding.Encoder;

public abstract class SdDefaults {
    public static final Encoder defaultDimensions = new Encoder(24, 0);
}
