package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * What [LifecycleObserverEffect] leaves in the composition: when the effect leaves it, [observer] comes off
 * [owner] again. [type] is the effect's kind (0 or 1), kept as the effect gives it.
 */
internal class ObserverEffectResult(
    private val owner: Lifecycle,
    private val observer: LifecycleEventObserver,
    private val type: Int,
) : DisposableEffectResult {
    override fun dispose() {
        owner.removeObserver(observer)
    }
}
