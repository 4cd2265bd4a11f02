// Stand-in for MediaPipe's InputStreamInfo (MediaPipe is not served), which graph.NodeBuilder adds to a node.
// No caller sets or reads its fields (tag_index, back_edge), so it declares none: they pass as unknown fields.
package graph;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Marks one of a node's input streams (e.g. a back edge). */
public final class InputStreamInfo extends GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    static final InputStreamInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private InputStreamInfo() {
    }

    public static InputStreamInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InputStreamInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (InputStreamInfo.class) {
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

    /** Builds an InputStreamInfo. */
    public static final class Builder extends GeneratedMessageLite.Builder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        InputStreamInfo defaultInstance = new InputStreamInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InputStreamInfo.class, defaultInstance);
    }
}
