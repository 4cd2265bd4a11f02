/*
 * Supplies a fresh random Int on each call, never below 65536.
 */
package app.ixsano

import kotlin.jvm.internal.Lambda
import kotlin.random.Random as RandomSource

class SizeLimitSupplier(arity: Int) : Lambda<Int>(arity), () -> Int {

  // Random value from 65536 up to Int.MAX_VALUE.
  override fun invoke(): Int = RandomSource.nextInt(2147418112) + 65536

  companion object {
    /**
     * Shared instance, built with arity 0.
     */
    val DEFAULT = SizeLimitSupplier(0)
  }
}
