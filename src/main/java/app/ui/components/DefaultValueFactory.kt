/*
 * Supplies fallback values for UI settings through one no-argument function whose result depends
 * on the kind given at construction. Each companion instance fixes one kind. invoke maps that kind
 * to a value: theme colours, a float, a colour, zero Dp, an elevation overlay, a Boolean, null,
 * shapes, a text style or a typography.
 */
package app.ui.components

import androidx.compose.material.Colors
import androidx.compose.material.DefaultElevationOverlay
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class DefaultValueFactory(private val kind: Int) : () -> Any? {

    companion object {
        val TrueFactory = DefaultValueFactory(5)
        val ZeroPaddingFactory = DefaultValueFactory(3)
        val OneFloat = DefaultValueFactory(1)
        val ContentColorFactory = DefaultValueFactory(2)
        val NewShapesFactory = DefaultValueFactory(7)
        val DefaultCardColors = DefaultValueFactory(0)
        val DefaultTextStyle = DefaultValueFactory(8)
        val DefaultShape = DefaultValueFactory(4)
        val NullFactory = DefaultValueFactory(6)
        val DefaultTextDefaults = DefaultValueFactory(9)
    }

    /**
     * The result is typed Any?, so callers must cast it. For example, ZeroPaddingFactory has kind
     * 3 and yields Dp(0f). Kind 9, or any unlisted kind, falls to the else branch and yields a new
     * Typography().
     */
    override fun invoke(): Any? = when (kind) {
        0 -> Colors(
            Color(0xFF6200EE),
            Color(0xFF3700B3),
            Color(0xFF03DAC6),
            Color(0xFF018786),
            Color.White,
            Color.White,
            Color(0xFFB00020),
            Color.White,
            Color.Black,
            Color.Black,
            Color.Black,
            Color.White,
            true,
        )
        1 -> 1.0f
        2 -> Color.Black
        3 -> Dp(0f)
        4 -> DefaultElevationOverlay
        5 -> true
        6 -> null
        7 -> Shapes()
        8 -> androidx.compose.material.DefaultTextStyle
        else -> Typography()
    }

}
