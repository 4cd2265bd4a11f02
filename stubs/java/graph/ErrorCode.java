// Stand-in for MediaPipe's ErrorCode proto enum (MediaPipe is not served), as graph.ErrorStatus reads it.
package graph;

import com.google.protobuf.Internal;

/** The error code of a MediaPipe solution's ErrorStatus message. */
public enum ErrorCode implements Internal.EnumLite {
    ERROR_UNKNOWN(0),
    ERROR_INIT(1);

    public final int number;

    ErrorCode(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** The constant with this wire number, or null for a number it doesn't know. */
    public static ErrorCode forNumber(int number) {
        for (ErrorCode code : values()) {
            if (code.number == number) {
                return code;
            }
        }
        return null;
    }
}
