/*
 * Protobuf lite builder for extendable NodeOptions messages, starting from
 * NodeOptions.DEFAULT_INSTANCE.
 */
package graph;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtendableMessageBuilder extends GeneratedMessageLite.ExtendableBuilder {
    public ExtendableMessageBuilder() {
        super(NodeOptions.DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.AbstractMessageLite.Builder, com.google.protobuf.Internal.Builder
    public final AbstractMessageLite.Builder internalMergeFrom(AbstractMessageLite abstractMessageLite) {
        return super.internalMergeFrom((GeneratedMessageLite) abstractMessageLite);
    }
}
