// Stand-in for a MediaPipe proto message (MediaPipe is not served), the default instance that
// graph.LiteMessageBuilder starts from; no caller sets or reads a field, so it holds none.
package graph;

import com.google.protobuf.GeneratedMessageLite;

/** A message without known fields; it parses and writes as zero bytes (plus unknown fields). */
public final class LiteMessage extends GeneratedMessageLite implements LiteMessageOrBuilder {
    static final LiteMessage DEFAULT_INSTANCE;

    private LiteMessage() {
    }

    public static LiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LiteMessageBuilder newBuilder() {
        return (LiteMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return LiteMessages.dynamicMethod(method, DEFAULT_INSTANCE, LiteMessage::new, LiteMessageBuilder::new,
                () -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null),
                () -> new DefaultInstanceBasedParser(DEFAULT_INSTANCE));
    }

    static {
        LiteMessage defaultInstance = new LiteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LiteMessage.class, defaultInstance);
    }
}
