// Stand-in for MediaPipe's ErrorCode enum verifier (MediaPipe is not served), named by graph.ErrorStatus's
// message info.
package graph;

import com.google.protobuf.Internal;

/** Accepts exactly the numbers ErrorCode.forNumber maps to a constant. */
public final class ErrorStatusFields implements Internal.EnumVerifier {
    public static final ErrorStatusFields INSTANCE = new ErrorStatusFields();

    @Override
    public boolean isInRange(int number) {
        return ErrorCode.forNumber(number) != null;
    }
}
