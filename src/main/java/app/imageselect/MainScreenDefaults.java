/*
 * Holds one shared Encoder, built with 23 and 0, as default padding.
 */
package app.imageselect;

import codec.Encoder;

public abstract class MainScreenDefaults {

    public static final Encoder defaultPadding = new Encoder(23, 0);
}
