/*
 * Builds Node messages: every mutator calls copyOnWrite, then forwards its value to the Node
 * method of the same name without the digit suffix, on the builder's own instance. Stream names,
 * stream infos and Any options go through add methods, while the calculator and options go through
 * set methods.
 */
package graph;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Any;
import com.google.protobuf.GeneratedMessageLite;

public final class NodeBuilder extends GeneratedMessageLite.Builder implements NodeOrBuilder {
    public NodeBuilder() {
            super(graph.Node.DEFAULT_INSTANCE);
        }

    public final void addInputStream3(String value) {
            // Without copyOnWrite first, the cast instance could be one already shared with a
            // built Node.
            this.copyOnWrite();
            ((Node) this.instance).addInputStream(value);
        }

    public final void addInputStreamInfo2(InputStreamInfo value) {
            this.copyOnWrite();
            ((Node) this.instance).addInputStreamInfo(value);
        }

    public final void addNodeOptions2(Any value) {
            this.copyOnWrite();
            ((Node) this.instance).addNodeOptions(value);
        }

    public final void addOutputStream3(String value) {
            this.copyOnWrite();
            ((Node) this.instance).addOutputStream(value);
        }

    public final void setCalculator2(String value) {
            this.copyOnWrite();
            ((Node) this.instance).setCalculator(value);
        }

    public final void setOptions2(NodeOptions value) {
            this.copyOnWrite();
            ((Node) this.instance).setOptions(value);
        }

    /**
     * Narrows the merge source to GeneratedMessageLite; other message types fail with
     * ClassCastException.
     */
    @Override
    public final AbstractMessageLite.Builder internalMergeFrom(AbstractMessageLite message) {
        return super.internalMergeFrom((GeneratedMessageLite) message);
    }
}
