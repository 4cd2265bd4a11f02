// Stand-in for MediaPipe's CalculatorGraphConfig.NodeOrBuilder (MediaPipe is not served), as
// graph.NodeBuilder implements it.
package graph;

import com.google.protobuf.MessageLiteOrBuilder;

/** Read access to a graph node; the builders here only write. */
public interface NodeOrBuilder extends MessageLiteOrBuilder {
}
