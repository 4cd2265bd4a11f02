/*
 * Measures a string as a Paragraph at whatever font size the shared reference holds when invoked.
 * The caller's TextStyle is merged with the explicit text parameters, and the result is laid out
 * with the box's max width as its only limit. AutoSizeTextBox then reads the resulting width,
 * height and line overflow after each size change.
 */
package ui.autosize

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

/** Lays out the text at the current font size, bounded by the box's max width. */
internal class AutoSizeTextLayout(
  private val style: TextStyle,
  private val color: Color,
  private val fontSize: Ref.ObjectRef<TextUnit>,
  private val fontWeight: FontWeight?,
  private val fontStyle: FontStyle?,
  private val fontFamily: FontFamily?,
  private val letterSpacing: TextUnit,
  private val textDecoration: TextDecoration?,
  private val textAlign: TextAlign,
  private val lineHeight: TextUnit,
  private val text: String,
  private val maxLines: Int,
  private val scope: BoxWithConstraintsScope
) {

  /**
   * Composable because it reads LocalDensity and LocalFontFamilyResolver; each call builds a new
   * Paragraph.
   */
  @Composable operator fun invoke(): Paragraph {
    // Specified values in the explicit TextStyle override those in style.
    val style = style.merge(
      TextStyle(
        color = color,
        fontSize = fontSize.element,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight
      )
    )
    val maxWidthPx = with(LocalDensity.current) { scope.maxWidth.toPx() }
    // Width is rounded up, e.g. 392.4px becomes 393; height stays unbounded so the full layout
    // height is measured.
    val constraints = Constraints(maxWidth = ceil(maxWidthPx).toInt())
    val density = LocalDensity.current
    val fontFamilyResolver = LocalFontFamilyResolver.current
    return Paragraph(
      text = text,
      style = style,
      constraints = constraints,
      density = density,
      fontFamilyResolver = fontFamilyResolver,
      maxLines = maxLines
    )
  }
}
