/*
 * Protobuf enum verifier that accepts a number only when CheckedEnum.forNumber maps it to a
 * constant.
 */
package graph;

import com.google.protobuf.Internal;

public final class EnumRangeVerifier implements Internal.EnumVerifier {
    public static final EnumRangeVerifier INSTANCE = new EnumRangeVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        return CheckedEnum.forNumber(i) != null;
    }
}
