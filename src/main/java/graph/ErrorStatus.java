package graph;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;

public final class ErrorStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private ErrorStatus() {
  }

  private int bitField0_;
  public static final int ERROR_CODE_FIELD_NUMBER = 1;
  private int errorCode_;

  private void clearErrorCode() {
    this.bitField0_ &= ~1;
    this.errorCode_ = 0;
  }

  final void setErrorCode(ErrorCode value) {
    this.errorCode_ = value.number;
    this.bitField0_ |= 1;
  }

  @Override
  @SuppressWarnings("unchecked") // dynamicMethod uses raw type.
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0,
          Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ErrorStatus();
      }
      case NEW_BUILDER: {
        return new ErrorStatusBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "bitField0_",
                "errorCode_",
                ErrorStatusFields.INSTANCE
        };
        String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100c\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ErrorStatus> parser = PARSER;
        if (parser == null) {
          synchronized (ErrorStatus.class) {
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
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  static final ErrorStatus DEFAULT_INSTANCE;
  static {
    ErrorStatus defaultInstance = new ErrorStatus();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
            ErrorStatus.class, defaultInstance);
  }

  public static ErrorStatusBuilder newBuilder() {
    return (ErrorStatusBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ErrorStatusBuilder newBuilder(ErrorStatus prototype) {
    return (ErrorStatusBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * @param data A bytes value containing the message.
   */
  public static ErrorStatus parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  /**
   * @param data A bytes value containing the message.
   * @param extensionRegistry Extension registry for extends/extensions.
   */
  public static ErrorStatus parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * @param data A bytes value containing the message.
   */
  public static ErrorStatus parseFrom(
          byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  /**
   * @param data A bytes value containing the message.
   * @param extensionRegistry Extension registry for extends/extensions.
   */
  public static ErrorStatus parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ErrorStatus parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }

  public static ErrorStatus parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * @param input A coded input stream containing the message.
   */
  public static ErrorStatus parseFrom(CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  /**
   * @param input A coded input stream containing the message.
   * @param extensionRegistry Extension registry for extends/extensions.
   */
  public static ErrorStatus parseFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ErrorStatus parseDelimitedFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ErrorStatus parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ErrorStatus parseFrom(
          java.nio.ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ErrorStatus parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ErrorStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ErrorStatus> PARSER;

  public static com.google.protobuf.Parser<ErrorStatus> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

    public graph.ErrorCode getErrorCode() {
        graph.ErrorCode result = graph.ErrorCode.forNumber(this.errorCode_);
        return result == null ? graph.ErrorCode.ERROR_UNKNOWN : result;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }
}
