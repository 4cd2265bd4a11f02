// Stand-in for MediaPipe's CalculatorOptions (MediaPipe is not served): the extendable options message
// graph.ExtendableMessageBuilder starts from and graph.NodeBuilder sets on a node. Its calculators' options
// are extensions; it declares no field of its own here.
package graph;

import com.google.protobuf.GeneratedMessageLite;

/** A calculator's options: extensions only. */
public final class NodeOptions extends GeneratedMessageLite.ExtendableMessage {
    static final NodeOptions DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private NodeOptions() {
    }

    public static NodeOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return LiteMessages.dynamicMethod(method, DEFAULT_INSTANCE, NodeOptions::new, ExtendableMessageBuilder::new,
                () -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null),
                () -> new DefaultInstanceBasedParser(DEFAULT_INSTANCE));
    }

    static {
        NodeOptions defaultInstance = new NodeOptions();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NodeOptions.class, defaultInstance);
    }
}
