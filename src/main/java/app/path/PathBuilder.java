package app.path;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link Path}.
 */
public final class PathBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<Path, PathBuilder>
    implements MessageLiteOrBuilder {
  // Construct using Path.newBuilder()
  public PathBuilder() {
    super(Path.DEFAULT_INSTANCE);
  }

  /**
   * Appends the point built by the given builder.
   */
  public final void addPoint2(PointBuilder point) {
    // Copies the instance before changing it, so messages already built from this builder stay
    // unchanged.
    copyOnWrite();
    instance.addPoint(point.build());
  } 
}
