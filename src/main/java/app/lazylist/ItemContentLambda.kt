/*
 * Draws one entry of items as a lazy-list item. It merges the caller's change bits with the
 * composer's checks on the scope and the index. If nothing is marked dirty and the composer allows
 * it, the item is skipped. Otherwise itemContent is called with the entry's content.
 */
package app.lazylist

import state.n_2
import state.r_2
import x.b_2
import y.s_2

class ItemContentLambda(
    val items: List<Any?>,
    val itemContent: Function3<Any?, Any?, Any?, Any?>,
    val variant: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = p1 as b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as n_2
                val changed = (p4 as Number).toInt()
                // Skips the item when neither the scope nor the index changed
                var dirty = if ((changed and 0xe) == 0) {
                    // If the caller left bits 0xe unset, 4 or 2 is ORed in depending on
                    // composer.g(scope); bits the caller did set are kept as they are.
                    changed or (if ((composer as r_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    // The index follows the same rule in bits 0x70, using 32 or 16 from
                    // composer.e(index).
                    dirty = dirty or (if ((composer as r_2).e(index)) 32 else 16)
                }
                // For example, changed = 128 with both checks false gives dirty = 128 | 2 | 16 =
                // 146, and 146 and 0x2db is 146, so the item is skipped only if B() also returns
                // true. With changed = 0, dirty is 18, so the item is always drawn.
                if ((dirty and 0x2db) == 146 && (composer as r_2).B()) {
                    composer.P()
                    return Unit
                }
                // Each entry must be an ImageToImageParams, or the cast throws.
                val item = items[index] as ImageToImageParams
                (composer as r_2).V(-1491619334)
                itemContent.invoke(item.content, composer, 0)
                composer.t(false)
            }
            else -> {
                // These are the same steps as variant 0, but the scope must be an s_2.
                val scope = p1 as s_2
                val index = (p2 as Number).toInt()
                val composer = p3 as n_2
                val changed = (p4 as Number).toInt()
                // Skips the item when neither the scope nor the index changed
                var dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as r_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as r_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146 && (composer as r_2).B()) {
                    composer.P()
                    return Unit
                }
                val item = items[index] as ImageToImageParams
                (composer as r_2).V(-663292719)
                itemContent.invoke(item.content, composer, 0)
                composer.t(false)
            }
        }
        return Unit
    }
}
