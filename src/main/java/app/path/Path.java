package app.path;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Message holding a repeated list of {@link Point} entries (field number 1).
 */
public final class Path extends
    GeneratedMessageLite<Path, PathBuilder> implements
    MessageLiteOrBuilder {
  private Path() {
    point_ = emptyProtobufList();
  }
  public static final int POINT_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Point> point_;

  public java.util.List<Point> getPointList() {
    return point_;
  }

  public java.util.List<? extends ColorOrBuilder> 
      getPointOrBuilderList() {
    return point_;
  }

  public int getPointCount() {
    return point_.size();
  }

  public Point getPoint(int index) {
    return point_.get(index);
  }

  public ColorOrBuilder getPointOrBuilder(
      int index) {
    return point_.get(index);
  }

  // Replaces a shared, unmodifiable list with a mutable copy before changing it.
  private void ensurePointIsMutable() {
    Internal.ProtobufList<Point> tmp = point_;
    if (!tmp.isModifiable()) {
      point_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setPoint(
      int index, Point value) {
    value.getClass();
  ensurePointIsMutable();
    point_.set(index, value);
  }

  final void addPoint(Point value) {
    value.getClass();
  ensurePointIsMutable();
    point_.add(value);
  }

  private void addPoint(
      int index, Point value) {
    value.getClass();
  ensurePointIsMutable();
    point_.add(index, value);
  }

  private void addAllPoint(
      Iterable<? extends Point> values) {
    ensurePointIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, point_);
  }

  private void clearPoint() {
    point_ = emptyProtobufList();
  }

  private void removePoint(int index) {
    ensurePointIsMutable();
    point_.remove(index);
  }

  public static Path parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Path parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Path parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Path parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Path parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Path parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Path parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Path parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Path parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Path parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Path parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Path parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PathBuilder newBuilder() {
    return (PathBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static PathBuilder newBuilder(Path prototype) {
    return (PathBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Path();
      }
      case NEW_BUILDER: {
        return new PathBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "point_",
            Point.class,
          };
          String info =
              "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Path> parser = PARSER;
        if (parser == null) {
          synchronized (Path.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Path>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  static final Path DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Path();
    GeneratedMessageLite.registerDefaultInstance(
      Path.class, DEFAULT_INSTANCE);
  }

  public static Path getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Path> PARSER;

  public static com.google.protobuf.Parser<Path> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
