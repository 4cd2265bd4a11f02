/*
 * Contract for one encoding step, which reads and updates a shared EncoderContext.
 */
package barcode.encoder;

public interface EncoderStep {
    void encode(EncoderContext encoderContext);
}
