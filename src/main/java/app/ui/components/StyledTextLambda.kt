/*
 * Stores the arguments of a Material Text call so the text can be emitted later from a composable
 * invoke that takes no parameters. The stored values pass straight through, with no defaults
 * applied here.
 */
package app.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

class StyledTextLambda(
    private val text: String,
    private val modifier: Modifier,
    private val color: Color,
    private val fontSize: TextUnit,
    private val fontStyle: FontStyle?,
    private val fontWeight: FontWeight?,
    private val fontFamily: FontFamily?,
    private val letterSpacing: TextUnit,
    private val textDecoration: TextDecoration?,
    private val textAlign: TextAlign?,
    private val lineHeight: TextUnit,
    private val overflow: TextOverflow,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val style: TextStyle,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) {

    @Composable
    operator fun invoke() {
        // Arguments up to maxLines are positional and must keep the order of the Text parameters.
        // fontSize, letterSpacing and lineHeight share the TextUnit type, so swapping any two
        // would still compile but render wrong sizes. onTextLayout and style are named so they
        // bind correctly whatever parameters sit between them and maxLines.
        Text(
            text,
            modifier,
            color,
            fontSize,
            fontStyle,
            fontWeight,
            fontFamily,
            letterSpacing,
            textDecoration,
            textAlign,
            lineHeight,
            overflow,
            softWrap,
            maxLines,
            onTextLayout = onTextLayout,
            style = style,
        )
    }

}
