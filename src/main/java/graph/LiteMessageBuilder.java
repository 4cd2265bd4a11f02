/*
 * Protobuf lite builder for LiteMessage, starting from its default instance and typed as a
 * LiteMessageOrBuilder.
 */
package graph;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageBuilder extends GeneratedMessageLite.Builder implements LiteMessageOrBuilder {
    public LiteMessageBuilder() {
        super(LiteMessage.DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.AbstractMessageLite.Builder, com.google.protobuf.Internal.Builder
    public final AbstractMessageLite.Builder internalMergeFrom(AbstractMessageLite abstractMessageLite) {
        return super.internalMergeFrom((GeneratedMessageLite) abstractMessageLite);
    }
}
