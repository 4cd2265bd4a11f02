package app.ui.scroll

import androidx.compose.runtime.Composer

/**
 * Forwards to [content] with no changed flags, skipping to the end of the
 * group when the composer reports that nothing has to be recomposed.
 */
class ComposableWrapper(
    private val content: Function2<Composer, Int, Unit>,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Changed bits masked with 0xb equal to 2 mean no argument changed; if the
                // composer may skip, the previous output is kept.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Content gets 0 changed flags and so decides on its own whether to skip.
                content(composer, 0)
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                content(composer, 0)
            }
        }
    }
}
