/*
 * Builds Color2 messages; the one added operation sets the red channel to 255 on the message being
 * built.
 */
package app.path;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ColorBuilder extends
        GeneratedMessageLite.Builder<Color2, ColorBuilder> implements
        MessageLiteOrBuilder {
    // Construct using Color2.newBuilder()
    public ColorBuilder() {
        super(Color2.DEFAULT_INSTANCE);
    }

    public final void makeRedOpaque() {
        // copyOnWrite gives this builder its own mutable instance before setR changes it.
        copyOnWrite();
        ((Color2) instance).setR(255);
    }
}
