/*
 * Supplies vertical spacers for lazy list items. Variants 0 and 1 give 4 dp, while variant 2 and
 * any other value give 6 dp. The companion holds one shared instance per variant.
 */
package app.aspectratio

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SpacerItemContent(private val variant: Int) {

    @Composable
    fun renderItem(scope: LazyItemScope) {
        when (variant) {
            0 -> Spacer(Modifier.height(4.dp))
            1 -> Spacer(Modifier.height(4.dp))
            2 -> Spacer(Modifier.height(6.dp))
            else -> Spacer(Modifier.height(6.dp))
        }
    }

    companion object {
        /**
         * The A and B instances render identically and differ only in their variant number.
         */
        @JvmField val SPACER_4DP_A = SpacerItemContent(0)
        @JvmField val SPACER_4DP_B = SpacerItemContent(1)
        @JvmField val SPACER_6DP_A = SpacerItemContent(2)
        @JvmField val SPACER_6DP_B = SpacerItemContent(3)
    }
}
