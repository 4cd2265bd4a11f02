/*
 * Protobuf enum verifier that accepts a number only when TransferUiState.forNumber maps it to a
 * constant.
 */
package graph;

import com.google.protobuf.Internal;

public final class EnumRangeVerifier2 implements Internal.EnumVerifier {
  public static final EnumRangeVerifier2 INSTANCE = new EnumRangeVerifier2();

  @Override
  public final boolean isInRange(
      final int number) {
    return TransferUiState.forNumber(number) != null;
  }
}
