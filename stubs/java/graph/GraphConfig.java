// Stand-in for MediaPipe's CalculatorGraphConfig (MediaPipe is not served): the fields graph.GraphConfigBuilder
// sets, with calculator.proto's (proto3) numbers: node 1, input_stream 10, output_stream 15. Other fields of a
// parsed config pass as unknown fields.
package graph;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/** A MediaPipe graph: its nodes and its graph-level input and output streams. */
public final class GraphConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final GraphConfig DEFAULT_INSTANCE;

    private Internal.ProtobufList<Node> node_ = emptyProtobufList();
    private Internal.ProtobufList<String> inputStream_ = emptyProtobufList();
    private Internal.ProtobufList<String> outputStream_ = emptyProtobufList();

    private GraphConfig() {
    }

    public static GraphConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GraphConfigBuilder newBuilder() {
        return (GraphConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    final void addNode(Node value) {
        if (!node_.isModifiable()) {
            node_ = mutableCopy(node_);
        }
        node_.add(value);
    }

    final void addInputStream(String value) {
        if (!inputStream_.isModifiable()) {
            inputStream_ = mutableCopy(inputStream_);
        }
        inputStream_.add(value);
    }

    final void addOutputStream(String value) {
        if (!outputStream_.isModifiable()) {
            outputStream_ = mutableCopy(outputStream_);
        }
        outputStream_.add(value);
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return LiteMessages.dynamicMethod(method, DEFAULT_INSTANCE, GraphConfig::new, GraphConfigBuilder::new,
                () -> newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0003\u0000\u0000\u0001\u000f\u0003\u0000\u0003\u0000"
                        + "\u0001\u001b\n\u021a\u000f\u021a",
                        new Object[] {"node_", Node.class, "inputStream_", "outputStream_"}),
                () -> new DefaultInstanceBasedParser(DEFAULT_INSTANCE));
    }

    static {
        GraphConfig defaultInstance = new GraphConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GraphConfig.class, defaultInstance);
    }
}
