// Stand-in for the builder of MediaPipe's extendable options message (MediaPipe is not served), which
// graph.ExtensionMessage names.
package graph;

import com.google.protobuf.GeneratedMessageLite;

/** Extendable builder seeded from ExtensionMessage.DEFAULT_INSTANCE. */
public final class ExtensionMessageBuilder
        extends GeneratedMessageLite.ExtendableBuilder<ExtensionMessage, ExtensionMessageBuilder> {
    public ExtensionMessageBuilder() {
        super(ExtensionMessage.DEFAULT_INSTANCE);
    }
}
