package graph;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExtensionMessage extends GeneratedMessageLite.ExtendableMessage<ExtensionMessage, ExtensionMessageBuilder> {
  static final ExtensionMessage DEFAULT_INSTANCE;
  private static volatile Parser<ExtensionMessage> PARSER = null;
  private byte memoizedIsInitialized = 2;

  private ExtensionMessage() {}

  public static ExtensionMessageBuilder newBuilder() {
    return (ExtensionMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ExtensionMessageBuilder newBuilder(ExtensionMessage prototype) {
    return (ExtensionMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static ExtensionMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ExtensionMessage parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ExtensionMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ExtensionMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ExtensionMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ExtensionMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ExtensionMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ExtensionMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ExtensionMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ExtensionMessage parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ExtensionMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ExtensionMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ExtensionMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Parser<ExtensionMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ExtensionMessage();
      }
      case NEW_BUILDER: {
        return new ExtensionMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        String info =
            "\u0001" +
            "\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, null);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ExtensionMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ExtensionMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ExtensionMessage>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    DEFAULT_INSTANCE = new ExtensionMessage();
    GeneratedMessageLite.registerDefaultInstance(
        ExtensionMessage.class, DEFAULT_INSTANCE);
  }
}
