package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.dispatch.ModifierCompanion

// Stores the observer on the holder; the returned result is told apart by type 0 or 1.
internal class DisposableEffectLambda(
    private val type: Int,
    private val holder: SdCallbacks,
    private val observer: ModifierCompanion,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Runs on each entry into composition and overwrites any observer set earlier.
        holder.modifierCompanion = observer
        // Every type other than 0 maps to 1.
        return PageSink(holder, if (type == 0) 0 else 1)
    }
}
