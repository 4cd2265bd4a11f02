// Part of the MediaPipe proto stand-ins (MediaPipe is not served): the dynamicMethod that protobuf-lite's
// generated messages all write out, once for the messages of this folder.
package graph;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.util.function.Supplier;

/** protobuf-lite's per-message operations for a message with the given instances, builder, schema and parser. */
final class LiteMessages {
    private LiteMessages() {
    }

    static Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite defaultInstance,
            Supplier<Object> newInstance, Supplier<Object> newBuilder, Supplier<Object> messageInfo,
            Supplier<Object> parser) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return newInstance.get();
            case NEW_BUILDER:
                return newBuilder.get();
            case BUILD_MESSAGE_INFO:
                return messageInfo.get();
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return parser.get();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
}
