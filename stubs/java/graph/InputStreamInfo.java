// Stand-in for MediaPipe's InputStreamInfo (MediaPipe is not served), which graph.NodeBuilder adds to a node.
// No caller sets or reads its fields (tag_index, back_edge), so it declares none: they pass as unknown fields.
package graph;

import com.google.protobuf.GeneratedMessageLite;

/** Marks one of a node's input streams (e.g. a back edge). */
public final class InputStreamInfo extends GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    static final InputStreamInfo DEFAULT_INSTANCE;

    private InputStreamInfo() {
    }

    public static InputStreamInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return LiteMessages.dynamicMethod(method, DEFAULT_INSTANCE, InputStreamInfo::new, Builder::new,
                () -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null),
                () -> new DefaultInstanceBasedParser(DEFAULT_INSTANCE));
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
