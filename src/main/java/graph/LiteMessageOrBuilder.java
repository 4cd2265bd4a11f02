/*
 * Empty marker over MessageLiteOrBuilder, implemented by LiteMessageBuilder.
 */
package graph;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LiteMessageOrBuilder extends MessageLiteOrBuilder {
}
