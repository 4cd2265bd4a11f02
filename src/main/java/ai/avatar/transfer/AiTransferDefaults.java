/*
 * Holds one shared static Encoder, created once with the arguments 15 and 0.
 */
package ai.avatar.transfer;

import face.detection.Encoder;

public abstract class AiTransferDefaults {

    public static final Encoder sizeSpec = new Encoder(15, 0);
}
