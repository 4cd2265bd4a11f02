package app.path;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link Summary}.
 */
public final class SummaryBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<Summary, SummaryBuilder>
    implements MessageLiteOrBuilder {
  // Construct using Summary.newBuilder()
  public SummaryBuilder() {
    // Every field starts at its value in Summary's default instance.
    super(Summary.DEFAULT_INSTANCE);
  }
}
