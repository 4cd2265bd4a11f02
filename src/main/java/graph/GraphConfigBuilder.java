/*
 * Builds GraphConfig messages: each add method first calls copyOnWrite and then forwards its
 * argument to the matching GraphConfig method, so edits never reach a message already built.
 */
package graph;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GraphConfigBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
  public GraphConfigBuilder() {
    super(graph.GraphConfig.DEFAULT_INSTANCE);
  }

  public final void addInputStream2(String value) {
      this.copyOnWrite();
      ((GraphConfig) this.instance).addInputStream(value);
  }

  /**
   * The node goes into the builder's own instance; how null or repeated values are handled is left
   * to GraphConfig.addNode.
   */
  public final void addNode2(graph.Node value) {
    this.copyOnWrite();
    ((graph.GraphConfig) this.instance).addNode(value);
  }

  public final void addOutputStream2(String value) {
    this.copyOnWrite();
    ((graph.GraphConfig) this.instance).addOutputStream(value);
  }

    /**
     * The cast throws ClassCastException for a message that is not a GeneratedMessageLite, before
     * the generic merge runs.
     */
    @Override
    public final AbstractMessageLite.Builder internalMergeFrom(AbstractMessageLite message) {
        return super.internalMergeFrom((GeneratedMessageLite) message);
    }
}
