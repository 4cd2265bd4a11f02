package app.path;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Color2 extends GeneratedMessageLite<Color2, ColorBuilder> implements
        MessageLiteOrBuilder {
    public static final int B_FIELD_NUMBER = 3;
    public static final int G_FIELD_NUMBER = 2;
    static final Color2 DEFAULT_INSTANCE;
    public static final int R_FIELD_NUMBER = 1;
    private static volatile Parser<Color2> PARSER;
    private int bitField0_;
    // Field names are looked up by name through the message info
    private int b_;
    private int g_;
    private int r_;

    static {
        Color2 instance = new Color2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Color2.class, instance);
    }

    private Color2() {
    }

    public static ColorBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ColorBuilder newBuilder(Color2 prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Color2 parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Color2 parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Color2 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Color2 parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Color2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Color2 parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Color2 parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Color2 parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Color2 parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Color2 parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Color2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Color2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<Color2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearB() {
        this.bitField0_ &= -5;
        this.b_ = 0;
    }

    private void clearG() {
        this.bitField0_ &= -3;
        this.g_ = 0;
    }

    private void clearR() {
        this.bitField0_ &= -2;
        this.r_ = 0;
    }

    public static Color2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setB(int value) {
        this.bitField0_ |= 4;
        this.b_ = value;
    }

    private void setG(int value) {
        this.bitField0_ |= 2;
        this.g_ = value;
    }

    final void setR(int value) {
        this.bitField0_ |= 1;
        this.r_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Color2();
            case NEW_BUILDER:
                return new ColorBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002",
                        new Object[]{"bitField0_", "r_", "g_", "b_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Color2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getB() {
        return this.b_;
    }

    public int getG() {
        return this.g_;
    }

    public int getR() {
        return this.r_;
    }

    public boolean hasB() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasG() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasR() {
        return (this.bitField0_ & 1) != 0;
    }
}
