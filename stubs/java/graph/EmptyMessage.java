// Stand-in for MediaPipe's empty proto message (MediaPipe is not served), the default instance that
// graph.EmptyMessageBuilder starts from: a protobuf-lite message with no fields.
package graph;

import com.google.protobuf.GeneratedMessageLite;

/** A message without fields; it parses and writes as zero bytes (plus unknown fields). */
public final class EmptyMessage extends GeneratedMessageLite implements EmptyMessageOrBuilder {
    static final EmptyMessage DEFAULT_INSTANCE;

    private EmptyMessage() {
    }

    public static EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessageBuilder newBuilder() {
        return (EmptyMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return LiteMessages.dynamicMethod(method, DEFAULT_INSTANCE, EmptyMessage::new, EmptyMessageBuilder::new,
                () -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null),
                () -> new DefaultInstanceBasedParser(DEFAULT_INSTANCE));
    }

    static {
        EmptyMessage defaultInstance = new EmptyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, defaultInstance);
    }
}
