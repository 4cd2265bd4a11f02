/*
 * Reports an enum number as in range exactly when ProtoEnums.forNumber returns a non-null value
 * for it.
 */
package app.proto.verify;

import com.google.protobuf.Internal;

public final class ValidEnumVerifier implements Internal.EnumVerifier {

    public static final ValidEnumVerifier INSTANCE = new ValidEnumVerifier();

    @Override
    public final boolean isInRange(int i) {
        return ProtoEnums.forNumber(i) != null;
    }
}
