/*
 * Stores a modifier, a variant, three Long colors and a border width, and passes them in that
 * order to r_2.i when render is composed.
 */
package app.aspectratio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.common.internal.r_2

/**
 * Renders params content composable.
 */
class ParamsContentRenderer(
    private val modifier: Modifier,
    private val variant: Int,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val borderColor: Long,
    private val borderWidth: Float,
) {

    @Composable
    fun render() {
        r_2.i(modifier, variant, backgroundColor, contentColor, borderColor, borderWidth)
    }
}
