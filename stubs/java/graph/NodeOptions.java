// Stand-in for MediaPipe's CalculatorOptions (MediaPipe is not served): the extendable options message
// graph.ExtendableMessageBuilder starts from and graph.NodeBuilder sets on a node. Its calculators' options
// are extensions; it declares no field of its own here.
package graph;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** A calculator's options: extensions only. */
public final class NodeOptions extends GeneratedMessageLite.ExtendableMessage {
    static final NodeOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private byte memoizedIsInitialized = 2;

    private NodeOptions() {
    }

    public static NodeOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NodeOptions();
            case NEW_BUILDER:
                return new ExtendableMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NodeOptions.class) {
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
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        NodeOptions defaultInstance = new NodeOptions();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NodeOptions.class, defaultInstance);
    }
}
