/*
 * A stateless function that ignores its Boolean argument and wraps a collection built from
 * KindRegistry.DEFAULT in a ShadowState. INSTANCE shares one copy.
 */
package serialization

import kinds.KindRegistry
import utils.CollectionFactory

internal class SingletonCollectionLambda : (Boolean) -> ShadowState {

  override operator fun invoke(p1: Boolean): ShadowState {
    return ShadowState(CollectionFactory.of(KindRegistry.DEFAULT) as Collection<*>)
  }

  companion object {
    @JvmField
    val INSTANCE: SingletonCollectionLambda = SingletonCollectionLambda()
  }
}
