/*
 * Tests the offset of state: kind 0 asks whether it is above 0, and any other kind whether it is
 * below limit.
 */
package app.textfield

import kotlin.jvm.internal.Lambda

class BoundaryPredicate(private val state: ScrollBounds, private val kind: Int) : Lambda<Boolean>(0),
    () -> Boolean {

  override fun invoke(): Boolean =
      when (kind) {
        0 -> state.offset.floatValue() > 0.0f
        else -> state.offset.floatValue() < state.limit.floatValue()
      }
}
