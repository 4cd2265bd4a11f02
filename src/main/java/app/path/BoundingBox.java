package app.path;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BoundingBox extends
        GeneratedMessageLite<BoundingBox, BoundingBoxBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
	
	private BoundingBox() { }
	
	public static final int RECTANGLE_FIELD_NUMBER = 1;
	private static volatile Parser<BoundingBox> PARSER;
	static final BoundingBox DEFAULT_INSTANCE;
	
	static {
		
		DEFAULT_INSTANCE = new BoundingBox();
		
		GeneratedMessageLite.registerDefaultInstance(BoundingBox.class, DEFAULT_INSTANCE);
	}
	
	public static Parser<BoundingBox> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
	
	public static BoundingBoxBuilder newBuilder() {
        return ((BoundingBoxBuilder) DEFAULT_INSTANCE.createBuilder());
    }
	public static BoundingBoxBuilder newBuilder(BoundingBox prototype) {
		return ((BoundingBoxBuilder) DEFAULT_INSTANCE.createBuilder(prototype));
	}
    public static BoundingBox getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
	
    public static BoundingBox parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BoundingBox parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BoundingBox parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BoundingBox parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BoundingBox parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BoundingBox parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BoundingBox parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BoundingBox parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BoundingBox parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BoundingBox parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
	public static BoundingBox parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
	    return parseFrom(DEFAULT_INSTANCE, data);
	}
	public static BoundingBox parseFrom(
			ByteBuffer data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}
	
	private int bitField0_;
	private Rectangle rectangle_;
	private void clearRectangle() {
		this.rectangle_ = null;
		this.bitField0_ = (this.bitField0_ & ~0x00000001);
	}
    private void mergeRectangle(Rectangle value) {
		value.getClass();
		Rectangle current = this.rectangle_;
		if (current != null && current != Rectangle.getDefaultInstance()) {
			this.rectangle_ = Rectangle.newBuilder(this.rectangle_).mergeFrom(value).buildPartial();
		} else {
			this.rectangle_ = value;
		}
		this.bitField0_ |= 0x00000001;
	}
	private void setRectangle(Rectangle value) {
		value.getClass();
		this.rectangle_ = value;
		this.bitField0_ |= 0x00000001;
	}
	
	/** Dispatches the protobuf-lite runtime operations for this message. */
	@Override
	@SuppressWarnings({"unchecked", "fallthrough"})
	public final Object dynamicMethod(
	        MethodToInvoke method,
	        Object arg0, Object arg1) {
		switch (method) {
        	case NEW_MUTABLE_INSTANCE: { return new BoundingBox(); }
			case NEW_BUILDER: { return new BoundingBoxBuilder(); }
			case BUILD_MESSAGE_INFO: { return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] { "bitField0_", "rectangle_"}); }
            
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
			case GET_PARSER: {
				Parser<BoundingBox> parser = PARSER;
				if (parser == null) {
					synchronized (BoundingBox.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER = parser = new DefaultInstanceBasedParser<BoundingBox>(DEFAULT_INSTANCE);
						}
					}
				}
				return parser;
			}
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
			case SET_MEMOIZED_IS_INITIALIZED: { return null; }
			default: { throw new UnsupportedOperationException(); }
		}
	}
	
	public boolean hasRectangle() {
		return (this.bitField0_ & 0x00000001) != 0;
	}
	public Rectangle getRectangle() {
		Rectangle rectangle = this.rectangle_;
		return rectangle == null ? Rectangle.getDefaultInstance() : rectangle;
	}
}
