/*
 * Builder for the protobuf-lite EmptyMessage; it starts from that message's default instance and
 * adds no setters.
 */
package graph;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessageBuilder extends GeneratedMessageLite.Builder implements EmptyMessageOrBuilder {
    public EmptyMessageBuilder() {
            super(graph.EmptyMessage.DEFAULT_INSTANCE);
        }

    /**
     * The cast throws ClassCastException for any message that is not a GeneratedMessageLite.
     */
    @Override
    public final AbstractMessageLite.Builder internalMergeFrom(AbstractMessageLite message) {
        return super.internalMergeFrom((GeneratedMessageLite) message);
    }
}
