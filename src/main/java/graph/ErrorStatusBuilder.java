/*
 * Builds ErrorStatus messages from the shared default instance; its one mutator writes the error
 * code through ErrorStatus's package-private setErrorCode.
 */
package graph;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ErrorStatusBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
  // Construct using graph.ErrorStatus.newBuilder()
  public ErrorStatusBuilder() {
    super(graph.ErrorStatus.DEFAULT_INSTANCE);
  }

  /**
   * Always stores ERROR_INIT; setErrorCode also sets bit 1 of bitField0_, so hasErrorCode() then
   * reports true.
   */
  public final void initErrorCode() {
    graph.ErrorCode value = ErrorCode.ERROR_INIT;
    // Runs before the instance is touched so that a message already returned by build() is not
    // mutated.
    this.copyOnWrite();
    ((graph.ErrorStatus) this.instance).setErrorCode(value);
  }

  @Override
  public final AbstractMessageLite.Builder internalMergeFrom(AbstractMessageLite message) {
    return super.internalMergeFrom((GeneratedMessageLite) message);
  }
}
