/*
 * Builds BoundingBox messages on the protobuf-lite base builder, adding no setters of its own.
 */
package app.path;

import com.google.protobuf.GeneratedMessageLite;

public final class BoundingBoxBuilder extends
        GeneratedMessageLite.Builder<BoundingBox, BoundingBoxBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    // Construct using BoundingBox.newBuilder()
    public BoundingBoxBuilder() {
        // A new builder starts from the shared default, which has no rectangle set.
        super(BoundingBox.DEFAULT_INSTANCE);
    }
}
