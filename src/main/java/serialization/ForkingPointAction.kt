/*
 * Wraps one forking point as a no-argument Boolean function, which resolves the point and passes
 * the result, the scope and the parent to LoadState.check.
 */
package serialization

import forking.ForkingPoint
import forking.ForkingResolver

internal class ForkingPointAction
  internal constructor(
    private val scope: ForkingScope,
    private val resolver: ForkingResolver,
    private val point: ForkingPoint,
    private val parent: ForkingPoint
) : () -> Boolean {

  override operator fun invoke(): Boolean {
    return LoadState.check(scope, resolver.resolve(point), parent)
  }
}
