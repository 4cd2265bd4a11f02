package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle as a0_2
import androidx.lifecycle.LifecycleEventObserver as i0_2

// Registers the observer on the owner; the returned result is told apart by type 0 or 1.
internal class LifecycleObserverEffect(
    private val type: Int,
    private val owner: a0_2,
    private val observer: i0_2,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Registers on each entry into composition; the result keeps both owner and observer.
        owner.addObserver(observer)
        // Every type other than 0 maps to 1.
        return ObserverEffectResult(owner, observer, if (type == 0) 0 else 1)
    }
}
