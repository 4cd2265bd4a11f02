package app.path;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link Route}.
 */
public final class RouteBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<Route, RouteBuilder>
    implements MessageLiteOrBuilder {
  // Construct using Route.newBuilder()
  public RouteBuilder() {
    // Every field starts at its value in Route's default instance.
    super(Route.DEFAULT_INSTANCE);
  }
}
