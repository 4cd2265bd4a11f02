/*
 * Holds one shared Encoder, built from the arguments 12 and 0.
 */
package app.nav;

import encoding.Encoder;

public abstract class Defaults {
    public static final Encoder DEFAULT_LIMITS = new Encoder(12, 0);
}
