/*
 * Composes Glide content for a key inside a compose group. The key's change state is folded into
 * the dirty bits, and the group is skipped when nothing changed and skipping is permitted.
 * Otherwise the model and a request builder given that model are wrapped in holders and passed to
 * SizedGlideContent.
 */
package app.glide

import app.glide.layout.SizedGlideContent
import app.ui.flow.StateHolder
import app.ui.flow.ValueHolder
import com.bumptech.glide.RequestBuilder

internal class GlideImageContent(
    private val modelProvider: () -> Any?,
    private val stateHolder: StateHolder,
    private val contentComposable: (m0.n_2, Int) -> RequestBuilder<*>,
) : (p2.k_2, m0.n_2, Int) -> Unit {

    override fun invoke(key: p2.k_2, composer: m0.n_2, changed: Int) {
        val packedKey = key.a
        var dirty = changed
        // Record whether the key changed since the last composition
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as m0.r_2).f(packedKey)) 4 else 2
        }
        // Nothing changed and skipping is allowed: skip this group
        if ((dirty and 0x13) == 18 && (composer as m0.r_2).B()) {
            composer.P()
        } else {
            val modelHolder = ValueHolder(modelProvider())
            val requestBuilder = contentComposable(composer, 0).A(modelProvider()) as RequestBuilder<Any>
            SizedGlideContent(packedKey, modelHolder, stateHolder, ValueHolder(requestBuilder), composer, dirty and 0xe)
        }
    }
}
