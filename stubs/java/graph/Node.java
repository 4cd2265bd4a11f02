// Stand-in for MediaPipe's CalculatorGraphConfig.Node (MediaPipe is not served): the fields graph.NodeBuilder
// sets, with calculator.proto's (proto3) numbers: calculator 2, input_stream 3, output_stream 4, options 7,
// node_options 8, input_stream_info 13. Other fields of a parsed node pass as unknown fields.
package graph;

import com.google.protobuf.Any;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/** One calculator node of a MediaPipe graph. */
public final class Node extends GeneratedMessageLite implements NodeOrBuilder {
    static final Node DEFAULT_INSTANCE;

    private String calculator_ = "";
    private Internal.ProtobufList<String> inputStream_ = emptyProtobufList();
    private Internal.ProtobufList<String> outputStream_ = emptyProtobufList();
    private NodeOptions options_;
    private Internal.ProtobufList<Any> nodeOptions_ = emptyProtobufList();
    private Internal.ProtobufList<InputStreamInfo> inputStreamInfo_ = emptyProtobufList();

    private Node() {
    }

    public static Node getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NodeBuilder newBuilder() {
        return (NodeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    final void setCalculator(String value) {
        calculator_ = value;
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

    final void setOptions(NodeOptions value) {
        options_ = value;
    }

    final void addNodeOptions(Any value) {
        if (!nodeOptions_.isModifiable()) {
            nodeOptions_ = mutableCopy(nodeOptions_);
        }
        nodeOptions_.add(value);
    }

    final void addInputStreamInfo(InputStreamInfo value) {
        if (!inputStreamInfo_.isModifiable()) {
            inputStreamInfo_ = mutableCopy(inputStreamInfo_);
        }
        inputStreamInfo_.add(value);
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return LiteMessages.dynamicMethod(method, DEFAULT_INSTANCE, Node::new, NodeBuilder::new,
                () -> newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0006\u0000\u0000\u0002\r\u0006\u0000\u0004\u0000"
                        + "\u0002\u0208\u0003\u021a\u0004\u021a\u0007\t\b\u001b\r\u001b",
                        new Object[] {"calculator_", "inputStream_", "outputStream_", "options_",
                        "nodeOptions_", Any.class, "inputStreamInfo_", InputStreamInfo.class}),
                () -> new DefaultInstanceBasedParser(DEFAULT_INSTANCE));
    }

    static {
        Node defaultInstance = new Node();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Node.class, defaultInstance);
    }
}
