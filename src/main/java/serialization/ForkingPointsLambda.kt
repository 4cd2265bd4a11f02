/*
 * Runs the check for each forking point in list order and records the first success in the shared
 * StoreEmptyState.
 */
package serialization

import forking.ForkingPoint
import forking.ForkingResolver

internal class ForkingPointsLambda(
    private val points: ArrayList<ForkingPoint>,
    private val scope: ForkingScope,
    private val resolver: ForkingResolver,
    private val parent: ForkingPoint
) : (StoreEmptyState) -> Unit {

  override operator fun invoke(storeEmptyState: StoreEmptyState) {
    for (point in points) {
      val action = ForkingPointAction(scope, resolver, point, parent)
      // Once found is true, the remaining points are skipped, and if it is already true on entry,
      // no check runs at all.
      if (storeEmptyState.found) {
        continue
      }
      storeEmptyState.found = action.invoke()
    }
  }

}
