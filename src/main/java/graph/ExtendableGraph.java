package graph;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class ExtendableGraph extends GeneratedMessageLite.ExtendableMessage {

  private byte memoizedIsInitialized = 2;

  @Override
  @SuppressWarnings("unchecked") // dynamicMethod uses raw type.
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ExtendableGraph();
      }
      case NEW_BUILDER: {
        return new ExtendableMessageBuilder2();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = null;
        String info =
            "\u0001\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ExtendableGraph> parser = PARSER;
        if (parser == null) {
          synchronized (ExtendableGraph.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  static final ExtendableGraph DEFAULT_INSTANCE;
  static {
    ExtendableGraph defaultInstance = new ExtendableGraph();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        ExtendableGraph.class, defaultInstance);
  }

  public static ExtendableMessageBuilder2 newBuilder() {
    return (ExtendableMessageBuilder2) DEFAULT_INSTANCE.createBuilder();
  }
  public static ExtendableMessageBuilder2 newBuilder(ExtendableGraph prototype) {
    return (ExtendableMessageBuilder2) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * @param data A bytes value containing the message.
   */
  public static ExtendableGraph parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  /**
   * @param data A bytes value containing the message.
   * @param extensionRegistry Extension registry for extends/extensions.
   */
  public static ExtendableGraph parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * @param data A bytes value containing the message.
   */
  public static ExtendableGraph parseFrom(
          byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  /**
   * @param data A bytes value containing the message.
   * @param extensionRegistry Extension registry for extends/extensions.
   */
  public static ExtendableGraph parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ExtendableGraph parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static ExtendableGraph parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * @param input A coded input stream containing the message.
   */
  public static ExtendableGraph parseFrom(CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  /**
   * @param input A coded input stream containing the message.
   * @param extensionRegistry Extension registry for extends/extensions.
   */
  public static ExtendableGraph parseFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ExtendableGraph parseDelimitedFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ExtendableGraph parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ExtendableGraph parseFrom(
          java.nio.ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ExtendableGraph parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  private ExtendableGraph() {
  }

  public static ExtendableGraph getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ExtendableGraph> PARSER;

  public static com.google.protobuf.Parser<ExtendableGraph> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
