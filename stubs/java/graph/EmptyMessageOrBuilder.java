// Stand-in for MediaPipe's empty proto message interface (MediaPipe is not served), as graph.EmptyMessageBuilder
// implements it.
package graph;

import com.google.protobuf.MessageLiteOrBuilder;

/** Declares nothing beyond MessageLiteOrBuilder: the message has no fields. */
public interface EmptyMessageOrBuilder extends MessageLiteOrBuilder {
}
