// Stand-in for a MediaPipe proto message (MediaPipe is not served), the default instance that
// graph.LiteMessageBuilder starts from; no caller sets or reads a field, so it holds none.
package graph;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** A message without known fields; it parses and writes as zero bytes (plus unknown fields). */
public final class LiteMessage extends GeneratedMessageLite implements LiteMessageOrBuilder {
    static final LiteMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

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
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LiteMessage();
            case NEW_BUILDER:
                return new LiteMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LiteMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        LiteMessage defaultInstance = new LiteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LiteMessage.class, defaultInstance);
    }
}
